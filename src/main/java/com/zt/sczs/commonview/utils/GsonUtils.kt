/*
 * Holds one default-configured Gson instance that callers share through this object.
 */
package com.zt.sczs.commonview.utils

import com.google.gson.Gson

object GsonUtils {
    val gson: Gson = Gson()
}
