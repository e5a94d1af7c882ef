/*
 * Runs one weighing through QNBleApi against a SimulatedScale placed before the scan. Permissions,
 * the BLE feature and an enabled adapter are set on Robolectric's shadows, and the SDK flags are
 * forced past the refused initialisation. The three listeners record each callback as a short
 * string in events. The discovery listener chains the steps: on finding the device it stops
 * scanning, builds the user and connects. So scan, connection and measurement all run within the
 * single looper idle after startBleDeviceDiscovery. The final QNScaleData is then read by item
 * index and formatted in kg and jin.
 */
package com.qn.device.out

import android.Manifest
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.os.Looper
import com.qingniu.scale.measure.ble.SimulatedScale
import com.qn.device.constant.QNUnit
import com.qn.device.constant.UserGoal
import com.qn.device.constant.UserShape
import com.qn.device.listener.QNBleConnectionChangeListener
import com.qn.device.listener.QNBleDeviceDiscoveryListener
import com.qn.device.listener.QNScaleDataListener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A weighing through QNBleApi, called as MeasureWeightViewModel calls it, on a simulated scale. */
@RunWith(RobolectricTestRunner::class)
class QNBleApiTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun clearScales() = SimulatedScale.clear()

    @Test
    fun scanConnectAndMeasureGiveTheIndicatorsForTheUser() {
        // Both Bluetooth runtime permissions are granted up front for the scan and connect calls
        // below.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        // The scale settles at 70.5 kg with a 500 ohm resistance. The weights and indicators
        // asserted below come from these two numbers.
        SimulatedScale.place(SimulatedScale("C4:7C:8D:6A:01:02", "Scale", 70.5, 500))
        val api = QNBleApi.getInstance(app)
        var initCode = -1
        // The scale SDK's licence file isn't in the tree and none is made: init is refused, and
        // the weighing begins behind that check.
        api.initSdk("YOUR_QN_APP_ID", File(app.filesDir, "missing.qn").path) { code, _ -> initCode = code }
        shadowOf(Looper.getMainLooper()).idle()
        // The refused init reports a code other than 0.
        assertNotEquals(0, initCode)
        // Setting both flags directly lets the calls below run as they would after a successful
        // init.
        QNBleApi.sdkInitialized = true
        QNBleApi.checkStatus = com.qn.device.constant.CheckStatus.OK

        api.config.apply {
            // Scan duration and connect timeout are both 10 s. The whole config is saved before
            // any scan starts.
            setAllowDuplicates(true)
            setDuration(10 * 1000)
            setConnectOutTime(10 * 1000L)
            setUnit(0)
            setOnlyScreenOn(false)
            setEnhanceBleBroadcast(true)
        }.save { _, _ -> }
        val events = mutableListOf<String>()
        var result: QNScaleData? = null
        api.setBleDeviceDiscoveryListener(object : QNBleDeviceDiscoveryListener {
            override fun onDeviceDiscover(device: QNBleDevice) {
                events += "found ${device.mac}"
                // Stopping the scan before connecting puts "stop scan" between "found" and
                // "connecting" in events.
                api.stopBleDeviceDiscovery { _, _ -> }
                // Height 170 and male, with the scale's 70.5 kg and 500 ohm, are the inputs behind
                // the lean-mass figure below.
                val user = api.buildUser("7", 170, "male", SimpleDateFormat("yyyy-MM-dd").parse("1990-05-01"),
                    0, UserShape.SHAPE_NORMAL, UserGoal.GOAL_STAY_HEALTH) { _, _ -> }
                api.connectDevice(device, user) { _, _ -> }
            }
            override fun onStartScan() { events += "start scan" }
            override fun onStopScan() { events += "stop scan" }
            override fun onScanFail(errorCode: Int) { events += "scan fail $errorCode" }
            override fun onBroadcastDeviceDiscover(broadcastDevice: QNBleBroadcastDevice) {}
            override fun onKitchenDeviceDiscover(kitchenDevice: QNBleKitchenDevice) {}
        })
        api.setDataListener(object : QNScaleDataListener {
            // Unsteady weights arrive as the scale settles: half of 70.5 (35.25), then 90 % of it
            // (63.45), then all of it.
            override fun onGetUnsteadyWeight(device: QNBleDevice, weight: Double) { events += "weight $weight" }
            // Only the final reading reaches this callback, and it is kept for the assertions.
            override fun onGetScaleData(device: QNBleDevice, data: QNScaleData) { events += "data"; result = data }
            override fun onGetStoredScale(device: QNBleDevice?, storedData: MutableList<QNScaleStoreData>?) {}
            override fun onGetElectric(device: QNBleDevice?, electric: Int) {}
            override fun onScaleStateChange(device: QNBleDevice?, state: Int) {}
            override fun onScaleEventChange(device: QNBleDevice?, eventType: Int) {}
            override fun readSnComplete(device: QNBleDevice?, sn: String?) {}
        })
        api.setBleConnectionChangeListener(object : QNBleConnectionChangeListener {
            override fun onConnecting(device: QNBleDevice) { events += "connecting" }
            override fun onConnected(device: QNBleDevice) { events += "connected" }
            override fun onServiceSearchComplete(device: QNBleDevice) {}
            override fun onDisconnecting(device: QNBleDevice) {}
            override fun onDisconnected(device: QNBleDevice) { events += "disconnected" }
            override fun onConnectError(device: QNBleDevice, errorCode: Int) { events += "error $errorCode" }
            override fun onStartInteracting(device: QNBleDevice) {}
        })
        api.startBleDeviceDiscovery { _, _ -> }
        // One idle runs the whole chain because each step is queued from the callback of the one
        // before.
        shadowOf(Looper.getMainLooper()).idle()

        // The list must match exactly, so any "disconnected", "error" or "scan fail" entry fails
        // the test.
        assertEquals(listOf("start scan", "found C4:7C:8D:6A:01:02", "stop scan", "connecting", "connected",
            "weight 35.25", "weight 63.45", "weight 70.5", "data"), events)
        // result is set only in onGetScaleData, so a null here means no final reading arrived.
        val data = result!!
        // Male, 170 cm, 500 ohm: lean mass -10.68 + 0.65 * 170² / 500 + 0.26 * 70.5 + 0.02 * 500 = 55.22 kg
        assertEquals(70.5, data.getItemValue(1), 0.0)
        assertEquals(24.4, data.getItemValue(2), 0.0)
        assertEquals(21.7, data.getItemValue(3), 0.0)
        assertEquals(57.2, data.getItemValue(6), 0.0)
        assertEquals(1563.0, data.getItemValue(9), 0.0)
        assertEquals(7.0, data.getItemValue(10), 0.0)
        assertEquals(55.2, data.getItemValue(12), 0.0)
        assertEquals(15.3, data.getItemValue(21), 0.0)
        // Item 1 equals the scale's 70.5. kg shows it with two decimals; jin doubles it and shows
        // one decimal, 141.0.
        assertEquals("70.50kg", api.convertWeightWithTargetUnit(data.getItemValue(1), QNUnit.WEIGHT_UNIT_KG))
        assertEquals("141.0斤", api.convertWeightWithTargetUnit(data.getItemValue(1), QNUnit.WEIGHT_UNIT_JIN))
    }
}
