/*
 * Takes the user to the system screen where this app's notifications are managed.
 */
package com.zt.sczs.commonview.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings

/**
 * 通知设置
 */
object NotificationUtils {

    /**
     * Opens this app's notification settings; before Android O, its app details page.
     */
    fun open(context: Context) {
        // The per-app notification screen exists from Android O on; older systems get the app
        // details page, found by a package: uri.
        val intent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:${context.packageName}"))
        }
        context.startActivity(intent)
    }
}
