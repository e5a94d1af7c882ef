package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.MmkvUtils

/**
 * The blood-pressure private-mode thresholds kept on the phone, as the watch last took them from
 * the private-mode screen; until stored, the lowest values of the setting wheels (81 over 46), the
 * same the watch screen starts from.
 */
object SPUtils {
    fun getBloodPressHigh(): Int = MmkvUtils.decodeInt("bloodPressHigh").takeIf { it > 0 } ?: 81

    fun getBloodPressLow(): Int = MmkvUtils.decodeInt("bloodPressLow").takeIf { it > 0 } ?: 46

    fun saveBloodPress(high: Int, low: Int) {
        MmkvUtils.encode("bloodPressHigh", high)
        MmkvUtils.encode("bloodPressLow", low)
    }
}
