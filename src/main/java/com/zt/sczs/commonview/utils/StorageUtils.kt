/*
 * Keeps measurement bookkeeping in MMKV: the measurement start as epoch milliseconds, and the last
 * ECG file name that generateEcgFileName produced, which getEcgFileName returns until the next one
 * is made.
 */
package com.zt.sczs.commonview.utils

import com.obvolin.common.common.utils.MmkvUtils

import java.util.Date

/**
 * @describe:用户的一些数据
 */

object StorageUtils {

    fun setMeasureTime(date: Date) {
        MmkvUtils.encode("start_measuretime", date.time)
    }

    fun getMeasureTime(): Long? {
        return MmkvUtils.decodeLong("start_measuretime")
    }

    fun generateEcgFileName(): String {
        // The name has second resolution, so two calls within the same second give the same name.
        val fileName = SystemTools.getFormat(Date(), "yyyyMMddHHmmss") + ".ecg"
        MmkvUtils.encode("ecgFileName", fileName)
        return fileName
    }

    fun getEcgFileName(): String {
        return MmkvUtils.decodeString("ecgFileName")
    }

}
