/*
 * Drives the app from its launcher through ScreenDriver against StubServer. Before each test the
 * server starts on a port it picks and the app's SERVER_URL is pointed at it. After each test the
 * server stops and ARouter is destroyed, so a later test can call ARouter.init again. The first
 * test follows the consent dialog to login. The second stores a token and consent so the launch
 * lands on MainActivity, then walks its tabs. The third checks each ARouter path against the
 * activity class it starts.
 */
package com.zt.sczs.app

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.Accounts
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.app.utils.PointUtil
import com.zt.sczs.app.utils.SdkInitUtils
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.fragment.HomeFragment
import com.zt.sczs.message.fragment.MessageFragment
import com.zt.sczs.mine.activity.LoginActivity
import com.zt.sczs.mine.fragment.MineFragment
import com.zt.sczs.service.fragment.Service2Fragment
import com.zt.sczs.shop.fragment.ShopFragment
import com.zt.sczs.start.ScreenDriver
import com.zt.sczs.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The app from its launcher, as the start command runs it. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Built lazily, only when a test first touches it, which is after startServer has run; the
     * route test never builds it.
     */
    private val driver by lazy { ScreenDriver(app, File("target/start-test")) }

    @Before
    fun startServer() {
        // Port 0 lets StubServer choose a free port; the URL it returns is in place before any
        // screen starts, so the app's requests reach this server.
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
    }

    @After
    fun stopServer() {
        StubServer.stop()
        // ARouter keeps its state in a singleton, so it is destroyed after every test, whether
        // that test initialised it or not.
        ARouter.getInstance().destroy()
    }

    @Test
    fun firstLaunchAsksForConsentThenOpensLoginWithoutAToken() {
        driver.launch()
        // The dump of the first screen must name the agree button, which shows the consent dialog
        // is up before anything else.
        assertTrue(driver.print("start").contains("#tv_agree"))
        // the two links cover exactly the two titles
        val desc = ShadowDialog.getLatestDialog().findViewById<TextView>(com.zt.sczs.zszk.R.id.tv_desc).text as Spanned
        // The ClickableSpans over the whole description are turned back into the text each one
        // covers, and the list is compared in order, so an extra, missing or shifted link fails.
        assertEquals(listOf("《用户协议》", "《隐私政策》"), desc.getSpans(0, desc.length, ClickableSpan::class.java)
            .map { desc.substring(desc.getSpanStart(it), desc.getSpanEnd(it)) })
        driver.step("tap:tv_agree")
        // After the tap, the start-up is given 1200 ms; with no token stored, the screen that ends
        // up current must be LoginActivity.
        driver.step("wait:1200")
        assertTrue(driver.current is LoginActivity)
    }

    @Test
    fun withATokenTheMainScreenOpensEachOfItsFiveTabs() {
        // Registers an account with the server and stores its token, then marks consent as given,
        // so launch skips the dialog and treats the user as signed in.
        UserUtils.setCurrentUserToken(Accounts.register("13700000003", "李四").token)
        UserUtils.setDialogAgree(true)
        SdkInitUtils.initSDK { } // what App does at a launch after the consent
        driver.launch()
        driver.step("wait:1200")
        val main = driver.current as MainActivity
        val tabs = listOf("navigation_home" to HomeFragment::class.java, "navigation_service" to Service2Fragment::class.java,
            "navigation_shop" to ShopFragment::class.java, "navigation_message" to MessageFragment::class.java,
            "navigation_mine" to MineFragment::class.java)
        // For each tab in bottom-nav order, tapping its item must do three things. The tab
        // position must become its index. A resumed fragment of that class must be present.
        // PointUtil must name the screen with that tab's title. For example, index 2 taps
        // navigation_shop and expects ShopFragment and the third title.
        tabs.forEachIndexed { index, (item, fragment) ->
            driver.step("tap:$item")
            assertEquals(index, main.getTabPosition())
            assertTrue(main.supportFragmentManager.fragments.any { fragment.isInstance(it) && it.isResumed })
            assertEquals(listOf("智康", "服务", "商城", "消息", "我的")[index], PointUtil.getAtyName(main))
        }
    }

    @Test
    fun everyRouteTheCodeBuildsOpensItsScreen() {
        // ARouter.init loads the route table; without it build(path) resolves nothing.
        ARouter.init(app)
        val routes = mapOf(
            "/main/activity" to "com.zt.sczs.app.activity.MainActivity",
            "/mine/web" to "com.zt.sczs.mine.activity.WebActivity",
            "/mine/login" to "com.zt.sczs.mine.activity.LoginActivity",
            "/mine/register" to "com.zt.sczs.mine.activity.RegisterActivity",
            "/mine/healthrecords" to "com.zt.sczs.mine.activity.HealthRecordsActivity",
            "/mine/urgentcontacts" to "com.zt.sczs.mine.activity.UrgentContactsActivity",
            "/mine/report" to "com.zt.sczs.mine.activity.MyReportActivity",
            "/mine/my_watch" to "com.zt.sczs.mine.activity.BraceletDetailActivity",
            "/mine/search_watch" to "com.zt.sczs.mine.activity.SearchBraceletActivity",
            "/mine/receiveaddress" to "com.zt.sczs.mine.activity.ReceiveAddressActivity",
            "/mine/updateuser" to "com.zt.sczs.mine.activity.UpdateUserActivity",
            "/mine/mine_deviceslist" to "com.zt.sczs.mine.activity.DeviceActivity",
            "/message/list" to "com.zt.sczs.message.activity.MsgListActivity",
            "/service/doctor" to "com.zt.sczs.service.activity.DoctorDetailActivity",
            "/service/doctors" to "com.zt.sczs.service.activity.DoctorActivity",
            "/service/reading" to "com.zt.sczs.service.activity.ReadDetailActivity",
            "/service/orderdeatil" to "com.zt.sczs.service.activity.OrderDetailActivity",
            "/service/shop" to "com.zt.sczs.service.activity.GoodsDetailActivity",
            "/home/hrwaringsetting" to "com.zt.sczs.home.activity.HrWaringSettingActivity",
            "/home/userreports" to "com.zt.sczs.home.activity.UserReportsActivity")
        for ((path, screen) in routes) {
            // Robolectric records each intent started from the app, and nextStartedActivity takes
            // it off the queue, so every loop sees only what its own path started. The path is the
            // assertion message, so a failure names the route. A missing component gives null and
            // fails too.
            ARouter.getInstance().build(path).navigation(app)
            assertEquals(path, screen, shadowOf(app).nextStartedActivity?.component?.className)
        }
    }
}
