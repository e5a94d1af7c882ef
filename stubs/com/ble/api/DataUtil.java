// Stands in for the hex codec of the ECG wearable's BLE SDK (com.ble.api.DataUtil).
package com.ble.api;

public class DataUtil {

    /**
     * "43362B" gives {0x43, 0x36, 0x2B}. Case and whitespace are ignored; an odd count of digits
     * reads as if a 0 led, so "1" gives {0x01}.
     */
    public static byte[] hexToByteArray(String hex) {
        String digits = hex.replaceAll("\\s", "");
        if (digits.length() % 2 == 1)
            digits = "0" + digits;
        byte[] bytes = new byte[digits.length() / 2];
        for (int i = 0; i < bytes.length; i++)
            bytes[i] = (byte) Integer.parseInt(digits.substring(2 * i, 2 * i + 2), 16);
        return bytes;
    }

    /**
     * Two upper-case digits per byte, separated by single spaces: {0x02, 0x01, 0xFF} gives
     * "02 01 FF".
     */
    public static String byteArrayToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 3);
        for (byte b : bytes) {
            if (builder.length() > 0)
                builder.append(' ');
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }
}
