/*
 * Checks that a phone-state broadcast for a ringing call sends the caller's number to a connected
 * watch. Setup enables Bluetooth and connects SimulatedWatch through VPOperateManager, confirming
 * its password with no-op listeners. It then grants READ_PHONE_STATE and sets the telephony call
 * state to ringing. The test opens the watch's phone function and calls the receiver directly with
 * the broadcast intent. Finally it reads back what the watch recorded.
 */
package com.zt.sczs.app.receiver

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.settings.ContentPhoneSetting
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AudioBroadcastReceiverTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A field initialiser, so every test instance starts from a freshly reset watch.
     */
    private val watch = SimulatedWatch.reset()

    @Before
    fun connectWatchAndRing() {
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val manager = VPOperateManager.getInstance()
        manager.connectDevice(watch.mac, { _, _, _ -> }, { })
        manager.confirmDevicePwd({ }, { }, { }, object : ISocialMsgDataListener {
            override fun onSocialMsgSupportDataChange(data: FunctionSocailMsgData) {}
            override fun onSocialMsgSupportDataChange2(data: FunctionSocailMsgData) {}
        }, watch.password, true)
        // Idling the main looper runs the queued connect and password callbacks, so the watch is
        // connected before the telephony state is set.
        shadowOf(Looper.getMainLooper()).idle()
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val telephony = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING)
    }

    @Test
    fun ringingCallShowsItsNumberOnTheWatch() {
        watch.socialMsg.phone = EFunctionStatus.SUPPORT_OPEN
        AudioBroadcastReceiver().onReceive(app, Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "13800138000"))
        // The receiver's work toward the watch is run by idling the looper before the watch is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one message reached the watch, so both a missing and a
        // duplicated message fail the test.
        val shown = watch.shownMessages.single() as ContentPhoneSetting
        assertEquals("13800138000", shown.content)
    }
}
