package com.qingniu.qnble.utils;

import android.util.Log;

/**
 * Stand-in for the scale SDK's log helper (com.qingniu.qnble.utils.QNLogUtils): logs to logcat when
 * logging is on; logAndWrite also writes the line to the external log listener when writing is on.
 */
public class QNLogUtils {
    private static boolean logEnable = true;
    private static boolean writeEnable = false;

    public static void setLogEnable(boolean enable) {
        logEnable = enable;
    }

    public static void setWriteEnable(boolean enable) {
        writeEnable = enable;
    }

    public static void log(String message) {
        log("QNLogUtils", message);
    }

    public static void log(String tag, String message) {
        if (logEnable) {
            Log.d(tag, String.valueOf(message));
        }
    }

    public static void error(String tag, String message) {
        if (logEnable) {
            Log.e(tag, String.valueOf(message));
        }
    }

    public static void companyLog(String tag, String message) {
        log(tag, message);
    }

    public static void logAndWrite(String tag, String... messages) {
        StringBuilder line = new StringBuilder();
        for (String message : messages) {
            line.append(message);
        }
        log(tag, line.toString());
        if (writeEnable) {
            QNExternalLogManager.getInstance().write(tag + ": " + line);
        }
    }
}
