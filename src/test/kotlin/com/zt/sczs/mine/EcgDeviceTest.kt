/*
 * Tests pairing the ECG wearable on the 心电设备 screen against StubServer, with a wearable simulated
 * by Wearables. setUp signs in, binds the wearable service, turns Bluetooth on and grants location
 * and Bluetooth permissions. deviceScreen starts the screen, places the wearable once a scan runs
 * and waits for its name. One test pairs from Mine, checks the stored device and battery, then
 * unbinds; the others expect no connection for a wearable another user bound or during a
 * heart-rate measurement.
 */
package com.zt.sczs.mine

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.ble.ble.BleService
import com.jalroto.ble.BleMainProxy
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.texts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.Wearables
import com.zt.sczs.commonview.bean.AmsuDeviceParams
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.DeviceActivity
import com.zt.sczs.mine.activity.DeviceInfoActivity
import com.zt.sczs.mine.fragment.MineFragment
import com.zt.sczs.mine.repository.DeviceRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Pairing the ECG wearable on the 心电设备 screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EcgDeviceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The address the simulated wearable is placed at, which the bound device record must carry.
     */
    private val mac = "C0:00:00:00:00:15"
    /**
     * Set by deviceScreen, so still null in tearDown if a test failed before reaching it.
     */
    private var wearable: BleService.Wearable? = null

    @Before
    fun setUp() {
        Accounts.signIn("13900000015", "丁")
        Wearables.bindService(app)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
    }

    @After
    fun tearDown() {
        wearable?.leave()
        // The static current connection is cleared so it does not carry into the next test.
        BleMainProxy.BLE_CUR_CONNECT = null
        Accounts.signOut()
    }

    /**
     * The current user's bound devices of type AMSU, as the server lists them.
     */
    private fun myDevices() = runBlocking { DeviceRepository().myDevices("AMSU").first().data!! }

    /** The 心电设备 screen with the wearable found by its scan. */
    private fun deviceScreen(): DeviceActivity {
        val screen = Robolectric.buildActivity(DeviceActivity::class.java).setup().get()
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        idleUntil { scanner.activeScans.isNotEmpty() }
        // The wearable is placed only once the screen's scan runs; 76 is the battery level the
        // screens later show as 76%.
        wearable = Wearables.place(mac, "AMSU_E_0015", "AMSU-V6A-01", 76)
        // the scanner hands over what it saw once a second
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        idleUntil { "AMSU_E_0015" in texts(screen) }
        return screen
    }

    @Test
    fun pairingBindsTheWearableShowsItsBatteryAndUnbindingReleasesIt() {
        // Mine → 心电设备
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // commitNow gives the fragment its view before the tap looks for the 心电设备 text.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        tap(host, "心电设备")
        val intent = shadowOf(host).nextStartedActivity
        // Only the started intent is checked; deviceScreen builds its own DeviceActivity.
        assertEquals(DeviceActivity::class.java.name, intent.component!!.className)
        val screen = deviceScreen()

        tap(screen, "AMSU_E_0015")
        assertTrue(texts(screen).contains("确定要连接AMSU_E_0015设备吗?"))
        tap(screen, "确定")
        idleUntil { myDevices().isNotEmpty() }
        // phoneMac is copied from the stored record, so only the mac, name and type are really
        // compared.
        assertEquals(AmsuDeviceParams(mac, "AMSU_E_0015", myDevices()[0].phoneMac, "AMSU"), myDevices()[0])
        idleUntil { "剩余电量: 76%" in texts(screen) }
        assertTrue(texts(screen).contains("已连接"))

        tap(screen, "AMSU_E_0015")
        val info = Robolectric.buildActivity(DeviceInfoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // The info screen's battery text uses a full-width colon, unlike the device list's.
        assertTrue(texts(info).containsAll(listOf("AMSU_E_0015", "剩余电量：76%")))
        tap(info, "解除绑定")
        tap(info, "确定")
        idleUntil { info.isFinishing }
        assertTrue(myDevices().isEmpty())
        // the release command "A:" reached the wearable
        assertArrayEquals(byteArrayOf(0x41, 0x3A), wearable!!.written().last())
        // Robolectric does not pass results back between activities, so the info screen's result
        // is delivered to the device screen by hand before its list is checked.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, shadowOf(info).resultCode, shadowOf(info).resultIntent)
        assertTrue(screen.mViewModel.myDeviceAdapter.data.isEmpty())
    }

    @Test
    fun aWearableBoundByAnotherUserIsRefused() {
        val mine = UserUtils.getCurrentUserToken()
        // Another user binds this mac with an empty phoneMac, then the token goes back to the
        // test's user.
        UserUtils.setCurrentUserToken(Accounts.register("13900000016", "戊").token)
        runBlocking { DeviceRepository().bindDevice(AmsuDeviceParams(mac, "AMSU_E_0015", "", "AMSU")).first() }
        UserUtils.setCurrentUserToken(mine)
        BleMainProxy.getInstance().init(app)

        val screen = deviceScreen()
        // The scanned entry is marked OTHERBINDED before it is tapped.
        idleUntil { screen.mViewModel.otherDeviceAdapter.data.single().mBindState.name == "OTHERBINDED" }
        tap(screen, "AMSU_E_0015")
        assertEquals("该设备已被其他人绑定", ShadowToast.getTextOfLatestToast())
        // The refusal writes nothing to the wearable.
        assertTrue(wearable!!.written().isEmpty())
    }

    @Test
    fun noWearableIsConnectedWhileAHeartRateSessionRuns() {
        BleMainProxy.getInstance().init(app)
        // Marks a heart-rate measurement as running before the screen opens.
        UserUtils.hrisMeasureing = true
        val screen = deviceScreen()
        tap(screen, "AMSU_E_0015")
        assertTrue(texts(screen).contains("心率正在测量中,请先结束测量"))
        // No connection was made.
        assertEquals(null, BleMainProxy.BLE_CUR_CONNECT)
    }
}
