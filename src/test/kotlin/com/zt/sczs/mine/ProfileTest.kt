/*
 * Drives the profile and account screens as a signed-in user through ScreenDriver, which runs text
 * steps such as "tap:", "type:", "wheel:" and "grant:". Each test starts a StubServer, stores
 * consent, initialises the SDKs, and registers an account whose token is stored. go resets the
 * shared click time before every step so the debounce never drops one. later and until move the
 * looper clock or poll until a condition holds. The tests check profile edits with a photo,
 * birthday formatting, a phone change, a WeChat takeover and unbind, account cancellation, and
 * choosing an organisation.
 */
package com.zt.sczs.mine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Looper
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.app.utils.SdkInitUtils
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.DeptBean
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.AccountManageActivity
import com.zt.sczs.mine.activity.LoginActivity
import com.zt.sczs.mine.activity.LoginRepository
import com.zt.sczs.mine.activity.OrganActivity
import com.zt.sczs.mine.activity.UserInfoActivity
import com.zt.sczs.mine.fragment.MineRepository
import com.zt.sczs.mine.repository.AccountManageRepository
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.start.ScreenDriver
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.net.URL

/** The profile and the account, from Mine as a signed-in user goes, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Created on first use, after setup has run. Screens are written under target/test-screens,
     * with a 100 ms pause between steps.
     */
    private val driver by lazy { ScreenDriver(app, File("target/test-screens"), pause = 100) }
    private val phone = "13800000031"

    @Before
    fun signIn() {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        // Consent is stored first, because the SDK setup is what runs after consent.
        UserUtils.setDialogAgree(true)
        SdkInitUtils.initSDK { } // what App does at a launch after the consent
        UserUtils.setCurrentUserToken(Accounts.register(phone, "李四").token)
    }

    @After
    fun stopServer() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /**
     * Resetting lastClickTime before each step means back-to-back steps are not read as double
     * taps.
     */
    private fun go(vararg steps: String) = steps.forEach { lastClickTime = 0; driver.step(it) }

    /** The app's clock moves on (splash delay, animations) without waiting as long. */
    private fun later(millis: Long) {
        // idleFor advances the looper's clock by the full amount at once, so 1200 ms of splash
        // delay passes without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        driver.settle()
    }

    private fun until(done: () -> Boolean) = Accounts.idleUntil { driver.settle(20); done() }

    /** From the launcher to the Mine tab, past the prompt to complete the health archive. */
    private fun mine() {
        driver.launch()
        later(1200)
        // The prompt about the health archive is dismissed with its cancel button.
        go("tap:navigation_mine", "tap:取消")
    }

    @Test
    fun profileEditsWithANewPhotoAreSavedAndShownOnMine() = runBlocking {
        val photo = File(app.filesDir, "photo.png")
        // A 300×200 PNG is written so the upload's size can be checked later.
        photo.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        mine()
        // CAMERA is granted before the avatar tap so the photo option opens without a prompt.
        go("tap:ll_info", "grant:CAMERA", "tap:rl_avator")
        later(800)
        go("tap:拍照", "photo:$photo")
        // Once the avatar is set, the upload has finished, so the remaining edits cannot race with
        // it.
        until { (driver.current as UserInfoActivity).mViewModel.user.avatar != null }
        go("tap:tv_birth", "wheel:0=1990", "wheel:1=6", "wheel:2=15", "tap:确定", "tap:tv_woman", "type:et_username=王五", "tap:tv_save")
        // Mine shows the new name only after the save has returned to MainActivity and reloaded.
        until { driver.current is MainActivity && driver.current!!.findViewById<TextView>(R.id.tv_username).text.toString() == "王五" }

        val user = MineRepository().getUserInfo().first().data!!
        assertEquals("1", user.sex)
        assertEquals("1990-06-15", user.birthday)
        // the avatar is the photo as uploaded: a JPEG of its size
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // inJustDecodeBounds reads only the header, which fills in the size and mime type without
        // decoding pixels.
        URL(user.avatar).openStream().use { BitmapFactory.decodeStream(it, null, bounds) }
        assertEquals(300 to 200, bounds.outWidth to bounds.outHeight)
        assertEquals("image/jpeg", bounds.outMimeType)
    }

    @Test
    fun aBirthdayEarlyInTheMonthIsShownWithTwoDigitsForTheDay() {
        // Day 5 must show as "05", so the date is zero-padded.
        go("open:${UserInfoActivity::class.java.name}", "tap:tv_birth", "wheel:0=1990", "wheel:1=6", "wheel:2=5", "tap:确定")
        assertEquals("1990-06-05", driver.current!!.findViewById<TextView>(R.id.tv_birth).text.toString())
    }

    @Test
    fun thePhoneChangesOnlyWithTheCodeSentToTheNewNumber() = runBlocking {
        val newPhone = "13800000032"
        go("open:${UserInfoActivity::class.java.name}", "tap:tv_phonenumber", "type:et_phone=$newPhone", "tap:tv_getcode")
        // The code is sent to the new number, and the test waits for the server to record it.
        until { StubServer.lastCode(newPhone) != null }
        go("type:et_code=000000", "tap:tv_ok")
        // A wrong code shows the server's error and the phone stays unchanged.
        until { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        go("type:et_code=${StubServer.lastCode(newPhone)}", "tap:tv_ok")
        // Returning to MainActivity marks the end of the change.
        until { driver.current is MainActivity }
        // the session goes on with the token the change gave
        assertEquals(newPhone, MineRepository().getUserInfo().first().data!!.phonenumber)
    }

    @Test
    fun aWechatBoundToAnotherAccountIsTakenOverWithTheCodeAndUnbound() = runBlocking {
        // another account signed up through this WeChat
        val other = "13800000033"
        val register = RegisterRepository()
        // The code is requested with the binding purpose, matching the WeChat registration below.
        register.getCode(CodeParams("binding", other)).first()
        register.register(RegisterParamsBean().apply {
            // The third-party key here is the same one the wechat step below signs in with, so the
            // bind hits an account that is already bound.
            phonenumber = other; invitationCode = "A1"; code = StubServer.lastCode(other); thirdType = "weChat"; unionId = "u-wx-5"; thirdKey = "wx-5"
        }).first()

        mine()
        go("tap:设置", "tap:账号管理")
        // the bind button works once the screen knows whether a WeChat is bound
        until { (driver.current as AccountManageActivity).mDataBinding.tvBind.hasOnClickListeners() }
        go("tap:tv_bind", "wechat:wx-5=微信五")
        // The dialog names the account that already holds this WeChat.
        until { driver.print("occupied").contains("\"绑定的微信号，已被账号：$other") }
        go("tap:确定")
        // Confirming the takeover sends a code to this account's own phone.
        until { StubServer.lastCode(phone) != null }
        go("type:ed_code=000000", "tap:ok_tv")
        until { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        go("type:ed_code=${StubServer.lastCode(phone)}", "tap:ok_tv")
        until { ShadowToast.getTextOfLatestToast() == "绑定成功" }
        assertTrue(driver.print("bound").contains("#tv_wechat_view \"已绑定\""))

        // Tapping bind again when bound asks to unbind, and the confirmation does it.
        go("tap:tv_bind", "tap:确定")
        until { driver.print("unbound").contains("#tv_wechat_view \"未绑定\"") }
        // The server confirms that no WeChat remains bound to this account.
        assertFalse(AccountManageRepository().thirdPlatformBindCheck("weChat").first().data!!.isHave)
    }

    @Test
    fun theAccountIsCancelledWithTheCodeAndTheAppReturnsToLogin() = runBlocking {
        mine()
        go("tap:设置", "tap:账号管理", "tap:ll_cancellation", "tap:tv_next")
        until { StubServer.lastCode(phone) != null }
        // An empty code is refused before any request is sent.
        go("tap:tv_ok")
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())
        go("type:et_code=${StubServer.lastCode(phone)}", "tap:tv_ok", "tap:确定注销")
        until { driver.current is LoginActivity }
        // Cancelling clears the stored token.
        assertEquals("", UserUtils.getCurrentUserToken())
        // the account is gone: its phone can't be sent a login code
        assertEquals(500, LoginRepository().getCode(CodeParams("login", phone)).first().code)
    }

    @Test
    fun theOrganisationIsChosenFromTheServersList() {
        go("open:${OrganActivity::class.java.name}")
        val organ = driver.current as OrganActivity
        // The server's list has two organisations.
        until { organ.mDataBinding.recycleview.childCount == 2 }
        go("tap:示例机构二")
        assertTrue(organ.isFinishing)
        assertEquals(200, shadowOf(organ).resultCode)
        // The chosen organisation goes back under the "data" extra with its id and name.
        assertEquals(DeptBean(2, "示例机构二"), shadowOf(organ).resultIntent.getSerializableExtra("data"))
    }
}
