/*
 * Runs firmware updates through DfuBaseService, and its notification targets NotificationActivity.
 */
package com.zt.sczs.app.service

import android.app.Activity
import com.zt.sczs.app.activity.NotificationActivity
import vpno.nordicsemi.android.dfu.DfuBaseService

class DfuService : DfuBaseService() {
    override fun getNotificationTarget(): Class<out Activity> {
        return NotificationActivity::class.java
    }
}
