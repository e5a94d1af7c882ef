package com.qingniu.scale.utils;

import com.qingniu.qnble.scanner.ScanResult;

/**
 * Stand-in for the scale SDK's advertisement checks (com.qingniu.scale.utils.ScaleBleUtils). A
 * scale advertises manufacturer data under company id 0xFFFF: four ASCII characters of model id,
 * then the scale category, then its default algorithm.
 */
public class ScaleBleUtils {
    public static final int COMPANY_ID = 0xFFFF;
    private static final int DATA_LENGTH = 6;

    public static boolean isQNScale(ScanResult result) {
        if (result == null || result.getScanRecord() == null) {
            return false;
        }
        byte[] data = result.getScanRecord().getManufacturerSpecificData(COMPANY_ID);
        return data != null && data.length >= DATA_LENGTH;
    }

    /**
     * The category byte, or 0 for an advertisement that is not a scale's.
     */
    public static int checkScaleType(ScanResult result) {
        if (!isQNScale(result)) {
            return 0;
        }
        return result.getScanRecord().getManufacturerSpecificData(COMPANY_ID)[4] & 0xFF;
    }
}
