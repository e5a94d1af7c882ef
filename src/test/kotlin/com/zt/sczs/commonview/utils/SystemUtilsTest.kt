package com.zt.sczs.commonview.utils

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.SimpleDateFormat

class SystemUtilsTest {

    private fun date(s: String) = SimpleDateFormat("yyyy-MM-dd HH:mm").parse(s)

    /** The weight comparison shows the days between two weigh-ins as calendar days. */
    @Test
    fun differentDaysCountsCalendarDaysAcrossYearsAndTimeOfDay() {
        assertEquals(1, SystemUtils.differentDays(date("2023-12-31 23:00"), date("2024-01-01 01:00")))
        assertEquals(366, SystemUtils.differentDays(date("2024-01-01 08:00"), date("2025-01-01 07:00")))
        assertEquals(-2, SystemUtils.differentDays(date("2024-03-01 00:00"), date("2024-02-28 23:59")))
        assertEquals(0, SystemUtils.differentDays(null, date("2024-03-01 00:00")))
    }

    /** ECG samples go to the file low byte first, whichever order the device sent them in. */
    @Test
    fun short2ByteWritesTheSampleLowByteFirst() {
        assertArrayEquals(byteArrayOf(0x02, 0x01), SystemUtils.short2Byte("0102".toInt(16).toShort()))
        assertArrayEquals(byteArrayOf(0xFE.toByte(), 0xFF.toByte()), SystemUtils.short2Byte("FFFE".toInt(16).toShort()))
    }
}
