/*
 * Shared BLE constants: advertised-name prefixes, scan and connection state codes, device type
 * codes, and UUIDs for the device's services and characteristics. Every field is static and final
 * except the frame-count field at the end, which any code can reassign at runtime.
 */
package com.jalroto.ble.constants;

import java.util.UUID;

public class BleConstants {
    public static final String OFFLINE_START_NAME = "AMSU_EO";
    /**
     * The other two name constants both begin with this string, so a startsWith test against it
     * also accepts them; test the longer prefixes first when telling device kinds apart.
     */
    public static final String V6_START_NAME = "AMSU_E";
    public static final String MULTI_LEAD_START_NAME = "AMSU_E_M";

    public static final int STATE_NONE = 0;
    public static final int STATE_START_SCAN = 1;
    public static final int STATE_SCANNING = 2;
    public static final int STATE_START_CONNECT = 3;
    public static final int STATE_CONNECT_SUCCESS = 4;
    public static final int STATE_CONNECT_FAIL = 5;
    public static final int STATE_DISCONNECTED = 6;


    /**
     * Device type codes 1 to 4 share values with the state codes above, so a bare int does not say
     * which set it came from.
     */
    public static final int DEVICE_ECG_TYPE = 1;
    public static final int DEVICE_V6_TYPE = 2;
    public static final int DEVICE_OFFLINE_TYPE = 3;
    public static final int DEVICE_MULTI_LEAD_TYPE = 4;//多通道


    /**
     * These seven UUIDs differ only in the last digit of their first group, 1 through 7.
     */
    public static final UUID DEVICE_CHAR_UUID_1 = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DEVICE_CHAR_UUID_2 = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DEVICE_CHAR_UUID_3 = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DEVICE_CHAR_UUID_4 = UUID.fromString("6e400004-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DEVICE_CHAR_UUID_5 = UUID.fromString("6e400005-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DEVICE_CHAR_UUID_6 = UUID.fromString("6e400006-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID DEVICE_CHAR_UUID_7 = UUID.fromString("6e400007-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID READ_BATTERY_SER_UUID = UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb");//服务
    public static final UUID READ_BATTERY_CHAR_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");//读电量

    public static final UUID READ_INFO_SER_UUID = UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb");//服务
    public static final UUID READ_HARDINFO_CHAR_UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb");//硬件信息
    public static final UUID READ_SOFTINFO_CHAR_UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb");//软件信息
    public static final UUID READ_MODELINFO_CHAR_UUID = UUID.fromString("00002a24-0000-1000-8000-00805f9b34fb");//型号信息

    /**
     * Not final, unlike every other field here: this is shared global state that any code may
     * reassign.
     */
    public static int oneSecondFrameRead = 200;
}
