package com.zt.sczs.commonview.utils.badger

import android.os.Build

/**
 * Tells which maker's system the phone runs.
 */
object RomUtils {

    fun isXiaomi(): Boolean = Build.MANUFACTURER.equals("Xiaomi", true)
}
