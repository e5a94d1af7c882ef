package com.obvolin.common.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value store. MMKV's native library doesn't load on the JVM, so the values live in
 * SharedPreferences, with MMKV's defaults for missing keys (null, 0, false).
 */
object MmkvUtils {
    private lateinit var prefs: SharedPreferences

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("mmkv_default", Context.MODE_PRIVATE)
    }

    fun encode(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun encode(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun encode(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun encode(key: String, value: Float) = prefs.edit().putFloat(key, value).apply()

    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun decodeString(key: String): String? = prefs.getString(key, null)

    fun decodeInt(key: String): Int = prefs.getInt(key, 0)

    fun decodeLong(key: String): Long = prefs.getLong(key, 0L)

    fun decodeFloat(key: String): Float = prefs.getFloat(key, 0f)

    fun decodeBoolean(key: String): Boolean = prefs.getBoolean(key, false)

    fun clearAll() = prefs.edit().clear().apply()
}
