/*
 * Codes fall into ranges by hundreds: 0 success, 1001 to 1006 SDK setup and the init file, 1101 to
 * 1108 Bluetooth, permissions and devices, 1201 to 1209 user data.
 */
package com.qn.device.constant;

/**
 * 蓝牙SDK方法结果码: the code and message each QNBleApi call reports to its callback.
 */
public enum CheckStatus {
    /**
     * Only code 0 is success; every other constant is an error.
     */
    OK(0, "成功"),
    ERROR_NOT_INIT_SDK(1001, "SDK未初始化"),
    ERROR_ILLEGAL_ARGUMENT(1002, "参数错误"),
    ERROR_INVALIDATE_APP_ID(1003, "appId不合法"),
    ERROR_PACKAGE_NAME(1004, "包名不合法"),
    ERROR_INIT_FILE(1005, "初始化文件解析失败"),
    ERROR_FIRST_DATA_FILE_URI(1006, "初始化文件不存在或内容为空"),
    ERROR_BLUETOOTH_UNSUPPORTED(1101, "手机不支持蓝牙BLE"),
    ERROR_BLUETOOTH_CLOSED(1102, "蓝牙未开启"),
    ERROR_LOCATION_PERMISSION(1103, "没有定位权限"),
    ERROR_MISS_DISCOVERY_LISTENER(1104, "未设置扫描监听"),
    ERROR_MISS_DATA_LISTENER(1105, "未设置数据监听"),
    ERROR_DEVICE_TYPE(1106, "设备类型不支持此操作"),
    ERROR_REGISTER_DEVICE(1107, "设备注册失败"),
    ERROR_WIFI_PARAMS(1108, "WiFi参数错误"),
    ERROR_USER_ID_EMPTY(1201, "用户id为空"),
    ERROR_USER_GENDER(1202, "用户性别错误"),
    ERROR_USER_BIRTHDAY(1203, "用户生日错误"),
    ERROR_USER_ATHLETE_TYPE(1204, "用户模式错误"),
    ERROR_USER_SHAPE_GOAL_TYPE(1205, "用户体型与目标不匹配"),
    ERROR_USER_INDEX(1206, "用户坑位错误"),
    ERROR_USER_SECRET(1207, "用户密钥错误"),
    ERROR_WSP_USER_INDEX(1208, "wsp用户坑位错误"),
    ERROR_WSP_USER_SECRET(1209, "wsp用户密钥错误");

    /**
     * No two constants share a code, so each code points back to exactly one constant.
     */
    private final int code;
    private final String msg;

    CheckStatus(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
