/*
 * Immutable bundle of step and sleep values; every field is nullable.
 */
package com.zt.sczs.commonview.bean

data class MyStepBean (
        val  currtStep:Float?,
        val  targetStep:Float?,
        val currtSleepMin:Float?,
        val targetSleep:Float?,
        val  currtSleep:String?
        )
