package com.hjq.permissions

import android.app.Activity
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class XXPermissionsTest {

    @Test
    fun callbackFollowsTheGrantedStateAndDeniedOnesGoToSettings() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.CAMERA)
        val calls = mutableListOf<String>()
        XXPermissions.with(activity).permission(Permission.CAMERA).permission(listOf(Permission.READ_CONTACTS))
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    calls += "granted $permissions $all"
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    calls += "denied $permissions $never"
                    XXPermissions.startPermissionActivity(activity, permissions)
                }
            })
        assertEquals(listOf("granted [${Permission.CAMERA}] false", "denied [${Permission.READ_CONTACTS}] true"), calls)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivity.action)
    }
}
