package com.zt.sczs

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.ComponentName
import android.os.SystemClock
import com.ble.ble.BleService
import com.jalroto.ble.constants.BleConstants
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Test support: the ECG wearable's side of Android (its SDK service, Bluetooth, advertising). */
object Wearables {
    /** As Android does when the app binds the SDK's BleService: the service is created and bound. */
    fun bindService(app: Application) {
        val binder = Robolectric.setupService(BleService::class.java).onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java), binder)
    }

    /** A wearable in range with its battery level and model number, advertising [name]. */
    fun place(mac: String, name: String, model: String, battery: Int): BleService.Wearable {
        val wearable = BleService.putInRange(mac)
        wearable.setValue(BleConstants.READ_BATTERY_CHAR_UUID, byteArrayOf(battery.toByte()))
        wearable.setValue(BleConstants.READ_MODELINFO_CHAR_UUID, model.toByteArray())
        advertise(mac, name)
        return wearable
    }

    /** Flags and the complete local name, seen by the scans running and by those started later. */
    private fun advertise(mac: String, name: String) {
        val adapter = BluetoothAdapter.getDefaultAdapter()
        val device = adapter.getRemoteDevice(mac)
        shadowOf(device).setName(name)
        val bytes = byteArrayOf(2, 1, 6, (name.length + 1).toByte(), 9) + name.toByteArray()
        val result = ScanResult(device, ScanRecord.parseFromBytes(bytes), -50, SystemClock.elapsedRealtimeNanos())
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        scanner.addScanResult(result)
        scanner.activeScans.filter { s -> s.scanFilters().isEmpty() || s.scanFilters().any { it.matches(result) } }
            .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }
}
