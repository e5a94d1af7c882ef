/*
 * Exercises the watch metric screens end to end: records placed on a SimulatedWatch are read by
 * the app's own sync, uploaded to a StubServer, and then shown by screens that query the server
 * for yesterday. signIn must run before each test, because it registers a user, points the app at
 * the server and connects the watch by its MAC; stop resets the router, the server and the watch.
 * Most tests follow the same order: put records on the watch, sync until CommonRepository sees the
 * uploads, open the screen with yesterday as its time extra, then poll with Accounts.idleUntil.
 * They then assert on text, chart entries or the switch state stored on the server and the watch.
 */
package com.zt.sczs.home

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.model.datas.HalfHourSportData
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.SleepData
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.datas.TimeData
import com.github.iielse.switchbutton.SwitchView
import com.github.mikephil.charting.charts.Chart
import com.zt.sczs.Accounts
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.HbandSdkDataUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.BloodOxygenActivity
import com.zt.sczs.home.activity.BloodPressureActivity
import com.zt.sczs.home.activity.SleepActivity
import com.zt.sczs.home.activity.SportActivity
import com.zt.sczs.home.activity.TemperatureActivity
import com.zt.sczs.home.activity.WatchBloodSugarActivity
import com.zt.sczs.home.activity.WatchEcgDataActivity
import com.zt.sczs.home.activity.WatchHrActivity
import com.zt.sczs.stub.server.StubServer
import com.obvolin.common.common.utils.lastClickTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Calendar
import java.util.Date

/**
 * The watch's heart rate, blood pressure, SpO2, sleep, temperature, glucose, steps, sport and ECG
 * screens, showing what the backend computes from records the app synced from the watch.
 */
@RunWith(RobolectricTestRunner::class)
class WatchMetricsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * SimulatedWatch.reset() runs for each test instance, so each test starts with a freshly reset
     * watch, and stop resets it again afterwards.
     */
    private val watch = SimulatedWatch.reset()
    /** Yesterday: its records all lie in the past, whatever the hour the test runs. */
    private val yesterday: Date = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -1); set(Calendar.HOUR_OF_DAY, 12) }.time

    @Before
    fun signIn() {
        com.kongzue.dialogx.DialogX.init(app)
        Accounts.initRouter()
        // The server has to be up before Accounts.register, which signs up through it and returns
        // the token that is stored as the current user's.
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        UserUtils.setCurrentUserToken(Accounts.register("13900000022", "赵六").token!!)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        watch.storedDays = 2
        // The app's saved watch MAC is set to the simulated watch's before connectWatch runs, so
        // the connection goes to this watch.
        UserUtils.watchMac = watch.mac
        com.evmero.protocol.VPOperateManager.getInstance().init(app)
        // Clearing watchIsConnect before connecting keeps a value left by an earlier test from
        // being read as the connection state.
        CommonviewApp.watchIsConnect = null
        CommonviewApp.connectWatch()
        // One second of main-looper time lets the connection callbacks run before the test body
        // starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @After
    fun stop() {
        com.alibaba.android.arouter.launcher.ARouter.getInstance().destroy()
        StubServer.stop()
        SimulatedWatch.reset()
    }

    private fun at(hour: Int, minute: Int = 0) = TimeData().apply {
        val c = Calendar.getInstance().apply { time = yesterday }
        // Calendar months start at 0, so 1 is added. The hour and minute come from the arguments,
        // so at(1, 30) is 01:30 yesterday.
        year = c.get(Calendar.YEAR); month = c.get(Calendar.MONTH) + 1; this.day = c.get(Calendar.DAY_OF_MONTH)
        this.hour = hour; this.minute = minute
    }

    /**
     * Yesterday as yyyy-MM-dd with zero padding, the date string used by both the watch records
     * and the repository queries; a day of 5 becomes "05".
     */
    private val ymd get() = "%d-%02d-%02d".format(at(0).year, at(0).month, at(0).day)

    /** Five-minute records (hour, heart rate, systolic, diastolic, SpO2, glucose) put on the watch. */
    private fun wear(vararg rows: List<Number>) = rows.forEach { r ->
        watch.fiveMinuteData += OriginData3().apply {
            // Each record sits on the full hour given by its first value, so a row starting with 9
            // is logged at 09:00; sportValue is fixed at 300 for every row.
            date = ymd; mTime = at(r[0].toInt()); rateValue = r[1].toInt(); highValue = r[2].toInt(); lowValue = r[3].toInt()
            oxygenValue = r[4].toInt(); bloodGlucose = r[5].toFloat(); sportValue = 300
        }
    }

    /** The app's sync reads the watch and uploads; returns once the backend has [expected]. */
    private fun sync(expected: suspend CommonRepository.() -> Boolean) {
        // Starts the app's watch read. The callback is ignored, because completion is judged by
        // what the backend holds, not by the read itself.
        HbandSdkDataUtils(app).readData { _, _ -> }
        val repository = CommonRepository()
        // The predicate is a suspending repository call, so each poll runs it with runBlocking
        // until it returns true.
        Accounts.idleUntil { runBlocking { repository.expected() } }
    }

    private fun <T : Activity> open(cls: Class<T>): T =
        Robolectric.buildActivity(cls, Intent(app, cls).putExtra("time", yesterday)).setup().get()

    /**
     * Takes the intent the app last started, asserts that it targets cls, and builds that activity
     * from it so the new screen gets the same extras.
     */
    private fun <T : Activity> next(cls: Class<T>): T = shadowOf(app).nextStartedActivity.let {
        assertEquals(cls.name, it.component!!.className)
        Robolectric.buildActivity(cls, it).setup().get()
    }

    private fun click(view: View) {
        // Zeroing the shared lastClickTime lets the next click pass the debounce without waiting;
        // idling afterwards delivers its effects.
        lastClickTime = 0
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.until(id: Int, text: String) = Accounts.idleUntil { text(id) == text }

    /**
     * Returns the y values of the given data set in order, or null when the chart has no data or
     * no such set; in the blood pressure chart, set 0 holds systolic and set 1 diastolic values.
     */
    private fun entries(chart: Chart<*>, set: Int = 0) = chart.data?.getDataSetByIndex(set)?.let { s -> (0 until s.entryCount).map { s.getEntryForIndex(it).y } }

    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    @Test
    fun heartRateScreenChartsTheSyncedRatesWithPeaksAndListsThemInItsDetail() {
        // Three hourly records at 08:00, 09:00 and 10:00, with heart rates 72, 95 and 64.
        wear(listOf(8, 72, 118, 76, 97, 5.4), listOf(9, 95, 135, 88, 95, 6.1), listOf(10, 64, 112, 72, 98, 7.2))
        sync { getsHHeartRateList(ymd).first().data?.size == 3 }

        val screen = open(WatchHrActivity::class.java)
        screen.until(R.id.tv_hr_max, "95次/分")
        // The average (72 + 95 + 64) / 3 = 77 is shown as 77次/分; the maximum 95 falls at 09:00 and
        // the minimum 64 at 10:00.
        assertEquals(listOf("64次/分", "77次/分", "09:00", "10:00"), listOf(R.id.tv_hr_min, R.id.tv_hr_avg, R.id.tv_time_max, R.id.tv_time_min).map { screen.text(it) })
        assertEquals(listOf(72f, 95f, 64f), entries(screen.findViewById(R.id.line_chart)))

        click(screen.findViewById(R.id.ll_hr_detail))
        val detail = next(com.zt.sczs.home.activity.WatchHrDetailActivity::class.java)
        // The detail list is expected to hold one row per synced record.
        Accounts.idleUntil { rows(detail.findViewById(R.id.recycleview)) == 3 }
    }

    @Test
    fun theHeartRateAlarmSwitchSetsTheWatchAndTheServerAndWantsAConnectedWatch() {
        val screen = open(WatchHrActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        val switch = screen.findViewById<SwitchView>(R.id.btn_switch)
        // Turning the alarm on is checked on both sides: the server's heartRateAlarmSwitch becomes
        // 0, and the simulated watch's heart warning is open.
        click(switch)
        Accounts.idleUntil { runBlocking { CommonRepository().getSwitchStatus().first().data?.heartRateAlarmSwitch == 0 } }
        assertEquals(true, watch.heartWaring.isOpen)

        // With the connection flag false, the screen refuses the toggle with a toast, and the
        // switch stays opened.
        CommonviewApp.watchIsConnect = false
        click(switch)
        assertEquals("请先连接手表", ShadowToast.getTextOfLatestToast())
        assertEquals(true, switch.isOpened)
    }

    @Test
    fun bloodPressureScreenShowsTheLatestPeaksAverageAndLevelsOfTheDay() {
        wear(listOf(8, 72, 118, 76, 97, 5.4), listOf(9, 95, 135, 88, 95, 6.1), listOf(10, 64, 112, 72, 98, 7.2))
        sync { getBloodPressList(ymd).first().data?.size == 3 }

        val screen = open(BloodPressureActivity::class.java)
        screen.until(R.id.tv_lv3_time, "1次")
        // the peaks come in a request of their own
        screen.until(R.id.tv_time_max, "09:00")
        // The latest reading is the 10:00 one, 112/72, and the highest is 135/88 at 09:00.
        // Systolic 118, 135 and 112 average 121.67, and diastolic 76, 88 and 72 average 78.67,
        // shown rounded as 122/79.
        assertEquals(listOf("112/72", "135/88", "09:00", "112/72", "122/79", "2次"),
            listOf(R.id.tv_index_value, R.id.tv_max, R.id.tv_time_max, R.id.tv_min, R.id.tv_bp_avg, R.id.tv_lv2_time).map { screen.text(it) })
        val chart = screen.findViewById<Chart<*>>(R.id.line_chart)
        assertEquals(listOf(118f, 135f, 112f), entries(chart))
        assertEquals(listOf(76f, 88f, 72f), entries(chart, 1))
    }

    @Test
    fun theBloodPressureAlertOpensWithThePrivateModeOnAndRefusesAHighLessThan24AboveTheLow() {
        // Seeds the server's alert settings before the screen opens: bloodPressurePrivateSwitch 0,
        // with high 120 and low 100, a gap of only 20.
        runBlocking { CommonRepository().updateSwitch(SwitchBean().apply { bloodPressurePrivateSwitch = 0; bloodPressureHighNum = 120; bloodPressureLowNum = 100 }).first() }
        val screen = open(BloodPressureActivity::class.java)
        click(screen.findViewById(R.id.rl_bp_waring))
        // The alert screen is started after an asynchronous step, so the test waits until an
        // intent has been recorded before taking it.
        Accounts.idleUntil { shadowOf(app).peekNextStartedActivity() != null }
        val alert = next(com.zt.sczs.home.activity.BpWaringSetingActivity::class.java)
        Accounts.idleUntil { alert.findViewById<com.contrarywind.view.WheelView>(R.id.wheelview1).currentItem == 120 - 81 }
        click(alert.findViewById(R.id.tv_save))
        // Saving 120 over 100 is refused, because a gap of 20 is below the 24 the toast asks for.
        assertEquals("高压要比低压大24", ShadowToast.getTextOfLatestToast())

        click(alert.findViewById(R.id.sb))
        // Toggling the alert switch is saved on its own, and bloodPressureAlarm is read back as 0.
        Accounts.idleUntil { runBlocking { CommonRepository().getSwitchStatus().first().data?.bloodPressureAlarm == 0 } }
    }

    @Test
    fun theBloodPressureDetailOpensForTheDayPickedOnTheScreen() {
        val screen = open(BloodPressureActivity::class.java)
        click(screen.findViewById(R.id.tv_time))
        val picker = org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView.allViews
        // The first three wheels of the date picker are set to item 0, and the screen then shows
        // the day 2014年01月01日.
        picker.filterIsInstance<com.contrarywind.view.WheelView>().take(3).forEach { it.currentItem = 0 }
        click(picker.first { it is TextView && it.text.toString() == "确定" })
        screen.until(R.id.tv_time, "2014年01月01日")
        click(screen.findViewById(R.id.ll_bp_detail))
        // The detail screen receives the picked day as a yyyy-MM-dd string under time, not the
        // Date the screen was opened with.
        assertEquals("2014-01-01", shadowOf(app).nextStartedActivity.getStringExtra("time"))
    }

    @Test
    fun bloodOxygenScreenChartsTheDaysSpo2AndItsLowAlertIsSavedOnTheServer() {
        // Two records with SpO2 97 and 93; the chart is expected to show a 0 entry ahead of them.
        wear(listOf(8, 72, 118, 76, 97, 5.4), listOf(9, 95, 135, 88, 93, 6.1))
        sync { getBloodOxyChart(ymd).first().data?.oxygenValue?.size == 2 }

        val screen = open(BloodOxygenActivity::class.java)
        Accounts.idleUntil { entries(screen.findViewById(R.id.line_chart)) == listOf(0f, 97f, 93f) }
        click(screen.findViewById(R.id.iv_hypoxia_time))
        assertEquals("低氧时间", shadowOf(app).nextStartedActivity.getStringExtra("title"))

        click(screen.findViewById(R.id.rl_bo_waring))
        val settings = next(com.zt.sczs.home.activity.BloodOxygenWaringSetingActivity::class.java)
        val switch = settings.findViewById<SwitchView>(R.id.sb)
        click(switch)
        // The switch change is read back from the server together with the bloodOxygenNum
        // threshold, expected to be 80.
        Accounts.idleUntil { runBlocking { CommonRepository().getSwitchStatus().first().data?.let { it.bloodOxygenAlarm == 0 && it.bloodOxygenNum == 80 } == true } }
    }

    @Test
    fun sleepScreenShowsTheNightAndRatesItsDeepSleepByTheServersRule() {
        watch.sleepData += SleepData().apply {
            // A night of 420 minutes, 180 deep and 240 light, from 01:30 to 08:30 yesterday; 420
            // minutes is shown as 7 hours.
            date = ymd; allSleepTime = 420; deepSleepTime = 180; lowSleepTime = 240; wakeCount = 1; sleepQulity = 4
            sleepDown = at(1, 30); sleepUp = at(8, 30)
        }
        sync { getSleepData(ymd).first().data?.size == 1 }

        val screen = open(SleepActivity::class.java)
        screen.until(R.id.tv_sleep_section, "01:30 - 08:30")
        assertEquals("7", screen.text(R.id.tv_hour))
        val items = screen.findViewById<RecyclerView>(R.id.recycleview)
        // This click bypasses the click helper, so the debounce time is reset here by hand.
        lastClickTime = 0
        items.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val rule = next(com.zt.sczs.home.activity.SleepIndexStatusActivity::class.java)
        // The deep sleep share is 180 / 420 = 0.4286, shown as 42.9%, and the server's rule gives
        // it the status asserted below.
        rule.until(R.id.tv_value, "42.9%")
        assertEquals("正常", rule.text(R.id.tv_status))
    }

    @Test
    fun sleepQualityWithoutANightSaysThereIsNone() {
        val screen = open(SleepActivity::class.java)
        shadowOf(Looper.getMainLooper()).idle()
        // No sleep record was synced, so opening sleep quality only shows a toast.
        click(screen.findViewById(R.id.rl_sleep_quality))
        assertEquals("暂无睡眠质量数据", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun temperatureScreenShowsPeaksAndHoursAndItsSwitchTurnsOnTheWatchsAutoDetection() {
        // Two readings at 08:05 and 14:05, of 36.5 and 36.9.
        watch.temperatureData += listOf(8 to 36.5f, 14 to 36.9f).map { (h, t) -> TemptureData().apply { date = ymd; mTime = at(h, 5); tempture = t } }
        sync { getTempturesList(ymd, "tempture").first().data?.size == 2 }

        val screen = open(TemperatureActivity::class.java)
        screen.until(R.id.tv_time_max, "14:05")
        // The average is (36.5 + 36.9) / 2 = 36.7.
        assertEquals(listOf("36.9℃", "36.5℃", "08:05", "36.7℃"), listOf(R.id.tv_max, R.id.tv_min, R.id.tv_time_min, R.id.tv_avg).map { screen.text(it) })

        val switch = screen.findViewById<SwitchView>(R.id.btn_switch)
        click(switch)
        Accounts.idleUntil { runBlocking { CommonRepository().getSwitchStatus().first().data?.temperatureAutomaticSwitch == 0 } }
        // Only the temperature detection is switched on; the next assertion checks that glucose
        // detection and ppg are still closed afterwards.
        assertEquals(com.evmero.protocol.model.enums.EFunctionStatus.SUPPORT_OPEN, watch.custom.autoTemperatureDetect)
        // the watch's other automatic detections, left off, stay off
        assertEquals(listOf(com.evmero.protocol.model.enums.EFunctionStatus.SUPPORT_CLOSE, com.evmero.protocol.model.enums.EFunctionStatus.SUPPORT_CLOSE),
            listOf(watch.custom.bloodGlucoseDetection, watch.custom.ppg))
    }

    @Test
    fun watchGlucoseScreenShowsTheDaysPeaksAndAverage() {
        // Glucose readings of 5.4 at 08:00 and 7.2 at 09:00.
        wear(listOf(8, 72, 118, 76, 97, 5.4), listOf(9, 95, 135, 88, 95, 7.2))
        sync { getWatchBloodSugarList(ymd).first().data?.size == 2 }

        val screen = open(WatchBloodSugarActivity::class.java)
        screen.until(R.id.tv_max, "7.20mmol/L")
        // The average (5.4 + 7.2) / 2 = 6.3 is formatted with two decimals as 6.30mmol/L.
        assertEquals(listOf("5.40mmol/L", "6.30mmol/L", "08:00-09:00"), listOf(R.id.tv_min, R.id.tv_avg, R.id.tv_time_avg).map { screen.text(it) })
    }

    @Test
    fun stepsOfTheDayAndASportModeRunOnTheWatchComeBackAsSumsAndASessionWithItsDetail() {
        // Unlike the other tests, this record is dated today, and SportActivity is built below
        // without the time extra.
        val today = Calendar.getInstance()
        val ymdToday = "%d-%02d-%02d".format(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        watch.halfHourData += HalfHourSportData().apply {
            date = ymdToday
            mTime = TimeData().apply { year = today.get(Calendar.YEAR); month = today.get(Calendar.MONTH) + 1; this.day = today.get(Calendar.DAY_OF_MONTH) }
            stepValue = 1500; calValue = 75.0; disValue = 1.0
        }
        // The sync counts as done once the server's day sum for today reports 1500 steps.
        sync { getSportIndexCount(ymdToday).first().data?.stepValue == 1500f }

        val sport = Robolectric.buildActivity(SportActivity::class.java).setup().get()
        sport.until(R.id.tv_step, "1500")
        assertEquals(listOf("1.0公里", "75.0千卡"), listOf(R.id.tv_distance, R.id.tv_calorie).map { sport.text(it) })

        val watchSport = sport.supportFragmentManager.fragments.first { it is com.zt.sczs.home.fragment.WatchSportFragment }.requireView()
        click(watchSport.findViewById(R.id.iv))
        // Confirms the start dialog; the toast then shows that sport mode is on.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<View>(R.id.ok).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("运动模式已开启!", ShadowToast.getTextOfLatestToast())
        // Two sport minutes are recorded on the watch while the mode is on; the session total
        // checked later, 17.0千卡, equals 8.0 + 9.0 from these calls.
        watch.sportMinute(110, 150, 0.12, 8.0)
        watch.sportMinute(125, 170, 0.14, 9.0)
        click(watchSport.findViewById(R.id.iv))
        // The stop confirmation is found by its button text in the activity window, not through
        // ShadowDialog.
        sport.window.decorView.allViews.filterIsInstance<TextView>().find { it.text.toString() == "确定" }!!.performClick()

        // the screen reloads its list while the session is still being saved, so it is opened again
        Accounts.idleUntil { runBlocking { CommonRepository().getSportList().first().data?.isNotEmpty() == true } }
        val again = Robolectric.buildActivity(SportActivity::class.java).setup().get()
        val list = again.supportFragmentManager.fragments.first { it is com.zt.sczs.home.fragment.WatchSportFragment }.requireView()
        Accounts.idleUntil { list.findViewById<TextView>(R.id.tv_kcals).text == "17.0千卡" }
        val sessions = list.findViewById<android.widget.ListView>(R.id.listview)
        sessions.performItemClick(sessions.getChildAt(0), 0, 0)
        val detail = next(com.zt.sczs.home.activity.WatchSportDetailActivity::class.java)
        // Two minutes give 00:02:00. A distance of 0.12 + 0.14 = 0.26 over 120 seconds comes to
        // 461.5 seconds per km, shown as 07'41''/km.
        assertEquals(listOf("00:02:00", "07'41''/km"), listOf(R.id.tv_duration, R.id.tv_peisu).map { detail.text(it) })
        assertEquals(true, detail.window.decorView.allViews.any { it is TextView && it.text.toString() == "117" })
    }

    @Test
    fun anEcgTestOnTheWatchDrawsItsWaveAndShowsItsValues() {
        // A 500-sample wave that is 0 everywhere except 900 at samples 10, 110, 210, 310 and 410.
        watch.ecgWave = IntArray(500) { if (it % 100 == 10) 900 else 0 }
        watch.ecgHeartRate = 72; watch.ecgHrv = 45; watch.ecgQtc = 410
        val data = Robolectric.buildActivity(WatchEcgDataActivity::class.java).setup().get()
        click(data.findViewById(R.id.start))
        val test = next(com.zt.sczs.home.activity.WatchEcgMeasureActivity::class.java)
        click(test.findViewById(R.id.iv_start))
        assertEquals("正在测试", test.text(R.id.tv_test))
        // Three seconds of main-looper time let the simulated measurement run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(listOf("72", "410", "45", "测试完成"), listOf(R.id.tv_hr, R.id.tv_qt, R.id.tv_hrv, R.id.tv_test).map { test.text(it) })
        // The wave view keeps its drawn samples in a private field named points, read here by
        // reflection; finding 900 there shows that the watch's samples reached the view.
        val wave = test.findViewById<View>(R.id.ecg_real_view).let { v -> v.javaClass.getDeclaredField("points").apply { isAccessible = true }.get(v) as List<*> }
        assertEquals(true, wave.contains(900))
        assertEquals(true, test.window.decorView.allViews.any { it is TextView && it.text.toString() == "测试完成是否保存?" })
    }
}
