/*
 * Stateless static helpers that convert between numbers, byte arrays and hex, ASCII or UTF-8 text.
 * Most multi-byte conversions put the low byte first, but shortToByteArray, longToByteArray and
 * byte2Int put the high byte first, so check each method's order before pairing a writer with a
 * reader.
 */
package com.jalroto.ble.utils;

import android.text.TextUtils;

import com.ble.api.DataUtil;

import java.io.UnsupportedEncodingException;

public class BaseDataUtil {

    public static short bytesToShort(byte[] bytes) {
        // Reads bytes[0] as the low byte and bytes[1] as the high byte: {0x34, 0x12} gives 0x1234,
        // the inverse of shortToByte.
        return (short) ((0xff & bytes[0]) | (0xff & bytes[1]) << 8);
    }

    public static byte[] shortToByte(short number) {
        // The sign survives both the widening and the arithmetic shift, so -2 becomes {0xFE, 0xFF}
        // and 0x1234 becomes {0x34, 0x12}.
        int temp = number;
        byte[] b = new byte[2];
        for (int i = 0; i < b.length; i++) {
            b[i] = new Integer(temp & 0xff).byteValue();// 将最低位保存在最低位
            temp = temp >> 8; // 向右移8位
        }
        return b;
    }

    static byte[] getBytesByAsciiString(String asciiString, int byteLength) {
        // The result is always byteLength long: longer text is cut off and shorter text is
        // zero-padded, and getBytes uses the platform default charset.
        byte[] byteArray = new byte[byteLength];
        byte[] originalByteArray = asciiString.getBytes();
        for (int i = 0; i < byteLength; i++) {
            if (i < originalByteArray.length) {
                byteArray[i] = originalByteArray[i];
            }
        }
        return byteArray;
    }

    /**
     * 使short转换为byte数组（小端）
     *
     * @param n
     * @return
     */
    static byte[] shortToByteArray(short n) {
        // Index 0 receives the high byte: 0x1234 becomes {0x12, 0x34}.
        byte[] b = new byte[2];
        for (int i = 0; i < 2; i++) {
            int offset = (b.length - 1 - i) * 8;
            b[b.length - 1 - i] = (byte) ((n >>> offset) & 0xFF);
        }
        return b;
    }

    /**
     * 使long转换为byte数组（小端）
     *
     * @param n
     * @return
     */
    static byte[] longToByteArray(long n) {
        // Index 0 receives the most significant byte, so 1L becomes seven zero bytes followed by
        // 0x01.
        byte[] b = new byte[8];
        for (int i = 0; i < 8; i++) {
            int offset = (b.length - 1 - i) * 8;
            b[b.length - 1 - i] = (byte) ((n >>> offset) & 0xFF);
        }
        return b;
    }

    /**
     * byte 数组转 int（大端）
     *
     * @param src    byte数组
     * @return int
     */
    public static int byte2Int(byte[] src) {
        // The first byte is shifted left by 24, so an array shorter than four bytes fills the high
        // end: {0x01, 0x02} gives 0x01020000. It expects at most four bytes.
        int s = 0;
        for (int i = 0; i < src.length; i++) {
            s = s + ((src[i] & 0xFF) << (3 - i) * 8);
        }
        return s;
    }

    /**
     * 把int按小端转byte[]
     *
     * @param n
     * @return byte[]
     */
    static byte[] intToBytesLittle(int n) {
        byte[] b = new byte[4];
        b[3] = (byte) (n >> 24 & 0xff);
        b[2] = (byte) (n >> 16 & 0xff);
        b[1] = (byte) (n >> 8 & 0xff);
        b[0] = (byte) (n & 0xff);
        return b;
    }

    public static int bytesToInt(byte[] src, int offset) {
        int value;
        // Needs src.length >= offset + 4, and src[offset] is the low byte; intToBytesLittle
        // produces this layout.
        value = (int) ((src[offset] & 0xFF)
                | ((src[offset + 1] & 0xFF) << 8)
                | ((src[offset + 2] & 0xFF) << 16)
                | ((src[offset + 3] & 0xFF) << 24));
        return value;
    }

    static String toHexInt(int i) {
        String str = Integer.toHexString(i);
        // Pads hex of odd length up to four digits: 5 gives "05" and 0x123 gives "0123", while
        // lengths 2 and 4 pass through unchanged.
        if (str.length() == 1 || str.length() == 3) {
            str = "0" + str;
        }
        return str;
    }

    static String lengthToInt(int i) {
        String str = Integer.toHexString(i);
        if (str.length() == 1) {
            str = "0" + str;
        }
        return str;
    }

    public static int getInt(byte[] bArr, int i) {
        return (bArr[i + 0] & 255) | ((bArr[i + 3] & 255) << 24) | ((bArr[i + 2] & 255) << 16) | ((bArr[i + 1] & 255) << 8);
    }

    public static char getChar(byte[] bArr, int i) {
        return (char) (((bArr[i + 1] & 255) << 8) | (bArr[i + 0] & 255));
    }

    public static short getShortByTwoBytes(byte secondByte, byte firstByte) {
        // firstByte becomes the high byte and secondByte the low byte, so (0x34, 0x12) gives
        // 0x1234; the mask drops sign bits carried by a negative firstByte.
        return (short) ((((firstByte << 8) & 0xFF00) | (secondByte & 0xFF)));
    }

    static String makeChecksum2(String string) {
        // Apart from null or empty input, the text must hold an even number of hex digits, because
        // substring takes two at a time.
        if (string == null || string.equals("")) {
            return "";
        }
        int total = 0;
        int len = string.length();
        int num = 0;
        while (num < len) {
            String s = string.substring(num, num + 2);
            System.out.println(s);
            total = total + Integer.parseInt(s, 16);
            num = num + 2;
        }
        // The checksum is the byte sum mod 256 as two lowercase hex digits: "0A0B" gives 10 + 11 =
        // 21, which is "15".
        int mod = total % 256;
        String hex = Integer.toHexString(mod);
        len = hex.length();
        if (len < 2) {
            hex = "0" + hex;
        }
        return hex;
    }

    public static int parseIntData(byte[] datas) {
        int value = 0;
        try {
            int a;
            int b;
            // The hex text is split on spaces, and the first two tokens are the low and high byte:
            // 0x10, 0x02 gives 16 + 2 × 256 = 528. Both tokens are parsed before anything is
            // added, so any failure returns 0.
            String buffer = DataUtil.byteArrayToHex(datas);
            String[] smallNumbers = buffer.split(" ");
            a = Integer.parseInt(smallNumbers[0], 16);
            b = Integer.parseInt(smallNumbers[1], 16);
            if (b > 0) {
                value += b * 256;
            }
            value += a;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    public static byte[] intToBytesYear(int n) {
        // Two bytes, low first; for example, 300 becomes {0x2C, 0x01}.
        byte[] b = new byte[2];
        b[1] = (byte) (n >> 8 & 0xff);
        b[0] = (byte) (n & 0xff);
        return b;
    }

    public static byte[] intToBytesMonth(int n) {
        byte[] b = new byte[1];
        b[0] = (byte) (n & 0xff);
        return b;
    }

    /**
     * java 转16进制
     *
     * @param str
     * @return
     */
    static String convertStringToHex2(String str) {

        char[] chars = str.toCharArray();

        StringBuilder hex = new StringBuilder();
        for (char ch : chars) {
            // There is no zero padding: "A" gives "41", but a char below 0x10 adds only one digit.
            hex.append(Integer.toHexString((int) ch));
        }

        return hex.toString();
    }


    public static String convertHexToString2(String hex) {

        // Steps 3 characters per pair, and the loop bound still reaches a final pair with no
        // trailing separator, so "41 42" yields "AB".
        StringBuilder sb = new StringBuilder();

        //"49 20 4c ..." split into two characters 49, 20, 4c...
        for (int i = 0; i < hex.length() - 1; i += 3) {

            //grab the hex in pairs
            String output = hex.substring(i, (i + 2));
            //convert hex to decimal
            int decimal = Integer.parseInt(output, 16);
            //convert the decimal to character
            sb.append((char) decimal);
        }

        return sb.toString();
    }

    /**
     * 转换为16进制
     *
     * @param str
     * @return
     */
    static String convertStringToHex(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        byte[] buf = str.getBytes();
        // builder的长度是buf 的两倍
        StringBuilder builder = new StringBuilder(2 * buf.length);
        // 将 byte 和 0xFF 相与
        for (byte b : buf) {
            int v = b & 0xFF;
            builder.append(HEX_CHAR_TABLE.charAt(v >> 4 & 0xF));
            builder.append(HEX_CHAR_TABLE.charAt(v >> 0 & 0xF));
        }
        return builder.toString();

    }

    /**
     * A character's position in this table equals its digit value, which both convertStringToHex
     * and hexStringToBytes rely on; lookups need uppercase input.
     */
    static final String HEX_CHAR_TABLE = "0123456789ABCDEF";

    /**
     * 16进制转换byte数组
     */
    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Whitespace anywhere is stripped and letters are uppercased, so "0a 1B" yields {0x0A,
        // 0x1B}; a trailing odd digit is dropped by the division below.
        hexString = hexString.trim().replaceAll("\\s*", "");
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (HEX_CHAR_TABLE.indexOf(hexChars[pos]) << 4 | HEX_CHAR_TABLE.indexOf(hexChars[pos + 1]));
        }
        return d;
    }


    /**
     * 读到的ASCII码byte[]转化为字符串
     *
     * @param byteData
     * @return aciiString
     */
    public static String getStringByAsciiBytes(byte[] byteData) {
        int length = 0;
        // Counts non-zero bytes anywhere in the array and decodes that many from index 0, so
        // trailing zero padding is left out: {0x41, 0x42, 0x00} gives "AB".
        for (int index = 0; index < byteData.length; index++) {
            if (byteData[index] != 0x00) {
                length++;
            }
        }
        String asciiString = null;
        try {
            asciiString = new String(byteData, 0, length, "US-ASCII");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return asciiString;
    }

    /**
     * 读到的utf-8码byte[]转化为字符串
     *
     * @param byteData
     * @return utfString
     */
    public static String getStringByUtfBytes(byte[] byteData) {
        int length = 0;
        for (int index = 0; index < byteData.length; index++) {
            if (byteData[index] != 0x00) {
                length++;
            }
        }
        String utfString = null;
        try {
            utfString = new String(byteData, 0, length, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return utfString;
    }

    public static long bytesToLong(byte... bb) {
        // bb[0] is the low byte, and at least eight bytes must be passed.
        return ((long) bb[7] & 0xff) << 56
                | ((long) bb[6] & 0xff) << 48
                | ((long) bb[5] & 0xff) << 40
                | ((long) bb[4] & 0xff) << 32
                | ((long) bb[3] & 0xff) << 24
                | ((long) bb[2] & 0xff) << 16
                | ((long) bb[1] & 0xff) << 8
                | ((long) bb[0] & 0xff);
    }
}
