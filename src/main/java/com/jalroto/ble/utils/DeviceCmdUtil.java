/*
 * Builds command packets for the currently connected BLE device and writes each one through
 * BleServiceProxy to the same pair of characteristic UUIDs. Every public method first reads the
 * shared static BleMainProxy.BLE_CUR_CONNECT and returns false without sending when it is null;
 * some also need the shared BleMainProxy.bleConfiguration. Each payload is a fixed hex header
 * followed by optional fields, joined either by string concatenation or by byteMergerAll. The
 * boolean result is whatever BleServiceProxy.send returns, so true only means the write was
 * accepted locally, not that the device answered. The Wi-Fi setup chains the name command and then
 * the password command, splitting long values over two packets with short sleeps between them.
 */
package com.jalroto.ble.utils;

import android.os.SystemClock;

import com.jalroto.ble.BleMainProxy;
import com.jalroto.ble.BleServiceProxy;
import com.jalroto.ble.constants.BleConstants;
import com.jalroto.ble.entity.BleConfiguration;
import com.ble.api.DataUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Holds only static methods and no instance state; all connection and user data come from
 * BleMainProxy's static fields at call time.
 */
public class DeviceCmdUtil {
    private static final String TAG = "DeviceCmdUtil";

    /**
     * Payload is the header, then one sex byte, then the converted age, height and weight fields,
     * in that order.
     */
    public static boolean sendUserInfo() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        BleConfiguration config = BleMainProxy.bleConfiguration;
        if (config == null) {
            return false;
        }
        // A sex value of exactly 2 maps to hex "1"; any other value, including 0 or an unset
        // field, maps to "0".
        String sexHex = (config.sex == 2) ? "1" : "0";
        // Height and weight are cast to int before conversion, so fractional parts are truncated:
        // a height of 175.9 is sent as 175.
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("43362B"),
                DataUtil.hexToByteArray(sexHex),
                DataUtil.hexToByteArray(BaseDataUtil.toHexInt(config.userAge)),
                DataUtil.hexToByteArray(BaseDataUtil.toHexInt((int)config.height)),
                DataUtil.hexToByteArray(BaseDataUtil.toHexInt((int)config.weight)));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    /**
     * Sends a band derived from h: the lower bound is h-10 and the upper bound is h+20, so h=70
     * sends 60 and 90.
     */
    public static boolean sendHearDateZone(int h) {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        BleConfiguration config = BleMainProxy.bleConfiguration;
        if (config == null) {
            return false;
        }
        // Only this method catches exceptions; a failure while converting either bound is printed
        // and reported as false instead of propagating.
        try {
            byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("43382B"),
                    DataUtil.hexToByteArray(BaseDataUtil.toHexInt(h-10)),
                    DataUtil.hexToByteArray(BaseDataUtil.toHexInt(h+20)));
            return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                    BleConstants.DEVICE_CHAR_UUID_1,
                    BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Concatenates the arrays in argument order into a new array; with a single argument it
     * returns a copy, and with no arguments an empty array. A null element causes a
     * NullPointerException.
     */
    private static byte[] byteMergerAll(byte[]... values) {
        int length_byte = 0;
        // The first pass sizes the result exactly, so the second pass never needs to grow the
        // array.
        for (int i = 0; i < values.length; i++) {
            length_byte += values[i].length;
        }
        byte[] allBytes = new byte[length_byte];
        int countLength = 0;
        for (int i = 0; i < values.length; i++) {
            byte[] b = values[i];
            System.arraycopy(b, 0, allBytes, countLength, b.length);
            // countLength is the write offset for the next array, so each array lands right after
            // the one before it.
            countLength += b.length;
        }
        return allBytes;
    }

    /**
     * 查询当前设备是否有wifi模块
     * @return boolean
     */
    public static boolean queryWifi() {
        // Payload is a bare header with no fields, sent as a hex string through send's String
        // overload.
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, "4433", false);
    }

    /**
     * 查询当前设备的WiFi密码
     * @return boolean
     */
    public static boolean queryWifiPwd() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        // Same form as queryWifi, with a different header.
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, "4435", false);
    }

    /**
     * 设置wifi
     * @param wifiName  wifi名字，最多32个字节
     * @param wifiPwd   wifi密码，最多32个字节
     * @return boolean
     */
    public static boolean setWifiInfo(String wifiName, String wifiPwd) {
        // Without a connection nothing is sent, including the password step.
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        //先把wifi名字的转化为hex
        String wfHex = BaseDataUtil.convertStringToHex(wifiName);
        //wifi名字的字节数
        int i = wfHex.length() / 2;
        // Names longer than 32 bytes are rejected before any packet is written, so the device
        // never gets a partial name.
        if( i > 32){
            return false;
        }
        //超过16个字节时分两次发送
        if (i > 16){
            // First packet carries the total byte count and the first 16 bytes (32 hex
            // characters). For a 20-byte name, the hex string is 40 characters, so 16 bytes go
            // here and the remaining 4 go in the second packet.
            String wfNameHex = "44322B"  + BaseDataUtil.lengthToInt(i) + wfHex.substring(0, 32);

            boolean f = BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                    BleConstants.DEVICE_CHAR_UUID_1,
                    BleConstants.DEVICE_CHAR_UUID_2, wfNameHex, false);
            if (f) {
                // The continuation packet uses "00" in the length position and carries hex
                // characters 32 up to i*2, which is the rest of the name.
                String wifiNameHex2 = "44322B00" + wfHex.substring(32, i*2);
                // The 200 ms pauses space out the writes, including the one before the password
                // command starts.
                SystemClock.sleep(200);
                boolean f2 = BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                        BleConstants.DEVICE_CHAR_UUID_1,
                        BleConstants.DEVICE_CHAR_UUID_2, wifiNameHex2, false);
                SystemClock.sleep(200);
                if (f2) {
                    // The password is sent only after both name packets report success; the
                    // overall result is the password step's result.
                    return setWifiPassword(wifiPwd);
                }
            }
            return false;
        }
        //拼接命令
        String wfNameHex = "44322B"  + BaseDataUtil.lengthToInt(i) + wfHex;
        // Names of 16 bytes or fewer fit in one packet with their byte count in front.
        boolean f = BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, wfNameHex, false);

        if (f){
            return setWifiPassword(wifiPwd);
        }
        return false;
    }

    /**
     * 设置wifi密码的命令
     * @param wifiPwd  wifi密码，最多32个字节
     * @return boolean
     */
    private static boolean setWifiPassword(String wifiPwd) {
        //把wifi密码转为hex
        String wfHex = BaseDataUtil.convertStringToHex(wifiPwd);
        //wifi密码的字节数
        int i = wfHex.length() / 2;

        // Same 32-byte limit as the Wi-Fi name; returning false here makes setWifiInfo return
        // false even though the name was already sent.
        if (i > 32){
            return false;
        }
        //超过16个字节时分两次发送
        if (i > 16){
            // Same split as for the name: byte count plus the first 16 bytes, then a "00"-length
            // packet with the rest.
            String wf1 = "44342B" + BaseDataUtil.lengthToInt(i) + wfHex.substring(0, 32);
            boolean f = BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                    BleConstants.DEVICE_CHAR_UUID_1,
                    BleConstants.DEVICE_CHAR_UUID_2, wf1, false);
            if (f) {
                String wf2 = "44342B00" + wfHex.substring(32, i*2);
                // One 200 ms pause separates the two password packets; the second packet's result
                // becomes the method's result.
                SystemClock.sleep(200);
                return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                        BleConstants.DEVICE_CHAR_UUID_1,
                        BleConstants.DEVICE_CHAR_UUID_2, wf2, false);
            }
            else
                return false;
        }

        //拼接命令
        String wfNameHex = "44342B"  + BaseDataUtil.lengthToInt(i) + wfHex;
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, wfNameHex, false);
    }

    public static boolean queryUserInfo() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        // Returns false when no configuration is loaded, even though this payload is only a
        // header.
        BleConfiguration config = BleMainProxy.bleConfiguration;
        if (config == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("4337"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);

    }

    public static boolean queryUserId() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("4333"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);

    }

    public static boolean sendUserId() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        BleConfiguration config = BleMainProxy.bleConfiguration;
        if (config == null) {
            return false;
        }
        // userid must parse as a decimal int; otherwise Integer.parseInt throws
        // NumberFormatException, which this method does not catch.
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("43322B"),
                BaseDataUtil.intToBytesLittle(Integer.parseInt(BleMainProxy.bleConfiguration.userid)));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    /**
     * 设置用户名字，hex长度超过16时不发送
     * @param userName  用户名字
     * @return boolean
     */
    public static boolean sendUserName(String userName) {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        //把传过来的名字转化为hex
        String UserNameHex = BaseDataUtil.convertStringToHex(userName);

        // i counts hex characters, not bytes, so the limit of 16 allows at most 8 bytes, and i / 2
        // below is the byte count sent in the length field.
        int i = UserNameHex.length();
        if (i > 16){
            return false;
        }

        //拼接命令
        String hexCmd = "43342B"  + BaseDataUtil.lengthToInt(i / 2) + UserNameHex;

        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, hexCmd, false);
    }

    /**
     * 获取设备时间
     * @return boolean
     */
    public static boolean queryDeviceTime() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("4437"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    //查询用户名字
    public static boolean queryUserName() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("4335"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    /**
     * Any argument other than 0 selects the second payload, so 1, -1 and 5 all send the same
     * command.
     */
    public static boolean autoOffline(int i) {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray(i == 0 ? "443800" : "443801"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    public static boolean setOfflineTime(int offlineLong) {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        // The offline time is converted by BaseDataUtil.toHexInt and appended after the header;
        // this method applies no range check.
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("44392B"), DataUtil.hexToByteArray(BaseDataUtil.toHexInt(offlineLong)));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    public static boolean queryOfflineDetail() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("443A"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    public static boolean queryOfflineStorage() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("443B"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    /**
     * 获取手机的时间，拼接为HEX后发送
     * @return boolean
     */
    public static boolean sendTime() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        //初始为hex协议头
        byte[] hexHeader = DataUtil.hexToByteArray("44362B");

        // Calendar.getInstance uses the default time zone and locale, so the device receives the
        // phone's local wall-clock time.
        Calendar mCal = Calendar.getInstance();
        mCal.setTime(new Date());
        //年
        int y  = mCal.get(Calendar.YEAR);
        //月份需要+1
        int M = mCal.get(Calendar.MONTH) + 1;
        //日
        int d  = mCal.get(Calendar.DAY_OF_MONTH);
        //小时
        int h  = mCal.get(Calendar.HOUR_OF_DAY);
        //分钟
        int m  = mCal.get(Calendar.MINUTE);
        //秒
        int s  = mCal.get(Calendar.SECOND);

        // Year uses intToBytesYear while month, day, hour, minute and second all reuse
        // intToBytesMonth, so they share one field encoding.
        byte[] timeHex = byteMergerAll(hexHeader, BaseDataUtil.intToBytesYear(y), BaseDataUtil.intToBytesMonth(M), BaseDataUtil.intToBytesMonth(d),
                BaseDataUtil.intToBytesMonth(h), BaseDataUtil.intToBytesMonth(m), BaseDataUtil.intToBytesMonth(s));

        // The hex string produced here is not stored, and the bytes sent are timeHex itself.
        DataUtil.byteArrayToHex(timeHex);

        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, timeHex, false);
    }

    public static boolean sendGetOfflineList() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("413D2B31"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    /**
     * s is encoded with String.getBytes(), the platform default charset, and appended after the
     * header.
     */
    public static boolean sendDelOffline(String s) {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("413D2B33"), s.getBytes());
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    public static boolean sendGetOfflineInfo(String s, int start) {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        // start is widened to long and converted with BaseDataUtil.longToByteArray, then appended
        // after the header and the encoded s.
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("413D2B34"), s.getBytes(), BaseDataUtil.longToByteArray(start));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    public static boolean sendChannel() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        // Header only; other zero-field commands here use a two-byte header instead.
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("413F2B00"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    public static boolean sendCloseFile() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        // Shares the "413D2B" prefix with the offline list, delete and info commands, differing
        // only in the last byte.
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("413D2B30"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }

    /**
     * 设备绑定
     * @param userId        用户id
     * @param shakePwd      摇一摇的密码
     * @return boolean
     */
    public static boolean bingDevice(String userId, String shakePwd) {
        // Builds a fixed 20-byte packet: the header, then 16 bytes of the encrypted user id, then
        // the shake password.
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        //命令头 + 加密后的用户id(16字节) + 摇一摇密码
        byte[] cmdbyte = DataUtil.hexToByteArray("41372B");
        byte[] encryptByte = Utils.encryptReturnBytes(userId);
        byte[] shakePwdByte = DataUtil.hexToByteArray(shakePwd);

        // Encrypted output shorter than 16 bytes is rejected; bytes past the first 16 are dropped
        // by the copy below.
        if (encryptByte == null || encryptByte.length < 16) {
            return false;
        }

        // With the three-byte header and 16 id bytes, one byte is left, so shakePwd must decode to
        // at most one byte or the final arraycopy throws IndexOutOfBoundsException; unused
        // trailing bytes stay zero.
        byte[] data = new byte[20];
        System.arraycopy(cmdbyte, 0, data, 0, cmdbyte.length);
        System.arraycopy(encryptByte, 0, data, cmdbyte.length, 16);
        System.arraycopy(shakePwdByte, 0, data, cmdbyte.length + 16, shakePwdByte.length);
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, data, false);
    }

    public static boolean releaseBle() {
        if (BleMainProxy.BLE_CUR_CONNECT == null) {
            return false;
        }
        // Header only; send's result is returned without any local state change.
        byte[] bytes = byteMergerAll(DataUtil.hexToByteArray("413A"));
        return BleServiceProxy.getInstance().send(BleMainProxy.BLE_CUR_CONNECT.getMac(),
                BleConstants.DEVICE_CHAR_UUID_1,
                BleConstants.DEVICE_CHAR_UUID_2, bytes, false);
    }
}
