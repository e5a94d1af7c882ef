/*
 * Runs Mine's screens against a local StubServer under a freshly registered account. Before each
 * test, registration fetches a code, reads it back from the server and stores the returned token.
 * After each test, the server and ARouter are torn down. waitFor polls the main looper in real
 * time, because the server answers on other threads. click sleeps before each tap so the shared
 * debounce accepts it. The tests cover login form checks, order row buttons by status, address
 * validation and saving, and the message switch kept on the server.
 */
package com.zt.sczs.mine

import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.RetrofitClient
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.CreateOrderBean
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.LoginActivity
import com.zt.sczs.mine.activity.MyOrderActivity
import com.zt.sczs.mine.activity.NewAddressActivity
import com.zt.sczs.mine.activity.SetupActivity
import com.zt.sczs.mine.databinding.ItemOrderBinding
import com.zt.sczs.mine.repository.ReceiveAddressRepository
import com.zt.sczs.mine.repository.RegisterRepository
import com.zt.sczs.mine.repository.SetupRepository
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Mine's screens on the backend stand-in, as a signed-in user uses them. */
@RunWith(RobolectricTestRunner::class)
class MineScreensTest {
    private val phone = "13900000007"

    @Before
    fun signIn() = runBlocking {
        // Every request in this test goes to the URL StubServer returns.
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        // ARouter is initialised per test and destroyed in stop, so routes start from a clean
        // state each time.
        ARouter.init(RuntimeEnvironment.getApplication())
        val register = RegisterRepository()
        // The code must be requested first, so lastCode has one to return for the registration.
        register.getCode(CodeParams("register", phone)).first()
        val params = RegisterParamsBean().apply {
            userName = "李四"; phonenumber = phone; invitationCode = "A1"; code = StubServer.lastCode(phone)
        }
        // Storing the token makes later authorized requests run as this user.
        UserUtils.setCurrentUserToken(register.register(params).first().data!!.token!!)
    }

    @After
    fun stop() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /** Runs the main looper until the screen's requests have answered. */
    private fun waitFor(what: () -> Boolean) {
        // The 30-second limit uses wall-clock time, which the test needs because network replies
        // are not driven by the looper's clock.
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (what()) return
            // check throws with "timed out" once the deadline passes, failing the test instead of
            // hanging.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    private fun click(view: View) {
        Thread.sleep(900) // past the shared click debounce
        view.performClick()
        // Idling after the tap runs the work the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun loginChecksTheFormBeforeAskingTheBackend() {
        // An empty token makes the login screen start signed out.
        UserUtils.setCurrentUserToken("")
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = activity.mDataBinding
        // A seven-digit number fails the format check before the code is looked at.
        b.etPhone.setText("1390000")
        b.etCode.setText("123456")
        click(b.tvLogin)
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText(phone)
        b.etCode.setText("")
        click(b.tvLogin)
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast())

        // The code is sent; without the agreement ticked nothing is sent to log in.
        click(b.tvGetcode)
        // The button stops being clickable while its countdown runs, so both conditions show that
        // the send has finished.
        waitFor { StubServer.lastCode(phone) != null && !b.tvGetcode.isClickable }
        b.etCode.setText(StubServer.lastCode(phone))
        click(b.tvLogin)
        // The token is still empty, which shows no login request went out.
        assertEquals("", UserUtils.getCurrentUserToken())
        click(b.llAgree)
        // a wrong code: the backend's words are shown and the screen stays
        b.etCode.setText("000000")
        click(b.tvLogin)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误或已失效" }
        assertFalse(activity.isFinishing)
        b.etCode.setText(StubServer.lastCode(phone))
        click(b.tvLogin)
        // A correct code logs in, stores a token and finishes the screen.
        waitFor { activity.isFinishing }
        assertTrue(UserUtils.getCurrentUserToken().isNotEmpty())
    }

    @Test
    fun anOrderRowOffersWhatItsStatusAllows() = runBlocking {
        val product = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)
            .productInfoList(1, 1, 1).data!!.rows!![0].id
        val api = RetrofitClient.createAppAPI()
        val waiting = api.createOrder(CreateOrderBean(product, "李四", phone, "北京市", 1, "")).data!!
        val shipped = api.createOrder(CreateOrderBean(product, "李四", phone, "北京市", 1, "")).data!!
        // Only the second order is marked shipped, so the two rows differ in status.
        StubServer.shipOrder(shipped)

        val activity = Robolectric.buildActivity(MyOrderActivity::class.java).setup().get()
        val list = activity.mDataBinding.recycleview
        waitFor { list.childCount == 2 }
        // Rows are keyed by order id because the list's order is not fixed by the test.
        val rows = (0 until 2).map { DataBindingUtil.getBinding<ItemOrderBinding>(list.getChildAt(it))!! }.associateBy { it.order!!.id }
        assertTrue(list.width > 0 && (0 until 2).all { list.getChildAt(it).width == list.width }) // rows fill the list
        with(rows.getValue(waiting)) {
            assertEquals(View.VISIBLE, tvOrderCancel.visibility)
            assertEquals(View.GONE, tvOrderConfirmReceive.visibility)
        }
        with(rows.getValue(shipped)) {
            assertEquals(View.GONE, tvOrderCancel.visibility)
            assertEquals(View.VISIBLE, tvOrderConfirmReceive.visibility)
            assertEquals(View.GONE, tvOrderDelete.visibility)
        }

        // Cancelling asks the backend and takes the row away.
        click(rows.getValue(waiting).tvOrderCancel)
        waitFor { list.adapter!!.itemCount == 1 }
        // The cancel is checked on the server, not only by the row disappearing.
        assertEquals("BUY_APPLY_CANCEL", api.detailOrder(waiting).data!!.buyStatus)
    }

    @Test
    fun anAddressIsSavedOnlyWithANameAnElevenDigitPhoneAndAnArea() = runBlocking {
        val activity = Robolectric.buildActivity(NewAddressActivity::class.java).setup().get()
        val b = activity.mDataBinding
        click(b.tvSave)
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        b.etUsername.setText("李四")
        b.etPhone.setText("1390000000")
        click(b.tvSave)
        assertEquals("手机号码格式错误", ShadowToast.getTextOfLatestToast())
        b.etPhone.setText(phone)
        click(b.tvSave)
        assertEquals("请选择所属地区", ShadowToast.getTextOfLatestToast())
        // The three refused saves stored nothing.
        assertEquals(0, ReceiveAddressRepository().getAddress(1, 20).first().data!!.total)

        // What the area picker does with its choice.
        activity.mViewModel.selectArea = "北京市-北京市-朝阳区"
        b.tvArea.text = "北京市-北京市-朝阳区"
        b.tvDetailAddress.setText("示例路1号")
        click(b.tvSave)
        waitFor { activity.isFinishing }
        // single fails unless exactly this one address was saved.
        val saved = ReceiveAddressRepository().getAddress(1, 20).first().data!!.rows!!.single()
        assertEquals("李四", saved.name)
        assertEquals(phone, saved.tel)
        assertEquals("示例路1号", saved.address)
    }

    @Test
    fun theMessageSwitchFollowsWhatTheBackendKept() = runBlocking {
        val activity = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
        val b = activity.mDataBinding
        // The switch is only meaningful once the user's setting has loaded.
        waitFor { activity.mViewModel.msgStatus != null }
        val on = b.switchButtonMsg.isChecked
        click(b.flMsg)
        waitFor { b.switchButtonMsg.isChecked != on }
        // When the switch started checked, the server holds "1" after the tap; when it started
        // unchecked, it holds "0".
        assertEquals(if (on) "1" else "0", SetupRepository().getUserInfo().first().data!!.msgStatus)
    }
}
