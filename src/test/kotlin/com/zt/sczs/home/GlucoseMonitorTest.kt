/*
 * Runs the continuous-glucose flows with an MQSimulatedSensor and the shared GlucoseScreens
 * helpers. It covers pairing from the scanned code through the wear steps and reference value to
 * the monitor, refusal of an unknown code, the warm-up countdown, and the MyServer collector
 * uploading readings for the chart, list and landscape views. It also covers a restore after the
 * activity is destroyed and ending a cycle from settings. signIn adds camera, location and
 * Bluetooth permissions and switches the default adapter on, as the scan and connect steps need.
 * Timed steps run by idling the main looper for set durations.
 */
package com.zt.sczs.home

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.charts.LineChart
import com.meiqi.app.mqlibrary.MQSDKCollectionForward
import com.meiqi.app.mqlibrary.MQSimulatedSensor
import com.zt.sczs.Accounts
import com.zt.sczs.ListedServicesShadow
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.GlucoseScreens.api
import com.zt.sczs.home.GlucoseScreens.app
import com.zt.sczs.home.GlucoseScreens.MAC
import com.zt.sczs.home.GlucoseScreens.click
import com.zt.sczs.home.GlucoseScreens.device
import com.zt.sczs.home.GlucoseScreens.idle
import com.zt.sczs.home.GlucoseScreens.monitoring
import com.zt.sczs.home.GlucoseScreens.next
import com.zt.sczs.home.GlucoseScreens.row
import com.zt.sczs.home.GlucoseScreens.tap
import com.zt.sczs.home.GlucoseScreens.wornSensor
import com.zt.sczs.home.activity.bloodsugar.BloodSugarActivity
import com.zt.sczs.home.activity.bloodsugar.BloodSugarListActivity
import com.zt.sczs.home.activity.bloodsugar.HorScreenActivity
import com.zt.sczs.home.activity.bloodsugar.InputNumberActivity
import com.zt.sczs.home.activity.bloodsugar.InputSensorActivity
import com.zt.sczs.home.activity.bloodsugar.ParamsRatioActivity
import com.zt.sczs.home.activity.bloodsugar.WearStep1Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep2Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep3Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep4Activity
import com.zt.sczs.home.activity.bloodsugar.WearStep5Activity
import com.zt.sczs.home.fragment.HomeFragment
import com.zt.sczs.home.fragment.MainBsFragment
import com.zt.sczs.home.service.MyServer
import com.zt.sczs.home.viewmodel.MainBsViewModel
import com.zt.sczs.mine.activity.SetupActivity
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import android.os.Looper
import android.widget.TextView

/** The glucose monitor on the backend stand-in, with a simulated sensor. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ListedServicesShadow::class])
class GlucoseMonitorTest {
    @Before
    fun signIn() {
        GlucoseScreens.signIn("13900000231")
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_ADVERTISE)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
    }

    @After
    fun stop() = GlucoseScreens.signOut()

    /**
     * Reads a TextView's text by id, failing with an exception if the screen has no view with that
     * id.
     */
    private fun text(activity: Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test
    fun theSensorIsScannedWornConnectedAndCalibratedOnTheWayToTheMonitor() {
        MQSimulatedSensor.place("TX1407", MAC, "K3M9Q2", 14, 60, 62)
        val monitor = Robolectric.buildActivity(BloodSugarActivity::class.java).setup().get()
        // With no sensor worn, the monitor shows its start view. It is inflated asynchronously,
        // hence the wait before clicking it.
        Accounts.idleUntil { monitor.findViewById<TextView>(R.id.tv_start) != null }
        click(monitor.findViewById(R.id.tv_start))

        // The scanner returns the sensor code, which fills the six boxes.
        val input = next(InputSensorActivity::class.java)
        click(input.mDataBinding.tvScan)
        val scan = shadowOf(input).nextStartedActivityForResult
        // The scan result is handed back with result_type 1 and the code as result_string, as the
        // scanner screen would return them.
        shadowOf(input).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("result_type", 1).putExtra("result_string", "K3M9Q2"))
        val number = next(InputNumberActivity::class.java)
        click(number.mDataBinding.tvNext)
        click(next(WearStep1Activity::class.java).mDataBinding.tvNext)
        val step2 = next(WearStep2Activity::class.java)
        // The three boxes take 4, 0 and 7, the last digits of TX1407.
        step2.mDataBinding.edInput1.setText("4"); step2.mDataBinding.edInput2.setText("0"); step2.mDataBinding.edInput3.setText("7")
        click(step2.mDataBinding.tvNext)

        // After the 15 s search the transmitter ending in 407 is listed; confirming connects it.
        val step3 = next(WearStep3Activity::class.java)
        // 16 s of looper time lets the search finish before its result list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16))
        click(row(step3.mDataBinding.recycleview, 0))
        tap(step3, "确认")
        click(next(WearStep4Activity::class.java).mDataBinding.tvNext)
        val step5 = next(WearStep5Activity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        click(step5.mDataBinding.tvComplete)
        // Completing the wear steps starts MyServer, the collector the later tests run directly.
        assertEquals(MyServer::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Warmed up without a reference value: the reference screen comes first.
        next(BloodSugarActivity::class.java)
        val ratio = next(ParamsRatioActivity::class.java)
        click(ratio.mDataBinding.tvOk) // the shown 3.9, as the finger-stick meter read
        val main = next(BloodSugarActivity::class.java)
        Accounts.idleUntil { main.supportFragmentManager.fragments.any { it is MainBsFragment } }
        assertEquals("唯一码:K3M9Q2", text(main, R.id.tv_sensor_code))
        assertEquals("发射器编号:TX1407", text(main, R.id.tv_emit_number))

        val device = device()
        // monitorStatus is stored as the string "0" and the confirmed reference as "3.9".
        assertEquals(listOf("K3M9Q2", "TX1407", "0", "3.9"), listOf(device.qrCode, device.bleId, device.monitorStatus, device.referenceValue))
    }

    @Test
    fun anUnknownSensorCodeIsRefused() {
        MQSimulatedSensor.place("TX1407", MAC, "K3M9Q2", 14, 60)
        val number = Robolectric.buildActivity(InputNumberActivity::class.java,
            Intent(app, InputNumberActivity::class.java).putExtra("title", "手写输入")).setup().get()
        listOf(number.mDataBinding.edInput1, number.mDataBinding.edInput2, number.mDataBinding.edInput3, number.mDataBinding.edInput4,
            number.mDataBinding.edInput5, number.mDataBinding.edInput6).zip("K3M9Q3".toList()).forEach { (box, c) -> box.setText("$c") }
        click(number.mDataBinding.tvNext)
        // The refusal toast carries the server's 400. No activity is started, so the flow stops on
        // this screen.
        assertEquals("唯一码不可用！400", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun duringWarmUpTheMonitorCountsDownAndRefusesAReferenceValue() {
        wornSensor(minutesWorn = 50)
        val controller = Robolectric.buildActivity(BloodSugarActivity::class.java).setup()
        Accounts.idleUntil { controller.get().findViewById<TextView>(R.id.tv_time) != null }
        // A sensor worn 50 minutes has 10 minutes of warm-up left. Either 10:00 or 09:59 is
        // accepted, depending on whether a second has ticked before the read.
        assertTrue(text(controller.get(), R.id.tv_time) in setOf("10:00", "09:59"))

        val ratio = Robolectric.buildActivity(ParamsRatioActivity::class.java).setup().get()
        click(ratio.mDataBinding.tvOk)
        assertEquals("请等待初始化完成后再设置!", ShadowToast.getTextOfLatestToast())
        controller.pause().stop().destroy() // ends the countdown's timer
    }

    @Test
    fun theCollectorUploadsAndConfirmsEachReadingWhichTheChartListAndLandscapeViewShow() {
        val sensor = wornSensor(minutesWorn = 62, reference = 5.6)
        val monitor = monitoring()
        Robolectric.buildService(MyServer::class.java).create() // its 3- and 6-minute timers are not run here

        // Three raw readings are fed. The newest, 63, is later shown as 6.3.
        listOf(52, 58, 63).forEach(sensor::feed)
        idle()
        // The server's total for the current cycle reaching 3 shows that every reading was
        // uploaded.
        Accounts.idleUntil { runBlocking { api.bloodSugarListPackageNoDesc(UserUtils.bloodMonitorCycleId, 1, 20).data!!.total } == 3 }
        // each upload is confirmed to the sensor, which then stops handing the reading over
        Accounts.idleUntil { JSONObject(MQSDKCollectionForward().GetBloodGlucoseData(app)).getJSONArray("result").length() == 0 }

        // the loads the monitor started for the readings handed on have come back, as before a user's tap
        val screen = ViewModelProvider(monitor.supportFragmentManager.fragments.first { it is MainBsFragment })[MainBsViewModel::class.java]
        // No child jobs left in viewModelScope means every load it started has finished.
        Accounts.idleUntil { screen.viewModelScope.coroutineContext.job.children.none() }
        // tv_4 is clicked before the chart is read; the chart must then hold all three entries.
        click(monitor.findViewById(R.id.tv_4))
        val chart = monitor.findViewById<LineChart>(R.id.line_chart)
        Accounts.idleUntil { chart.data?.getDataSetByIndex(0)?.entryCount == 3 }
        assertEquals("6.3", text(monitor, R.id.tv_blood_value))

        // Reading n was measured n three-minute slots after the sensor's start.
        val start = device().startMonitorTime!!
        click(monitor.findViewById(R.id.tv_more))
        val list = next(BloodSugarListActivity::class.java)
        Accounts.idleUntil { list.mDataBinding.recycleview.adapter?.itemCount == 3 }
        val newest = row(list.mDataBinding.recycleview, 0)
        // Readings come three minutes (180000 ms) apart. The newest row, the third reading, is
        // timed start + 3 × 180000 ms, 9 minutes after the start.
        assertEquals("血糖时间：" + SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(start + 3 * 180000)),
            newest.findViewById<TextView>(R.id.tv_blood_time).text.toString())

        click(monitor.findViewById(R.id.tv_all))
        val landscape = next(HorScreenActivity::class.java)
        Accounts.idleUntil { landscape.mDataBinding.lineChart.data?.getDataSetByIndex(0)?.entryCount == 3 }
    }

    /** Restored after the system closed the app in the background, the glucose screen comes back to the monitor. */
    @Test
    fun aRestoredGlucoseScreenShowsTheMonitorAgain() {
        wornSensor(minutesWorn = 62, reference = 5.6)
        val first = Robolectric.buildActivity(BloodSugarActivity::class.java).setup()
        Accounts.idleUntil { first.get().supportFragmentManager.fragments.any { it is MainBsFragment } }
        val state = android.os.Bundle()
        // The activity is paused and stopped, its state is saved into the bundle, and it is
        // destroyed. The new instance is then set up from that bundle.
        first.pause().stop().saveInstanceState(state).destroy()

        val monitor = Robolectric.buildActivity(BloodSugarActivity::class.java).setup(state).get()
        Accounts.idleUntil { monitor.supportFragmentManager.fragments.any { it is MainBsFragment && it.isResumed } }
        // toSet merges every MainBsFragment's start time, so the assertion requires all of them to
        // match the server device's startMonitorTime.
        assertEquals(setOf(device().startMonitorTime),
            monitor.supportFragmentManager.fragments.filterIsInstance<MainBsFragment>().map { it.bloodDevice.startMonitorTime }.toSet())
    }

    @Test
    fun stoppingMonitoringInSettingsEndsTheCycleAndTheCollector() {
        wornSensor(minutesWorn = 62, reference = 5.6)
        // A bare FragmentActivity hosts HomeFragment. commitNow attaches it at once, before
        // settings ends the cycle.
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        home.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        // The stored cycle id is set to the server device's id, so settings ends this sensor's
        // cycle.
        UserUtils.bloodMonitorCycleId = device().id!!

        val setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        click(setup.mDataBinding.rlMonitor)
        tap(setup, "确定")
        Accounts.idleUntil { ShadowToast.getTextOfLatestToast() == "结束监测成功" }
        // After ending, the device's monitorStatus changes from "0" to "1", and MyServer is the
        // service stopped.
        assertEquals("1", device().monitorStatus)
        assertEquals(MyServer::class.java.name, shadowOf(app).nextStoppedService.component!!.className)

        val monitor = Robolectric.buildActivity(BloodSugarActivity::class.java).setup().get()
        // With the cycle ended, a new monitor screen shows the start view again.
        Accounts.idleUntil { monitor.findViewById<TextView>(R.id.tv_start) != null }
    }
}
