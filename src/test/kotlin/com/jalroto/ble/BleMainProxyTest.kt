/*
 * Drives BleMainProxy against BleService under Robolectric. The service's binder is registered
 * with the shadow application so that init can bind to it. The test object subscribes to the
 * default EventBus and collects every MessageEvent the proxy posts. connect puts a wearable with a
 * battery value in range, connects through the proxy and runs the main looper. After that, frames
 * the wearable sends arrive as decoded events. Each test uses its own MAC address.
 */
package com.jalroto.ble

import android.content.ComponentName
import android.os.Looper
import com.ble.ble.BleService
import com.jalroto.ble.constants.BleConstants
import com.jalroto.ble.constants.StatusConstants.MsgEventType
import com.jalroto.ble.entity.BleDevice
import com.jalroto.ble.entity.MessageEvent
import com.jalroto.ble.utils.DeviceCmdUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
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

@RunWith(RobolectricTestRunner::class)
class BleMainProxyTest {
    private val events = mutableListOf<MessageEvent>()

    @Subscribe
    fun onMessageEvent(event: MessageEvent) {
        events.add(event)
    }

    @Before
    fun bindService() {
        val app = RuntimeEnvironment.getApplication()
        // onBind(null) yields the binder that bindService hands back for BleService's component.
        val binder = Robolectric.setupService(BleService::class.java).onBind(null)
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, BleService::class.java), binder)
        BleMainProxy.getInstance().init(app)
        // The subscriber is registered before the looper runs, so events posted by the queued bind
        // work are not missed.
        EventBus.getDefault().register(this)
        idle()
    }

    @After
    fun unregister() {
        // Unregistering keeps this test object from receiving events posted in later tests through
        // the shared default EventBus.
        EventBus.getDefault().unregister(this)
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * single fails the test if the type was posted zero times or more than once.
     */
    private fun event(type: MsgEventType) = events.single { it.messageType == type }

    private fun connect(mac: String): BleService.Wearable {
        val wearable = BleService.putInRange(mac)
        // The battery characteristic answers 80, and the proxy reads that value during connect.
        wearable.setValue(BleConstants.READ_BATTERY_CHAR_UUID, byteArrayOf(80))
        BleMainProxy.getInstance().connect(BleDevice(mac, "AMSU_E_TEST", -50, BleConstants.DEVICE_V6_TYPE))
        idle()
        return wearable
    }

    @Test
    fun connectsReadsBatteryAndPostsDecodedHeartRate() {
        val wearable = connect("C0:00:00:00:00:01")
        // A connect event carries 1, and a disconnect carries 0, as the last test shows.
        assertEquals(1, event(MsgEventType.msgType_Connect).singleValue)
        assertEquals(80, BleMainProxy.BLE_CUR_CONNECT.battery)

        // hr 72, step 266
        wearable.sendFrame(BleConstants.DEVICE_CHAR_UUID_6, byteArrayOf(72, 0, 10, 1))
        idle()
        val values = event(MsgEventType.msgType_Synthesize).Synthesize
        assertEquals(72, values.hr)
        // The step count is the last two bytes read little-endian: 10 + 1 × 256 = 266.
        assertEquals(266, values.step)
    }

    @Test
    fun releaseCommandReachesTheWearableAndItsReplyIsPosted() {
        val wearable = connect("C0:00:00:00:00:02")
        assertTrue(DeviceCmdUtil.releaseBle())
        // releaseBle writes 0x41 0x3A. The reply echoes those two bytes followed by the value 1
        // that the event carries.
        assertArrayEquals(byteArrayOf(0x41, 0x3A), wearable.written().last())

        wearable.sendFrame(BleConstants.DEVICE_CHAR_UUID_3, byteArrayOf(0x41, 0x3A, 1))
        idle()
        assertEquals(1, event(MsgEventType.msgType_RELEASE).singleValue)
    }

    @Test
    fun wearableLeavingPostsDisconnected() {
        val wearable = connect("C0:00:00:00:00:03")
        wearable.leave()
        idle()
        val states = events.filter { it.messageType == MsgEventType.msgType_Connect }.map { it.singleValue }
        // Exactly one connect state and then one disconnect state, in that order.
        assertEquals(listOf(1, 0), states)
    }
}
