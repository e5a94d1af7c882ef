/*
 * Logs verbose and error messages under the single tag "LoggerUtil".
 */
package com.obvolin.common.common.utils

import android.util.Log

object LoggerUtil {
    private const val TAG = "LoggerUtil"

    fun v(msg: String) {
        Log.v(TAG, msg)
    }

    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
