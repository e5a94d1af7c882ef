package com.zt.sczs.commonview.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import java.util.Calendar
import java.util.Date

object SystemUtils {

    /**
     * 拨打电话. Dials at once, so the caller must hold the call permission.
     */
    @SuppressLint("MissingPermission")
    fun callPhone(context: Context, phone: String) {
        context.startActivity(Intent(Intent.ACTION_CALL, Uri.parse("tel:$phone")))
    }

    /**
     * 两个日期相差的天数: calendar days from date1 to date2, whatever the time of day, so 23:00 to
     * 01:00 of the next day is 1. Negative when date2 is earlier; 0 when either is null.
     */
    fun differentDays(date1: Date?, date2: Date?): Int {
        if (date1 == null || date2 == null) return 0
        val from = Calendar.getInstance().apply { time = date1 }
        val to = Calendar.getInstance().apply { time = date2 }
        if (from.after(to)) return -differentDays(date2, date1)
        var days = to.get(Calendar.DAY_OF_YEAR) - from.get(Calendar.DAY_OF_YEAR)
        val year = from.get(Calendar.YEAR)
        for (y in year until to.get(Calendar.YEAR)) {
            days += Calendar.getInstance().apply { set(y, Calendar.DECEMBER, 31) }
                .get(Calendar.DAY_OF_YEAR)
        }
        return days
    }

    /**
     * 问候语 by the hour now: 早上好 from 5, 上午好 from 9, 中午好 from 12, 下午好 from 14 and
     * 晚上好 from 18 until 5.
     */
    fun getCurrentTimeWelTimeStr(): String {
        return when (Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
            in 5 until 9 -> "早上好"
            in 9 until 12 -> "上午好"
            in 12 until 14 -> "中午好"
            in 14 until 18 -> "下午好"
            else -> "晚上好"
        }
    }

    /**
     * 手机系统版本, e.g. "14".
     */
    fun getPhoneSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * The two bytes of a sample, low byte first (little-endian), as written to the ECG file.
     */
    fun short2Byte(value: Short): ByteArray {
        val v = value.toInt()
        return byteArrayOf((v and 0xff).toByte(), (v shr 8 and 0xff).toByte())
    }
}
