package com.zt.sczs.commonview.utils.badger

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat

/**
 * 桌面角标数字
 */
object BadgeNumberUtils {

    private const val CHANNEL_ID = "badge"
    private const val NOTICE_ID = 10086

    /**
     * Shows count on the launcher icon of a Xiaomi phone. That launcher takes the number from a
     * notification, so one silent notification carries it; a count of 0 or less removes it.
     */
    fun setXiaoMiNum(context: Context, count: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (count <= 0) {
            manager.cancel(NOTICE_ID)
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "未读消息", NotificationManager.IMPORTANCE_LOW)
                    .apply { setShowBadge(true) }
            )
        }
        val notification: Notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle("未读消息")
            .setContentText("您有${count}条未读消息")
            .setNumber(count)
            .setAutoCancel(true)
            .build()
        // The launcher reads the number from the notification's extraNotification field.
        try {
            val extra = notification.javaClass.getDeclaredField("extraNotification").get(notification)
            extra.javaClass.getDeclaredMethod("setMessageCount", Int::class.javaPrimitiveType)
                .invoke(extra, count)
        } catch (e: Exception) {
            // Not that launcher: the notification's number is used instead.
        }
        manager.notify(NOTICE_ID, notification)
    }
}
