/*
 * Drives the app through its real screens under Robolectric to check sign-in and sign-out from end
 * to end. Before each test, StubServer.start(0) runs and the app's SERVER_URL is set to the URL it
 * returns. Consent is then recorded and the SDK initialised. Each test moves the UI with
 * ScreenDriver string steps such as tap, type and wechat, and uses three kinds of wait. launch
 * covers the splash, later advances the main looper's clock by a fixed amount, and until polls a
 * condition. Verification codes are read back from StubServer, so every code login waits for
 * lastCode before typing it.
 */
package com.zt.sczs.mine

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.app.utils.SdkInitUtils
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.LoginActivity
import com.zt.sczs.mine.activity.RegisterActivity
import com.zt.sczs.mine.fragment.MineRepository
import com.zt.sczs.mine.repository.AccountManageRepository
import com.zt.sczs.start.ScreenDriver
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/** Signing in and out, from the launcher as a user goes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    private val app = RuntimeEnvironment.getApplication()
    private val driver by lazy { ScreenDriver(app, File("target/test-screens"), pause = 100) }

    @Before
    fun startServer() {
        // The server is started and its URL set before initSDK runs below.
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        UserUtils.setDialogAgree(true)
        SdkInitUtils.initSDK { } // what App does at a launch after the consent
    }

    @After
    fun stopServer() {
        // This tears down what @Before set up: the server, then the ARouter instance, so the next
        // test's initSDK does not start with the router from this one.
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /**
     * Steps run in the order given, and lastClickTime is zeroed before every one of them.
     */
    private fun go(vararg steps: String) = steps.forEach { lastClickTime = 0; driver.step(it) }

    /** From the launcher past the splash screen. */
    private fun launch() {
        driver.launch()
        later(1200)
    }

    /** The app's clock moves on (splash delay, animations) without waiting as long. */
    private fun later(millis: Long) {
        // idleFor advances Robolectric's main-looper clock by millis and runs whatever falls due,
        // so posted delays fire without real waiting. driver.settle is then called on the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        driver.settle()
    }

    /**
     * Accounts.idleUntil gets a check that calls driver.settle(20) before evaluating done, so the
     * screens advance between checks.
     */
    private fun until(done: () -> Boolean) = Accounts.idleUntil { driver.settle(20); done() }

    @Test
    fun aFirstWechatLoginBindsAPhoneAndTheNextSignsStraightIn() = runBlocking {
        val phone = "13800000021"
        launch()
        go("tap:iv_wechat")
        later(800) // the button's animation, then the request to WeChat
        go("wechat:wx-1=微信用户")
        // no account has this WeChat yet: the phone is bound on the register screen
        until { driver.current is RegisterActivity }
        // The text that driver.print returns under the label bind must contain this quoted title.
        assertTrue(driver.print("bind").contains("\"请绑定手机号\""))
        go("type:et_phone=$phone", "tap:tv_getcode")
        // The code exists only once StubServer has recorded one for this phone, so typing before
        // this wait would enter null.
        until { StubServer.lastCode(phone) != null }
        go("type:et_code=${StubServer.lastCode(phone)}", "type:et_invitation=A1B2C3", "tap:iv_yun", "tap:tv_ok", "tap:确定")
        until { driver.current is MainActivity }
        // The backend's weChat bind check must report isHave. This proves the binding reached the
        // server and not only the screen.
        assertTrue(AccountManageRepository().thirdPlatformBindCheck("weChat").first().data!!.isHave)

        // The second WeChat login starts from LoginActivity, which logging out reaches, and not
        // from the launcher.
        UserUtils.logoutToLogin(driver.current!!)
        until { driver.current is LoginActivity }
        go("tap:iv_wechat")
        later(800)
        go("wechat:wx-1=微信用户")
        until { driver.current is MainActivity }
        // getUserInfo returns the phone typed during the first login, showing that the second
        // login reached the account created then.
        assertEquals(phone, MineRepository().getUserInfo().first().data!!.phonenumber)
    }

    @Test
    fun aStaleSessionAndLoggingOutBothEndAtLoginWithTheSessionCleared() {
        val phone = "13800000022"
        // The account is registered through Accounts and its token stored before launch, so the
        // launch lands directly on MainActivity.
        UserUtils.setCurrentUserToken(Accounts.register(phone, "李四").token)
        launch()
        assertTrue(driver.current is MainActivity)
        // signing in on another phone makes this session stale: the next request sends to login
        go("elsewhere:$phone", "tap:navigation_mine", "tap:设置")
        until { driver.current is LoginActivity }
        assertEquals("", UserUtils.getCurrentUserToken())

        go("type:et_phone=$phone", "tap:tv_getcode")
        until { StubServer.lastCode(phone) != null }
        // This login uses the code together with ll_agree and tv_login instead of WeChat.
        go("type:et_code=${StubServer.lastCode(phone)}", "tap:ll_agree", "tap:tv_login")
        until { driver.current is MainActivity }
        // This is the second way out: logging out through 设置 and tv_exit, confirmed with 确定, must
        // also clear the token.
        go("tap:navigation_mine", "tap:设置", "tap:tv_exit", "tap:确定")
        until { driver.current is LoginActivity }
        assertEquals("", UserUtils.getCurrentUserToken())
    }

    @Test
    fun theAgreementAndThePrivacyPagesShowTheServersText() {
        launch()
        // Each pair is a link id on the launch screen and the title its page must show. The back
        // step returns to the links before the next one is tapped.
        for ((link, title) in listOf("tv_yhxy" to "用户协议", "tv_yszc" to "隐私政策")) {
            go("tap:$link")
            // page() stays null until a WebView with loaded data exists, and the == true keeps the
            // poll going until then.
            until { page()?.contains("$title(示例)") == true }
            go("back")
        }
    }

    /** The text the web page on the screen loaded. */
    private fun page(): String? {
        // This is a depth-first search of the view tree. It returns the first WebView found, or
        // null when there is none.
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call. Its data is the
        // loaded text, and it is null if the page was never loaded that way.
        return driver.current?.window?.decorView?.let(::find)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
    }
}
