/*
 * Stores and reads the app's settings through static methods. init must run before any other call,
 * because each encode and decode uses the stored preferences and throws NullPointerException while
 * they are null.
 */
package com.obvolin.common.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store. MMKV's native library doesn't load on the JVM, so the values live in
 * SharedPreferences, with defaults for missing keys ("", 0, false).
 */
public class MmkvUtils {
    /**
     * Set by init and shared by every caller.
     */
    private static SharedPreferences prefs;

    public static void init(Context context) {
        // Taking the application context means the static field keeps no activity alive.
        prefs = context.getApplicationContext().getSharedPreferences("mmkv_default", Context.MODE_PRIVATE);
    }

    public static void encode(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a decode straight
        // after this one already sees the value.
        prefs.edit().putString(key, value).apply();
    }

    public static void encode(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public static void encode(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public static void encode(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    public static void encode(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    /**
     * A key read as a type other than the one it was stored as throws ClassCastException, for
     * example decodeInt on a key set by encode(key, 5L).
     */
    public static String decodeString(String key) {
        return prefs.getString(key, "");
    }

    public static int decodeInt(String key) {
        return prefs.getInt(key, 0);
    }

    public static long decodeLong(String key) {
        return prefs.getLong(key, 0L);
    }

    public static float decodeFloat(String key) {
        return prefs.getFloat(key, 0f);
    }

    public static boolean decodeBoolean(String key) {
        return prefs.getBoolean(key, false);
    }

    public static void clearAll() {
        // Removes every key in "mmkv_default", after which each decode returns its default.
        prefs.edit().clear().apply();
    }
}
