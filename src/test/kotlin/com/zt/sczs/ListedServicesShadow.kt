package com.zt.sczs

import android.app.ActivityManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivityManager

/**
 * Lists the running services in an ArrayList, the list type Android hands back across the binder
 * (Robolectric's own is a CopyOnWriteArrayList, which the app's casts to ArrayList refuse).
 */
@Implements(ActivityManager::class)
class ListedServicesShadow : ShadowActivityManager() {
    @Implementation
    override fun getRunningServices(maxNum: Int): List<ActivityManager.RunningServiceInfo> =
        ArrayList(super.getRunningServices(maxNum))
}
