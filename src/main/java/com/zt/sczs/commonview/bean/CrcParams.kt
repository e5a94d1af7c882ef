/*
 * Immutable start and stop time strings with a Long crc value.
 */
package com.zt.sczs.commonview.bean

data class CrcParams(
        val startTime: String,
        val stopTime: String,
        val crc: Long
)
