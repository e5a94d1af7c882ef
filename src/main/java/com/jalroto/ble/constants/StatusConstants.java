/*
 * Result codes for connection and binding, two mutable global fields, and the enum that tags each
 * bus event with its kind.
 */
package com.jalroto.ble.constants;

public class StatusConstants {

    // 连接
    public static final int CONNECT_TYPE_DISCONNECTED = 0;
    /**
     * The bind codes below reuse 1 with a different meaning, so a code can only be read together
     * with the event type it arrived with.
     */
    public static final int CONNECT_TYPE_CONNECTED = 1;
    public static final int CONNECT_TYPE_TIMEOUT = 2;

    // 绑定
    public static final int BIND_SUCCESS = 1;
    public static final int BIND_FAIL = 2;

    /**
     * Static and mutable with no synchronisation; it starts false and is shared by all code in the
     * process.
     */
    public static boolean isChangerDevice;

    public static int steps;//步数

    /**
     * Values of this enum go into MessageEvent.messageType and tell a subscriber which payload
     * field to read.
     */
    public enum MsgEventType {
        msgType_Connect,//连接成功与否
        msgType_BatteryPercent,//电量
        msgType_Bind,//绑定结果
        msgType_Offline_Del,//是否删除离线数据
        msgType_Device,//设备ID
        msgType_DEVICE_INFO,//查询版本
        msgType_Synthesize,//综合数据
        msgType_RELEASE,//释放结果
        msgType_Query_User_Info,     //读出设备存储的用户信息
        msgType_Set_User_Info,       //设置用户信息
        msgType_Set_User_Id,         //设置用户ID
        msgType_Query_User_Id,         //获取用户ID
        msgType_Clear_Offline_Data,         //清空离线数据
        msgType_Offline_Space,
        msgType_Offline_Detail,
        msgType_Set_Offline_Time,
        msgType_Set_Offline_Switch,
        msgType_Query_Device_Time,//查询设备时间
        msgType_Set_Device_Time,//设置设备时间结果
        msgType_Query_User_Name,
        msgType_Set_User_Name,
        msgType_Set_WIFI_INFO,
        msgType_Query_WIFI_Name,
        msgType_Query_WIFI_Password
    }


}
