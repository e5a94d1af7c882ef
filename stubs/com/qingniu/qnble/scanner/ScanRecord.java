package com.qingniu.qnble.scanner;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the scale SDK's advertisement parser (com.qingniu.qnble.scanner.ScanRecord): splits
 * the raw advertisement into its length-type-data structures and keeps the local name and the
 * manufacturer-specific data by company id.
 */
public class ScanRecord {
    private static final int TYPE_SHORT_NAME = 0x08;
    private static final int TYPE_COMPLETE_NAME = 0x09;
    private static final int TYPE_MANUFACTURER_DATA = 0xFF;

    private final byte[] bytes;
    private String deviceName;
    private final Map<Integer, byte[]> manufacturerData = new HashMap<>();

    private ScanRecord(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * Returns null for null bytes or a structure that runs past the end.
     */
    public static ScanRecord parseFromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        ScanRecord record = new ScanRecord(bytes);
        int i = 0;
        while (i < bytes.length) {
            int length = bytes[i] & 0xFF;
            if (length == 0) {
                break;
            }
            if (i + length >= bytes.length) {
                return null;
            }
            int type = bytes[i + 1] & 0xFF;
            int start = i + 2;
            int dataLength = length - 1;
            if (type == TYPE_SHORT_NAME || type == TYPE_COMPLETE_NAME) {
                record.deviceName = new String(bytes, start, dataLength, StandardCharsets.UTF_8);
            } else if (type == TYPE_MANUFACTURER_DATA && dataLength >= 2) {
                int company = (bytes[start] & 0xFF) | ((bytes[start + 1] & 0xFF) << 8);
                byte[] data = new byte[dataLength - 2];
                System.arraycopy(bytes, start + 2, data, 0, data.length);
                record.manufacturerData.put(company, data);
            }
            i += length + 1;
        }
        return record;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public byte[] getManufacturerSpecificData(int companyId) {
        return manufacturerData.get(companyId);
    }
}
