/*
 * Holds a sleep summary: minutes slept, a sleep target, and a display string.
 */
package com.zt.sczs.commonview.bean

data class SleepSumBean(val currtSleepMin: Float?, val targetSleep: Float?, val currtSleep: String?)
