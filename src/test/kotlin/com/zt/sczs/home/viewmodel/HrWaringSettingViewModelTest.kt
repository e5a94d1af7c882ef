/*
 * Runs the heart-rate alarm screen against StubServer and a SimulatedWatch. A user is registered
 * and the watch connected, then the activity starts and its limit row opens a wheel picker.
 * Confirming the pick updates the shown limit, and Save sends it. The test waits for the activity
 * to finish, then checks the result code, the alarm the watch holds and the switch values the
 * server stored, and the after step stops the server, resets the watch and destroys ARouter.
 */
package com.zt.sczs.home.viewmodel

import android.bluetooth.BluetoothAdapter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.view.WheelView
import com.evmero.protocol.SimulatedWatch
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.HrWaringSettingActivity
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The heart-rate alarm screen: the limit chosen on its picker goes to the watch, then to the backend. */
@RunWith(RobolectricTestRunner::class)
class HrWaringSettingViewModelTest {
    @After
    fun stop() {
        StubServer.stop()
        SimulatedWatch.reset()
        ARouter.getInstance().destroy()
    }

    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Advances the main looper's clock by one second, running every task that falls due in it.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    @Test
    fun pickedLimitIsSetOnTheWatchAndSaved() = runBlocking {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        val phone = "13900000041"
        val register = RegisterRepository()
        // Registration takes the code the server just issued to this phone, read back from the
        // server.
        register.getCode(CodeParams("register", phone)).first()
        val params = RegisterParamsBean().apply { userName = "王五"; phonenumber = phone; invitationCode = "A1"; code = StubServer.lastCode(phone) }
        UserUtils.setCurrentUserToken(register.register(params).first().data!!.token!!)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val watch = SimulatedWatch.reset()
        UserUtils.watchMac = watch.mac
        CommonviewApp.watchIsConnect = null
        CommonviewApp.connectWatch()
        idle()
        ARouter.init(RuntimeEnvironment.getApplication())

        val activity = Robolectric.buildActivity(HrWaringSettingActivity::class.java).setup().get()
        idle()
        val binding = activity.mDataBinding
        // 120bpm is the limit shown before anything is picked.
        assertEquals("120bpm", binding.tvHr.text.toString())
        com.obvolin.common.common.utils.lastClickTime = 0 // clicks of earlier tests don't hold this one back
        binding.rl.performClick()
        val picker = views(ShadowDialog.getLatestDialog().window!!.decorView)
        // Wheel item 60 shows as 130bpm once 确定 is pressed.
        picker.filterIsInstance<WheelView>()[0].currentItem = 60
        picker.filterIsInstance<TextView>().first { it.text == "确定" }.performClick()
        assertEquals("130bpm", binding.tvHr.text.toString())

        Thread.sleep(900) // the app takes one click per 800 ms
        binding.tvSave.performClick()
        val end = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds of wall time, idling the looper each round, until Save
        // finishes the activity.
        while (!activity.isFinishing && System.currentTimeMillis() < end) { idle(); Thread.sleep(100) }
        assertEquals(200, shadowOf(activity).resultCode)
        assertEquals(listOf(true, 130), watch.heartWaring.let { listOf(it.isOpen, it.heartHigh) })
        val saved = CommonRepository().getSwitchStatus().first().data!!
        // The server keeps switch 0 while the watch's alarm is open; the limit 130 is the same in
        // both.
        assertEquals(listOf(0, 130), listOf(saved.heartRateAlarmSwitch, saved.heartRateNum))
    }
}
