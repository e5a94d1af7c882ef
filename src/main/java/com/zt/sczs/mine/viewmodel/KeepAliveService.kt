package com.zt.sczs.mine.viewmodel

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.utils.AppInfoManagerUtils

/**
 * Foreground service that keeps the app's process alive, with its ongoing notification, once
 * the watch screen is left through "断开连接". It stays until the system or the app stops it.
 */
class KeepAliveService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started through startForegroundService, so it must go to the foreground at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "后台运行", NotificationManager.IMPORTANCE_MIN)
                )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(AppInfoManagerUtils(this).appName)
            .setContentText("正在后台运行")
            .setOngoing(true)
            .build()
        startForeground(NOTICE_ID, notification)
        return START_STICKY
    }

    companion object {
        private const val CHANNEL_ID = "keep_alive"
        private const val NOTICE_ID = 1001
    }
}
