package com.qingniu.utils;

import java.math.BigDecimal;

/**
 * Stand-in for the scale SDK's number helper (com.qingniu.utils.NumberUtils): shows a value with a
 * fixed number of decimals, halves rounded up.
 */
public class NumberUtils {

    public static String getPrecisionShow(double value, int digits) {
        return new BigDecimal(String.valueOf(value)).setScale(digits, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
