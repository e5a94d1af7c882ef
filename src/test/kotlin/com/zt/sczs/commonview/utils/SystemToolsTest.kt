/*
 * Checks SystemTools' formatters with fixed inputs. It also checks that checkBluetooth runs its
 * action only once every required permission is granted, with Bluetooth enabled and a started
 * activity.
 */
package com.zt.sczs.commonview.utils

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SystemToolsTest {

    /** What the screens show: dates re-formatted, masked phone numbers, sport durations, rounded values. */
    @Test
    fun conversionsTheScreensShow() {
        val time = SystemTools.getDate("2024-03-01 08:05:00", "yyyy-MM-dd HH:mm:ss")
        assertEquals("08:05", SystemTools.getFormat(time, "HH:mm"))
        assertEquals("2024年03月01日", SystemTools.getFormat(time, "yyyy年MM月dd日"))
        // Digits and colons are not pattern letters, so they are copied as written; the result is
        // the parsed date with a fixed 23:59:00.
        assertEquals("2024-03-01 23:59:00", SystemTools.getFormat(time, "yyyy-MM-dd 23:59:00"))
        // For an eleven-digit number, the middle four digits are replaced by asterisks.
        assertEquals("139****5678", SystemTools.desensitization("13912345678"))
        assertEquals("00:01:05", SystemTools.getTimeString(65_000))
        // 3,725,999 ms is 1 h 2 min 5.999 s, and it shows as 01:02:05, so the leftover
        // milliseconds are dropped and not rounded.
        assertEquals("01:02:05", SystemTools.getTimeString(3_725_999))
        // With false, 36.58 to one place is cut to 36.5. With true, 72.5 to no places goes up to
        // 73.0.
        assertEquals(36.5, SystemTools.decimalHandler(36.58, 1, false), 0.0)
        assertEquals(73.0, SystemTools.decimalHandler(72.5, 0, true), 0.0)
    }

    /** Bluetooth work runs only once Android has granted every permission it needs. */
    @Test
    fun bluetoothActionWaitsForAllItsPermissions() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val granted = shadowOf(activity.application)
        var runs = 0
        granted.grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        SystemTools.checkBluetooth(activity) { runs++ }
        // Three of the four permissions are granted, so the action must not run yet.
        assertEquals(0, runs)
        granted.grantPermissions(Manifest.permission.BLUETOOTH_ADVERTISE)
        SystemTools.checkBluetooth(activity) { runs++ }
        // With BLUETOOTH_ADVERTISE granted as well, the second call runs the action exactly once.
        assertEquals(1, runs)
    }
}
