/*
 * Drives the message tab, list and detail screens against StubServer. setUp registers 乙 and has
 * another account invite them to a family, so each test starts with one unread FAMILY_INVITE and
 * 乙's token current. Tests act through the screens, then check the tab's unread counts, the list
 * adapter and the server's rows through the repositories. The last test also starts MainActivity
 * and delivers a push through DemoIntentService.
 */
package com.zt.sczs.message

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.ResultRegisterBean
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.message.activity.MsgDetailActivity
import com.zt.sczs.message.activity.MsgListActivity
import com.zt.sczs.message.databinding.FragmentMessageBinding
import com.zt.sczs.message.fragment.MessageFragment
import com.zt.sczs.message.repository.MsgDetailRepository
import com.zt.sczs.message.repository.MsgListRepository
import com.igexin.sdk.PushManager
import com.evmero.protocol.model.datas.OriginData3
import com.evmero.protocol.model.datas.TimeData
import com.zt.sczs.commonview.bean.SwitchBean
import com.zt.sczs.app.activity.MainActivity
import com.zt.sczs.app.service.DemoIntentService
import com.zt.sczs.home.repository.FamilySpaceRepository
import com.zt.sczs.stub.server.StubServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The message tab, list and detail against the backend stand-in, for a user invited to families. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    /**
     * The registered user every test acts as, set in setUp.
     */
    private lateinit var me: ResultRegisterBean

    @Before
    fun setUp() {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        Accounts.initRouter()
        // DialogX gets the application before any screen shows one of its dialogs.
        DialogX.init(RuntimeEnvironment.getApplication())
        me = Accounts.register("13900000020", "乙")
        invitedBy("13900000021")
    }

    @After
    fun tearDown() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /**
     * Registers phone as another user, sends a FAMILY_INVITE to me with that user's token, then
     * restores me's token. Calling it again, as some tests do, leaves me with two invitations.
     */
    private fun invitedBy(phone: String) {
        UserUtils.setCurrentUserToken(Accounts.register(phone, "甲").token)
        runBlocking { Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java).invite("FAMILY_INVITE", me.userId) }
        UserUtils.setCurrentUserToken(me.token)
    }

    /** The message tab on a screen of its own. */
    private fun messageTab(host: FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()): FragmentMessageBinding {
        val fragment = MessageFragment()
        // commitNow attaches the fragment at once, so its view exists when the binding is read.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Fails if the fragment's root view was not inflated through data binding.
        return androidx.databinding.DataBindingUtil.getBinding(fragment.requireView())!!
    }

    /**
     * Reads the first page, up to 20, of the current user's FAMILY_INVITE messages straight from
     * the server.
     */
    private fun invitations() = runBlocking { MsgListRepository().userMsgList(1, 20, "FAMILY_INVITE").first().data!!.rows!! }

    @Test
    fun readingAMessageFromTheTabMarksItReadAndDropsTheTabsCount() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = messageTab(host)
        idleUntil { tab.tvUnreadInvitation.visibility == View.VISIBLE }
        assertEquals("1", tab.tvUnreadInvitation.text.toString())

        // lastClickTime is zeroed before each guarded click in this file, so clicks close together
        // are not dropped.
        lastClickTime = 0
        tab.rlMsgInvitation.performClick()
        // The list is built from the intent the tab's click started, so it gets the extras the tab
        // chose.
        val list = Robolectric.buildActivity(MsgListActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        idleUntil { list.mDataBinding.recycleview.childCount == 1 }
        list.mDataBinding.recycleview.getChildAt(0).performClick()
        // Only setting up the detail screen is needed; nothing on it is clicked before the read
        // checks.
        Robolectric.buildActivity(MsgDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup()

        // The open tab loses its count without being rebuilt, and the server row and the list's
        // own row both read 1.
        idleUntil { tab.tvUnreadInvitation.visibility == View.GONE }
        assertEquals(1, invitations().single().readStatus)
        assertEquals(1, list.mViewModel.adapter!!.datas.single().readStatus)
    }

    @Test
    fun acceptingAnInvitationAnswersItOnTheServer() {
        // The detail screen is opened directly with the extras it reads: type, title and the
        // message id.
        val intent = Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity::class.java)
            .putExtra("type", "FAMILY_INVITE").putExtra("title", "家庭邀请").putExtra("id", invitations().single().id)
        val detail = Robolectric.buildActivity(MsgDetailActivity::class.java, intent).setup().get()
        // rlButton, which holds accept and refuse, is waited for before clicking.
        idleUntil { detail.mDataBinding.rlButton.visibility == View.VISIBLE }

        lastClickTime = 0
        detail.mDataBinding.tvAccept.performClick()
        idleUntil { detail.mDataBinding.tvStatus.text.toString() == "邀请已接受!" }
        assertEquals(View.GONE, detail.mDataBinding.rlButton.visibility)
        val answered = runBlocking { MsgDetailRepository().userMsgDetail(invitations().single().id).first().data!! }
        // The answer is kept inside the message's param JSON; the whole param is the failure
        // message.
        assertTrue(answered.param!!, answered.param!!.contains("\"rst\":\"PASS\""))
    }

    @Test
    fun deletingTheSelectedMessagesRemovesThemHereOnTheServerAndFromTheTabsCount() {
        // A second invitation makes two unread ones.
        invitedBy("13900000022")
        val tab = messageTab()
        idleUntil { tab.tvUnreadInvitation.unReadCount == 2 }
        val intent = Intent(RuntimeEnvironment.getApplication(), MsgListActivity::class.java)
            .putExtra("type", "FAMILY_INVITE").putExtra("title", "家庭邀请")
        val list = Robolectric.buildActivity(MsgListActivity::class.java, intent).setup().get()
        idleUntil { list.mViewModel.adapter?.itemCount == 2 }

        // tvFlage and then tvAll select every row before tvDelete is pressed.
        list.mDataBinding.tvFlage.performClick()
        list.mDataBinding.tvAll.performClick()
        lastClickTime = 0
        list.mDataBinding.tvDelete.performClick()
        idleUntil { list.mViewModel.adapter!!.itemCount == 0 }
        assertTrue(list.mDataBinding.isEmpty!!)
        assertTrue(invitations().isEmpty())
        // The separate tab follows the deletion down to 0.
        idleUntil { tab.tvUnreadInvitation.unReadCount == 0 }
    }

    @Test
    fun markingAllReadInTheListDropsTheTabsCount() {
        invitedBy("13900000022")
        val tab = messageTab()
        idleUntil { tab.tvUnreadInvitation.unReadCount == 2 }

        val intent = Intent(RuntimeEnvironment.getApplication(), MsgListActivity::class.java)
            .putExtra("type", "FAMILY_INVITE").putExtra("title", "家庭邀请")
        val list = Robolectric.buildActivity(MsgListActivity::class.java, intent).setup().get()
        idleUntil { list.mViewModel.adapter?.itemCount == 2 }
        // ivBroom opens a confirmation. Idling shows it, and the last 确定 found in the activity
        // window is pressed.
        list.mDataBinding.ivBroom.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        list.window.decorView.let { root -> texts(root).last { it.text.toString() == "确定" } }.performClick()

        idleUntil { tab.tvUnreadInvitation.unReadCount == 0 }
        assertTrue(invitations().all { it.readStatus == 1 })
        assertTrue(list.mViewModel.adapter!!.datas.all { it.readStatus == 1 })
    }

    /**
     * Collects every TextView of a subtree in depth-first order, so last picks the one reached
     * latest.
     */
    private fun texts(v: View): List<android.widget.TextView> = (if (v is android.widget.TextView) listOf(v) else emptyList()) +
        if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList()

    @Test
    fun clearingTheListRemovesEveryMessageOfItsTypeOnTheServer() {
        val intent = Intent(RuntimeEnvironment.getApplication(), MsgListActivity::class.java)
            .putExtra("type", "FAMILY_INVITE").putExtra("title", "家庭邀请")
        val list = Robolectric.buildActivity(MsgListActivity::class.java, intent).setup().get()
        // Only the setUp invitation exists in this test.
        idleUntil { list.mViewModel.adapter?.itemCount == 1 }
        lastClickTime = 0
        list.mDataBinding.tvClear.performClick()
        idleUntil { list.mDataBinding.isEmpty == true }
        assertTrue(invitations().isEmpty())
        // The FAMILY_INVITE unread count on the server is back to 0 as well.
        assertEquals(0, runBlocking { com.zt.sczs.message.repository.MessageRepository().unReadMsgCount().first().data!!.FAMILY_INVITE })
    }

    @Test
    fun refusingAnApplicationLeavesTheFamilyAsItWas() {
        // A third user sends me a FAMILY_APPLY through the same invite call, then the token goes
        // back to me.
        val applicant = Accounts.register("13900000023", "丙")
        UserUtils.setCurrentUserToken(applicant.token)
        runBlocking { Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java).invite("FAMILY_APPLY", me.userId) }
        UserUtils.setCurrentUserToken(me.token)
        val application = runBlocking { MsgListRepository().userMsgList(1, 20, "FAMILY_APPLY").first().data!!.rows!!.single() }
        val intent = Intent(RuntimeEnvironment.getApplication(), MsgDetailActivity::class.java)
            .putExtra("type", "FAMILY_APPLY").putExtra("title", "家庭申请").putExtra("id", application.id)
        val detail = Robolectric.buildActivity(MsgDetailActivity::class.java, intent).setup().get()
        idleUntil { detail.mDataBinding.rlButton.visibility == View.VISIBLE }

        lastClickTime = 0
        detail.mDataBinding.tvRefuse.performClick()
        idleUntil { detail.mDataBinding.tvStatus.text.toString() == "申请已拒绝!" }
        // me still has no family after refusing.
        assertTrue(runBlocking { FamilySpaceRepository().familyZoneList(1, 20).first().data!!.rows.orEmpty().isEmpty() })
    }

    /** A heart-rate warning the backend made from the watch's upload is pushed: every count of it is asked again. */
    @Test
    fun aPushRefreshesTheHomeBellTheMessageTabAndTheBadge() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The push SDK is initialised before MainActivity starts and before transmit is called
        // below.
        PushManager.getInstance().initialize(app)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.mDataBinding.bottomNavView
        // The seeded system message and the invitation.
        idleUntil { nav.getBadge(com.zt.sczs.app.R.id.navigation_message)?.number == 2 }
        // Finds the single attached fragment of the given class and returns its view's binding
        // cast to T; it throws if there is no such fragment or more than one.
        fun <T> binding(type: Class<*>) = androidx.databinding.DataBindingUtil.getBinding<androidx.databinding.ViewDataBinding>(
            main.supportFragmentManager.fragments.single { type.isInstance(it) }.requireView()) as T
        val tab = binding<FragmentMessageBinding>(MessageFragment::class.java)
        val home = binding<com.zt.sczs.home.databinding.FragmentHomeBinding>(com.zt.sczs.home.fragment.HomeFragment::class.java)

        val api = Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java)
        // Sets alarm switch 0 with limit 100, then uploads a rate of 130 for the current hour,
        // above that limit.
        api.updateSwitch(SwitchBean().apply { heartRateAlarmSwitch = 0; heartRateNum = 100 })
        val now = java.util.Calendar.getInstance()
        api.addOriginFiveMinuteListData(listOf(OriginData3().apply {
            date = String.format("%tF", now); rateValue = 130
            // Calendar fields 1, 2, 5 and 11 are YEAR, MONTH, DAY_OF_MONTH and HOUR_OF_DAY. MONTH
            // counts from 0, hence the + 1, and %tF formats the date as year-month-day.
            mTime = TimeData().apply { year = now.get(1); month = now.get(2) + 1; day = now.get(5); hour = now.get(11) }
        }))
        // Cleared so that nextStartedService below is the one the push started.
        shadowOf(app).clearStartedServices()
        PushManager.getInstance().transmit("appid", "task", "msg", "{}".toByteArray())
        // Robolectric does not run a started service by itself, so it is created and given the
        // start command by hand.
        Robolectric.buildService(DemoIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        // The badge goes from 2 to 3, and both the tab and the home bell show one unread alarm.
        idleUntil { nav.getBadge(com.zt.sczs.app.R.id.navigation_message)?.number == 3 }
        idleUntil { tab.tvUnreadAlarm.unReadCount == 1 && home.tvUnreadAlarm.unReadCount == 1 }
    }
}
