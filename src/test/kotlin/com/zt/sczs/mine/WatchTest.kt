/*
 * Exercises the watch features against SimulatedWatch and StubServer, with Robolectric's Bluetooth
 * adapter switched on. @Before starts the server, registers a user with height 170 and weight 60,
 * resets the simulated watch and clears the connection flag before initSDK. @After stops the
 * server and resets the watch again. Screens are opened directly or built from the next started
 * intent, then driven by tapping visible text. until polls the main looper, because backend
 * requests finish on other threads. Results are checked on three sides: the simulated watch's
 * fields, CommonviewApp and UserUtils state, and what CommonRepository returns from the backend.
 */
package com.zt.sczs.mine

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Looper
import android.os.Process
import android.service.notification.StatusBarNotification
import android.text.SpannableString
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.view.WheelView
import com.evmero.protocol.SimulatedWatch
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.TemptureData
import com.evmero.protocol.model.datas.TimeData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ESocailMsg
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.app.utils.SdkInitUtils
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.DeviceParams
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.service.NotificationMonitorService
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.BloodPressureSettingActivity
import com.zt.sczs.mine.activity.BraceletDetailActivity
import com.zt.sczs.mine.activity.SearchBraceletActivity
import com.zt.sczs.start.ScreenDriver
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** The watch: pairing, reconnect and unbind, its records synced to the backend, its settings. */
@RunWith(RobolectricTestRunner::class)
class WatchTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repository by lazy { CommonRepository() }
    /**
     * %tF formats today as year-month-day, for example 2-digit month and day after a 4-digit year.
     * This string keys both the records given to the watch and the heart-rate query.
     */
    private val today = String.format(Locale.US, "%tF", Calendar.getInstance())
    private lateinit var watch: SimulatedWatch

    @Before
    fun signIn() {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        UserUtils.setCurrentUserToken(Accounts.register("13900000061", "赵六").token)
        UserUtils.setCurrentUserHeight("170")
        UserUtils.setCurrentUserWeight("60")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        watch = SimulatedWatch.reset()
        // null is the state before any connection attempt. The tests tell it apart from false,
        // which a disconnect leaves: the other-user test expects null, while the disconnect tests
        // expect false.
        CommonviewApp.watchIsConnect = null
        UserUtils.setDialogAgree(true)
        SdkInitUtils.initSDK { } // what App does at a launch after the consent
    }

    @After
    fun stop() {
        StubServer.stop()
        SimulatedWatch.reset()
        ARouter.getInstance().destroy()
    }

    /** Runs the main looper (its clock too) until [done] holds; the app's requests run on other threads. */
    private fun until(done: () -> Boolean) {
        // The limit is 30 s of real time. Each pass advances the looper clock by 100 ms and sleeps
        // 10 ms of real time so the other threads can progress, and check throws
        // IllegalStateException with timed out once the limit passes.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Returns the view and all its descendants depth first, each parent before its children.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /**
     * Only shown TextViews whose whole text equals the argument match, so hidden copies are
     * skipped; the result is null when none matches.
     */
    private fun text(a: Activity, text: String) = views(a.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString() == text }

    /** A tap as a user's: on the view with that text, or its nearest clickable parent. */
    private fun tap(a: Activity, text: String) {
        com.obvolin.common.common.utils.lastClickTime = 0
        // The walk goes up from the matching view to the first clickable ancestor, starting with
        // the view itself. The !! fails at once when the text is not shown, and first throws when
        // no view on that chain is clickable.
        generateSequence<View>(text(a, text)!!) { it.parent as? View }.first { it.isClickable }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls).setup().get()

    /**
     * This takes the next started intent from the shadow application and checks that its component
     * is cls. It then builds the activity with that intent so the screen receives its extras.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Returns the device the backend reports as last bound of type HBAND, or null when there is
     * none.
     */
    private fun bound() = runBlocking { repository.lastBindDevice("HBAND").first().data }

    /** The watch as an earlier pairing left it: bound on the backend and connected. */
    private fun paired() {
        runBlocking {
            // The binding on the backend uses number 1 and version 1.0.0, which the detail screen
            // later shows as 1.0.0-1.
            repository.bind(DeviceParams().apply {
                deviceId = watch.mac; deviceName = watch.name; deviceNumber = "1"; deviceVersion = "1.0.0"; deviceType = "HBAND"
            }).first()
        }
        UserUtils.watchMac = watch.mac
        CommonviewApp.connectWatch()
        // Storing the mac and calling connectWatch brings up the link. The wait ends only when
        // watchIsConnect is true, not merely non-null.
        until { CommonviewApp.watchIsConnect == true }
    }

    private fun time(hour: Int) = TimeData().apply {
        val c = Calendar.getInstance()
        // Calendar.MONTH counts from 0, so one is added to store the month from 1 to 12.
        year = c.get(Calendar.YEAR); month = c.get(Calendar.MONTH) + 1; day = c.get(Calendar.DAY_OF_MONTH); this.hour = hour
    }

    /**
     * Each call adds one five-minute heart-rate entry and one 36.5 temperature entry to the watch
     * at that hour today, for the app to read from it.
     */
    private fun record(hour: Int, rate: Int) {
        watch.fiveMinuteData += OriginData3().apply { date = today; mTime = time(hour); rateValue = rate }
        watch.temperatureData += TemptureData().apply { date = today; mTime = time(hour); tempture = 36.5f }
    }

    /**
     * Returns today's heart rates on the backend, or an empty list when the data is null.
     */
    private fun heartRates() = runBlocking { repository.getsHHeartRateList(today).first().data.orEmpty().map { it.rateValue } }

    @Test
    fun pairingConnectsTheScannedWatchSendsTheWearerAndBindsItOnTheServer() {
        val search = open(SearchBraceletActivity::class.java)
        // The scan list shows each watch as Mac- followed by its address, and the taps wait for
        // that line to appear.
        until { text(search, "Mac-${watch.mac}") != null }
        tap(search, watch.name)
        tap(search, "连接")
        until { search.isFinishing }

        assertEquals(200, shadowOf(search).resultCode)
        assertEquals(true, CommonviewApp.watchIsConnect)
        assertEquals(watch.mac, UserUtils.watchMac)
        // 170 and 60 are the height and weight set in @Before, and they must now be on the watch
        // as the wearer's data.
        assertEquals(listOf(170, 60), watch.personInfo!!.let { listOf(it.height, it.weight) })
        // The backend must hold the scanned watch's mac, number 1 and version 1.0.0.
        assertEquals(listOf(watch.mac, "1", "1.0.0"), bound()!!.let { listOf(it.deviceId, it.deviceNumber, it.deviceVersion) })
    }

    @Test
    fun aWatchBoundByAnotherUserIsMarkedAndNotConnected() {
        val mine = UserUtils.getCurrentUserToken()
        // The watch is first paired under a second account and then disconnected. The first user's
        // token is then restored with the mac and the connection flag cleared, so only the backend
        // still records the other binding.
        UserUtils.setCurrentUserToken(Accounts.register("13900000062", "钱七").token)
        paired()
        VPOperateManager.getInstance().disconnectWatch { }
        shadowOf(Looper.getMainLooper()).idle()
        UserUtils.setCurrentUserToken(mine)
        UserUtils.watchMac = ""
        CommonviewApp.watchIsConnect = null

        val search = open(SearchBraceletActivity::class.java)
        // The scan marks this watch by adding (已被他人绑定) to its Mac line. The tap then only shows
        // that text as a toast, without connecting or binding.
        until { text(search, "Mac-${watch.mac}(已被他人绑定)") != null }
        tap(search, watch.name)

        assertEquals("已被他人绑定", ShadowToast.getTextOfLatestToast())
        assertNull(CommonviewApp.watchIsConnect)
        assertNull(bound())
    }

    /** The firmware entry hands the bound watch's number and address on; unbinding frees it on the server, then the watch. */
    @Test
    fun theWatchScreenStartsTheFirmwareUpdateAndUnbinds() {
        paired()
        val detail = open(BraceletDetailActivity::class.java)
        // 1.0.0-1 joins the version and the number that paired() sent to the backend.
        until { text(detail, "版本：1.0.0-1") != null }

        tap(detail, "固件升级")
        // The update is started as a broadcast with the action action_watch_upgrade, and last
        // takes the latest such broadcast.
        val upgrade = shadowOf(app).broadcastIntents.last { it.action == "action_watch_upgrade" }
        // devicenumber is read as an Int, defaulting to -1, and must be 1, the bound number;
        // deviceaddress must be the watch's mac.
        assertEquals(listOf(1, watch.mac), listOf(upgrade.getIntExtra("devicenumber", -1), upgrade.getStringExtra("deviceaddress")))

        tap(detail, "断开连接")
        tap(detail, "解除绑定")
        // After 解除绑定 the screen finishes with 200. The backend binding is gone, the flag is false
        // and watchMac is cleared.
        until { detail.isFinishing }
        assertEquals(200, shadowOf(detail).resultCode)
        assertNull(bound())
        assertEquals(false, CommonviewApp.watchIsConnect)
        assertEquals("", UserUtils.watchMac)
    }

    /** Disconnecting on the watch screen drops the connection and leaves the watch bound. */
    @Test
    fun theWatchScreenDisconnectsTheWatchAndKeepsItBound() {
        paired()
        val detail = open(BraceletDetailActivity::class.java)
        tap(detail, "断开连接")
        // Confirming with 确定 only disconnects: the flag turns false while the backend still lists
        // the watch's mac.
        tap(detail, "确定")
        until { detail.isFinishing }
        assertEquals(false, CommonviewApp.watchIsConnect)
        assertEquals(watch.mac, bound()!!.deviceId)
    }

    /** A later start connects the watch bound on the server and uploads its records; a pull uploads what came since. */
    @Test
    fun aLaterStartReconnectsTheBoundWatchAndItsRecordsReachTheServer() {
        paired()
        // The watch is dropped and the app's local record of it cleared, which leaves the backend
        // binding as the only trace of the pairing.
        VPOperateManager.getInstance().disconnectWatch { }
        shadowOf(Looper.getMainLooper()).idle()
        UserUtils.watchMac = "" // a new install knows the watch only from the server
        CommonviewApp.watchIsConnect = null
        // Two records, at 8 and 9 o'clock, wait on the watch before the app starts.
        record(8, 72)
        record(9, 84)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

        val driver = ScreenDriver(app, File("target/watch-test"))
        driver.launch()
        until { driver.settle(50); driver.current is MainActivity } // past the splash
        // The first shown SmartRefreshLayout on the main screen is the one pulled below.
        val refresh = views(driver.current!!.window.decorView).filterIsInstance<SmartRefreshLayout>().first { it.isShown }
        // This waits for both records to reach the backend and for the refresh to end, so the
        // later checks see a finished sync.
        until { heartRates().size == 2 && !refresh.isRefreshing }
        assertEquals(watch.mac, UserUtils.watchMac)
        assertEquals(true, CommonviewApp.watchIsConnect)
        // Heart rates come back newest first: 84 from 9 o'clock comes before 72 from 8 o'clock.
        assertEquals(listOf("84", "72"), heartRates())
        // getOriginPosition follows the record count taken from the watch. It is 2 here and
        // becomes 3 once the pull below adds the 10 o'clock record.
        assertEquals(2, UserUtils.getOriginPosition())

        record(10, 90)
        until { refresh.state == RefreshState.None } // a pull on a closing header is dropped
        // autoRefresh must report true, meaning the pull was accepted and not dropped.
        assertTrue(refresh.autoRefresh())
        until { heartRates().size == 3 && !refresh.isRefreshing }
        assertEquals(listOf("90", "84", "72"), heartRates())
        assertEquals(3, UserUtils.getOriginPosition())
    }

    /** Switched on for WeChat, the watch shows a WeChat notification; QQ, left off, is not forwarded. */
    @Test
    fun aSwitchedOnMessageKindIsForwardedToTheWatch() {
        // QQ is set to SUPPORT_CLOSE on the watch before pairing, and only the WeChat switch is
        // turned on below.
        watch.socialMsg.qq = EFunctionStatus.SUPPORT_CLOSE
        paired()
        val detail = open(BraceletDetailActivity::class.java)
        tap(detail, "消息提醒")
        val social = next(com.zt.sczs.mine.activity.SocialMsgActivity::class.java)
        until { text(social, "微信提醒") != null }
        // The sb_wechat switch is found by id and tapped through Accounts.tap. The change must
        // reach the watch as SUPPORT_OPEN before any notification is posted.
        tap(views(social.window.decorView).first { it.id == com.zt.sczs.mine.R.id.sb_wechat })
        until { watch.socialMsg.wechat == EFunctionStatus.SUPPORT_OPEN }

        // The notification listener is built directly and given one notification from
        // com.tencent.mm and one from com.tencent.mobileqq.
        val service = Robolectric.buildService(NotificationMonitorService::class.java).create().get()
        for ((pkg, title) in listOf("com.tencent.mm" to "张三", "com.tencent.mobileqq" to "李四")) {
            val n = Notification.Builder(app, "im").setContentTitle(title).setContentText("你好").build()
            service.onNotificationPosted(StatusBarNotification(pkg, pkg, 1, null, 0, 0, 0, n, Process.myUserHandle(), 0))
        }
        until { watch.shownMessages.isNotEmpty() }
        // An extra second of looper time lets any late QQ forward arrive, so the single-entry
        // assertion also shows that QQ was not forwarded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(ESocailMsg.WECHAT to "张三"), watch.shownMessages.map { it.msgType to it.title })
    }

    /** A styled title, as messaging apps post it, reaches the watch as its text. */
    @Test
    fun aStyledNotificationTitleReachesTheWatchAsText() {
        watch.socialMsg.wechat = EFunctionStatus.SUPPORT_OPEN
        paired()
        val service = Robolectric.buildService(NotificationMonitorService::class.java).create().get()
        // The title is a SpannableString rather than a String, yet the watch must receive the
        // plain text 张三.
        val n = Notification.Builder(app, "im").setContentTitle(SpannableString("张三")).setContentText("你好").build()
        service.onNotificationPosted(StatusBarNotification("com.tencent.mm", "com.tencent.mm", 1, null, 0, 0, 0, n, Process.myUserHandle(), 0))
        until { watch.shownMessages.isNotEmpty() }
        assertEquals(listOf(ESocailMsg.WECHAT to "张三"), watch.shownMessages.map { it.msgType to it.title })
    }

    /** The thresholds chosen for the blood-pressure private mode stay on the watch when its screen reads the switches again. */
    @Test
    fun bloodPressurePrivateModeKeepsTheChosenThresholds() {
        paired()
        open(BraceletDetailActivity::class.java)
        // Opening the detail screen is followed by a wait for highPressure 81 on the watch before
        // the setting screen opens.
        until { watch.bpPrivate.highPressure == 81 }
        val bp = open(BloodPressureSettingActivity::class.java)
        // px is twice 20 sp converted to pixels for this display. Each drag moves items times px
        // upward from y 500.
        val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20f, app.resources.displayMetrics) * 2
        // wheelview1 is moved 49 items and wheelview2 39 items; after saving, the watch and the
        // backend hold 130 and 85.
        for ((id, items) in listOf(com.zt.sczs.mine.R.id.wheelview1 to 49, com.zt.sczs.mine.R.id.wheelview2 to 39)) {
            val wheel = views(bp.window.decorView).first { it.id == id } as WheelView
            for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 500f, MotionEvent.ACTION_MOVE to 500f - items * px, MotionEvent.ACTION_UP to 500f - items * px)) {
                wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, y, 0))
            }
        }
        tap(bp, "保存")
        until { bp.isFinishing }
        assertEquals(listOf(true, 130, 85), watch.bpPrivate.let { listOf(it.isOpenPrivateModel, it.highPressure, it.lowPressure) })
        val saved = runBlocking { repository.getSwitchStatus().first().data!! }
        // The backend stores the same thresholds, with bloodPressurePrivateSwitch at 0.
        assertEquals(listOf(0, 130, 85), listOf(saved.bloodPressurePrivateSwitch, saved.bloodPressurePrivateHigh, saved.bloodPressurePrivateLow))

        // Resetting the toasts means only a toast from the reopened detail screen can end the wait
        // below.
        ShadowToast.reset()
        open(BraceletDetailActivity::class.java)
        until { ShadowToast.getTextOfLatestToast() == "血压阈值设置成功" }
        // Reading the switches again on reopening must leave 130 and 85 on the watch.
        assertEquals(listOf(130, 85), watch.bpPrivate.let { listOf(it.highPressure, it.lowPressure) })
    }

    @Test
    fun findingTheWatchRingsItAndReportsItFound() {
        paired()
        val detail = open(BraceletDetailActivity::class.java)
        tap(detail, "查找手表")
        val find = next(com.zt.sczs.mine.activity.FindWatchActivity::class.java)
        tap(find, "开始查找")
        // ringing is checked right after the tap and its idle, before the found text is awaited.
        assertTrue(watch.ringing)
        until { text(find, "设备就在附件") != null }
    }

    @Test
    fun aSwitchOfTheWatchScreenAsksForTheWatchWhileItIsDisconnected() {
        paired()
        val detail = open(BraceletDetailActivity::class.java)
        // The watch goes out of range after the screen has opened, and the idle delivers that
        // change before the tap.
        watch.setInRange(false)
        shadowOf(Looper.getMainLooper()).idle()
        // sb_jztx is found by id. Tapping it must give the connect-first toast and leave longSeat
        // off on the watch.
        tap(views(detail.window.decorView).first { it.id == com.zt.sczs.mine.R.id.sb_jztx })
        assertEquals("请先连接手表", ShadowToast.getTextOfLatestToast())
        assertFalse(watch.longSeat.isOpen)
    }
}
