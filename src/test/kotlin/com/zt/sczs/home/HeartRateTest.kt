/*
 * Drives the heart-rate flow under Robolectric against a backend started by Accounts. Each test
 * signs in a fresh account, links a simulated ECG wearable through BleMainProxy and marks the app
 * connected before any screen opens. Screens are built through open, which records each controller
 * so tearDown can destroy them before the wearable leaves and the account signs out. Some tests
 * run a session by tapping the visible labels and waiting on the start button's text. Others seed
 * sessions straight through BusiAPI and check what the record, history and report screens show.
 */
package com.zt.sczs.home

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.content.Intent
import android.os.Environment
import android.os.Looper
import android.webkit.WebView
import androidx.core.view.allViews
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.ble.ble.BleService
import com.jalroto.ble.BleMainProxy
import com.jalroto.ble.constants.BleConstants
import com.jalroto.ble.entity.BleDevice
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.texts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.Wearables
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.bean.DeviceName
import com.zt.sczs.commonview.bean.IdParams
import com.zt.sczs.commonview.bean.MineArchivesBeanCommit
import com.zt.sczs.commonview.bean.ResultRegisterBean
import com.zt.sczs.commonview.bean.SynthesizeDataBean
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.StorageUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.HeartRateActivity
import com.zt.sczs.home.activity.HeartRateReportActivity
import com.zt.sczs.home.activity.HelpActivity
import com.zt.sczs.home.activity.MonitorRecordActivity
import com.zt.sczs.home.activity.UserReportsActivity
import com.zt.sczs.home.repository.MonitorRecordRepository
import com.zt.sczs.home.service.EcgService
import com.zt.sczs.mine.activity.HrReportActivity
import com.zt.sczs.mine.fragment.MineFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.io.File
import java.util.Date

/** Heart-rate sessions with the paired ECG wearable and their reports, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HeartRateTest {
    private val app = RuntimeEnvironment.getApplication()
    private val mac = "C0:00:00:00:00:24"
    private val name = "AMSU_E_0024"
    /**
     * Kept from sign-in so the reports test can route to this account's userId.
     */
    private lateinit var me: ResultRegisterBean
    private lateinit var wearable: BleService.Wearable
    /**
     * Filled by open and walked by tearDown; each teardown is wrapped in runCatching, so a screen
     * a test already finished cannot stop the rest from being destroyed.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun setUp() {
        me = Accounts.signIn("13900000024", "丙")
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // the wearable as pairing leaves it: linked, its battery and model read, the app marked connected
        Wearables.bindService(app)
        BleMainProxy.getInstance().init(app)
        // Runs the work posted by binding the service and initialising the proxy, so both are
        // ready before the wearable is placed and connected.
        shadowOf(Looper.getMainLooper()).idle()
        // "EOB" in the model: a wearable that sends the high byte of each ECG sample first
        wearable = Wearables.place(mac, name, "AMSU-EOB-01", 90)
        BleMainProxy.getInstance().connect(BleDevice(mac, name, -50, BleConstants.DEVICE_V6_TYPE))
        // The model number is read last while connecting, so once it is set the pairing state the
        // tests rely on is complete.
        idleUntil { BleMainProxy.BLE_CUR_CONNECT.modelNumber != null }
        CommonviewApp.app!!.isConnect = true
    }

    @After
    fun tearDown() {
        // Activities go first, while the wearable and connection they may still use exist;
        // BLE_CUR_CONNECT is static, so it is cleared for the next test.
        opened.forEach { runCatching { it.pause().stop().destroy() } }
        wearable.leave()
        BleMainProxy.BLE_CUR_CONNECT = null
        Accounts.signOut()
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(cls, intent).also { opened += it }.setup().get()

    /**
     * Waits for the 开始测量 label rather than for layout: if the backend holds an unfinished session,
     * the screen shows 结束测量 instead (see the last test).
     */
    private fun heartRateScreen(): HeartRateActivity {
        val screen = open(HeartRateActivity::class.java)
        idleUntil { screen.mDataBinding.tvStart.text.toString() == "开始测量" }
        return screen
    }

    /**
     * Starting needs the tap and then the 确定 confirmation; the label turning to 结束测量 shows the
     * session is running.
     */
    private fun start(screen: HeartRateActivity) {
        tap(screen, "开始测量")
        tap(screen, "确定")
        idleUntil { screen.mDataBinding.tvStart.text.toString() == "结束测量" }
    }

    private val api get() = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)

    /**
     * ShadowLog keeps every log line of the test, so this count grows by one per finished 4-second
     * upload.
     */
    private fun uploads() = ShadowLog.getLogs().count { it.msg == "4s数据上传完成!!" }

    /**
     * First value of the records flow for HEART_RATE on this wearable; null data counts as no
     * records.
     */
    private fun records() = runBlocking { MonitorRecordRepository().monitorRecords("HEART_RATE", name).first().data.orEmpty() }

    @Test
    fun aSessionRecordsTheEcgUploadsTheHeartRateAndEndsInAReport() {
        val screen = heartRateScreen()
        start(screen)
        // Android starts the service the screen asked for
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component!!.className == EcgService::class.java.name }
        // Robolectric does not run started services, so the test builds the service itself from
        // the intent the screen sent.
        val service = Robolectric.buildService(EcgService::class.java, started).create().startCommand(0, 1)
        val notification = shadowOf(service.get()).lastForegroundNotification
        assertEquals("实时数据采集中...", notification.extras.getString(Notification.EXTRA_TEXT))

        // Its two sample pairs show up swapped in the file asserted below.
        wearable.sendFrame(BleConstants.DEVICE_CHAR_UUID_5, byteArrayOf(1, 2, 3, 4))
        // frames come seconds apart: the service has handled and uploaded each before the next, and the last before the stop
        wearable.sendFrame(BleConstants.DEVICE_CHAR_UUID_6, byteArrayOf(70, 0, 10, 0))
        // Waiting for the first upload before the second frame keeps the two frames apart, as the
        // comment above requires.
        idleUntil { uploads() == 1 }
        wearable.sendFrame(BleConstants.DEVICE_CHAR_UUID_6, byteArrayOf(80, 0, 12, 0))
        idleUntil { screen.mDataBinding.tvHr.text.toString() == "80" && uploads() == 2 }
        // a 256-byte blank head, then each sample low byte first
        val file = File(Environment.getExternalStorageDirectory().path + SystemTools.ecgdir(app) + StorageUtils.getEcgFileName())
        // ByteArray(256) is all zeros, so the head must be blank and nothing else may be written
        // yet.
        assertArrayEquals(ByteArray(256) + byteArrayOf(2, 1, 4, 3), file.readBytes())

        // Moves the start back 61 seconds so the end passes the one-minute check tested in
        // aSessionCannotEndWithinItsFirstMinute.
        StorageUtils.setMeasureTime(Date(System.currentTimeMillis() - 61_000)) // a minute on
        tap(screen, "结束测量")
        tap(screen, "确定")
        idleUntil { screen.mDataBinding.tvStart.text.toString() == "开始测量" }
        assertEquals(EcgService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        // The test built this controller itself, so it destroys it as well.
        service.destroy()
        // both 4-second uploads reached the session
        idleUntil { records().singleOrNull()?.value == 75.0 }

        tap(screen, "生成报告")
        idleUntil { shadowOf(screen).peekNextStartedActivity() != null }
        val report = open(HeartRateReportActivity::class.java, shadowOf(screen).nextStartedActivity)
        // 75 is the mean of the two frames' first bytes, (70 + 80) / 2.
        idleUntil { "75次/分" in texts(report) }
        val shown = texts(report)
        // Each value is read as the text that follows its label in view order.
        assertEquals("80", shown[shown.indexOf("最高心率") + 1])
        assertEquals("70", shown[shown.indexOf("最低心率") + 1])
        assertTrue("12步" in shown) // the steps the wearable counted
    }

    @Test
    fun recordsAndReportsListWhatTheSessionsLeft() = runBlocking {
        Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java)
            .updateArchives(MineArchivesBeanCommit().apply { height = "170"; weight = "65" })
        // The session id from the start is what stop and the report refer to.
        val id = api.startMeasure(DeviceName(name, "20260101080000.ecg")).data!!
        api.uploadLiveHrData(SynthesizeDataBean(heartRate = 64, device = name))
        api.stopMeasure(IdParams(id))
        api.createReport(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("ecgFile", "20260101080000.ecg", ByteArray(260).toRequestBody())
            .addFormDataPart("measureId", id.toString()).addFormDataPart("deviceName", name).build())

        // 监测记录 on the heart-rate screen
        val screen = heartRateScreen()
        tap(screen, "监测记录")
        val records = open(MonitorRecordActivity::class.java, shadowOf(screen).nextStartedActivity)
        idleUntil { "64" in texts(records) }

        // Mine → 心率报告
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // MineFragment has no screen of its own here, so it is hosted in a bare activity;
        // commitNow makes its views exist before the tap.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        tap(host, "心率报告")
        val history = open(HrReportActivity::class.java, shadowOf(host).nextStartedActivity)
        idleUntil { "64次/分" in texts(history) }

        // Navigating from the heart-rate screen records the started activity on its shadow, where
        // the next line takes it.
        ARouter.getInstance().build("/home/userreports").withString("title", "报告").withInt("userId", me.userId.toInt()).navigation(screen)
        val reports = open(UserReportsActivity::class.java, shadowOf(screen).nextStartedActivity)
        idleUntil { "64次/分" in texts(reports) }
        // The report list also shows the name this account registered with.
        assertTrue(texts(reports).contains("姓名:丙"))
    }

    @Test
    fun theHelpPageShowsTheHeartRateHelp() {
        val screen = heartRateScreen()
        tap(screen, "说明")
        val help = open(HelpActivity::class.java, shadowOf(screen).nextStartedActivity)
        // Exactly one WebView must be on the help screen, or single throws.
        val web = shadowOf(help.window.decorView.allViews.filterIsInstance<WebView>().single())
        idleUntil { web.lastLoadDataWithBaseURL != null }
        assertTrue(web.lastLoadDataWithBaseURL.data.contains("心率监测帮助"))
    }

    @Test
    fun aSessionNeedsAConnectedWearable() {
        // Clears the connection setUp made, so the screen sees no wearable.
        BleMainProxy.BLE_CUR_CONNECT = null
        val screen = heartRateScreen()
        tap(screen, "开始测量")
        assertTrue(texts(screen).contains("请先连接设备"))
        // No session was opened on the backend, so none is left unfinished.
        assertEquals(null, runBlocking { api.lastUnCompleteMeasure().data })
    }

    @Test
    fun aSessionCannotEndWithinItsFirstMinute() {
        val screen = heartRateScreen()
        start(screen)
        // Ending right after starting breaks the one-minute rule, so no confirmation appears and
        // the session keeps running.
        tap(screen, "结束测量")
        assertTrue(texts(screen).contains("为了报告的准确性,测量时间不少于1分钟"))
        assertEquals("结束测量", screen.mDataBinding.tvStart.text.toString())
    }

    @Test
    fun anUnfinishedSessionGoesOnWhenTheScreenOpens() {
        // Opens a session on the backend without stopping it, as an app closed mid-session would
        // leave it.
        val id = runBlocking { api.startMeasure(DeviceName(name, "20260101080000.ecg")).data!! }
        val screen = open(HeartRateActivity::class.java)
        idleUntil { screen.mDataBinding.tvStart.text.toString() == "结束测量" }
        // The reopened screen takes over that session's id and measuring flag rather than starting
        // a new one.
        assertEquals(id, UserUtils.measureId)
        assertTrue(UserUtils.hrisMeasureing)
    }
}
