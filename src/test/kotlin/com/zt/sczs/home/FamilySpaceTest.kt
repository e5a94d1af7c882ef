/*
 * Tests the family space between two registered accounts on a StubServer. The current user, me,
 * searches for the other account by phone and invites or applies to it. The other account's side
 * is played by switching the stored token inside signedInAs. Membership is checked through the
 * repositories as well as on screen, and dialog buttons are found by scanning the activity's view
 * tree. Every click is preceded by zeroing lastClickTime, and idleUntil waits for server replies
 * before each assertion.
 */
package com.zt.sczs.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.busi.BusiAPI
import com.zt.sczs.commonview.bean.BloodFatBean
import com.zt.sczs.commonview.bean.Param
import com.zt.sczs.commonview.bean.ResultRegisterBean
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.FamilySpaceActivity
import com.zt.sczs.home.activity.MemberDetailActivity
import com.zt.sczs.home.activity.SearchUserActivity
import com.zt.sczs.home.adapter.ChartRecycleAdapter
import com.zt.sczs.home.databinding.ItemMemberBinding
import com.zt.sczs.home.repository.FamilySpaceRepository
import com.zt.sczs.message.activity.MsgDetailActivity
import com.zt.sczs.message.repository.MsgListRepository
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
import org.robolectric.shadows.ShadowToast

/** The family space: asking a user found by phone, the members, a member's data, removing a member. */
@RunWith(RobolectricTestRunner::class)
class FamilySpaceTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Both accounts are registered in setUp, and the current token is left as me's. Tests that act
     * as other go through signedInAs.
     */
    private lateinit var me: ResultRegisterBean
    private lateinit var other: ResultRegisterBean
    private val otherPhone = "13900000062"
    private val api by lazy { Retrofits.retrofitsInstance.authorizedService().create(BusiAPI::class.java) }

    @Before
    fun setUp() {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        // Accounts.initRouter prepares ARouter for the screens opened here, and tearDown destroys
        // it again.
        Accounts.initRouter()
        DialogX.init(app)
        other = Accounts.register(otherPhone, "乙")
        me = Accounts.register("13900000061", "甲")
        UserUtils.setCurrentUserToken(me.token)
    }

    @After
    fun tearDown() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    /**
     * The finally block restores me's token even when the block throws, so a failed step inside
     * does not leave later steps acting as other.
     */
    private fun <T> signedInAs(user: ResultRegisterBean, block: () -> T): T {
        UserUtils.setCurrentUserToken(user.token)
        return try { block() } finally { UserUtils.setCurrentUserToken(me.token) }
    }

    /**
     * Reads page 1 (20 rows) of the current user's family list as user names. A null rows list
     * counts as no members.
     */
    private fun members() = runBlocking { FamilySpaceRepository().familyZoneList(1, 20).first().data!!.rows.orEmpty().map { it.userName } }

    /**
     * Lists the view itself and then all its descendants, depth-first.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** The dialog button with [text] on [activity]'s screen (the dialogs draw in its window). */
    private fun button(activity: Activity, text: String) =
        views(activity.window.decorView).filterIsInstance<TextView>().last { it.text.toString() == text }

    /**
     * type 0 starts the search from tvInvitation and any other value from tvApply. The search is
     * clicked but not awaited; callers wait for the outcome themselves.
     */
    private fun search(type: Int, phone: String): SearchUserActivity {
        val space = Robolectric.buildActivity(FamilySpaceActivity::class.java).setup().get()
        lastClickTime = 0
        (if (type == 0) space.mDataBinding.tvInvitation else space.mDataBinding.tvApply).performClick()
        val search = Robolectric.buildActivity(SearchUserActivity::class.java, shadowOf(space).nextStartedActivity).setup().get()
        search.mDataBinding.etPhone.setText(phone)
        lastClickTime = 0
        search.mDataBinding.tvSearch.performClick()
        return search
    }

    @Test
    fun aUserFoundByPhoneIsInvitedAndListedAsAMemberOnceTheyAccept() {
        val search = search(0, otherPhone)
        val b = search.mDataBinding
        // llView becomes visible only once the server has found the user. tvFlage then carries the
        // invitation label for type 0.
        idleUntil { b.llView.visibility == View.VISIBLE }
        assertEquals("邀请", b.tvFlage.text.toString())
        lastClickTime = 0
        b.tvFlage.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "邀请成功" }

        // The invited user answers on the invitation's page.
        signedInAs(other) {
            // As other, the single FAMILY_INVITE message must be the one just sent, with me's name
            // in its content.
            val invitation = runBlocking { MsgListRepository().userMsgList(1, 20, "FAMILY_INVITE").first().data!!.rows!!.single() }
            assertEquals("甲邀请您加入TA的家庭空间", invitation.content)
            val intent = Intent(app, MsgDetailActivity::class.java)
                .putExtra("type", "FAMILY_INVITE").putExtra("title", "家庭邀请").putExtra("id", invitation.id)
            // The message page is built from the extras the message list would pass: type, title
            // and the invitation id.
            val detail = Robolectric.buildActivity(MsgDetailActivity::class.java, intent).setup().get()
            idleUntil { detail.mDataBinding.rlButton.visibility == View.VISIBLE }
            lastClickTime = 0
            detail.mDataBinding.tvAccept.performClick()
            idleUntil { detail.mDataBinding.tvStatus.text.toString() == "邀请已接受!" }
            // After accepting, other's family list holds me (甲). The family screen below shows
            // that me sees other (乙) in turn.
            assertEquals(listOf("甲"), members())
        }
        val space = Robolectric.buildActivity(FamilySpaceActivity::class.java).setup().get()
        idleUntil { space.mViewModel.adapter?.datas?.map { it.userName } == listOf("乙") }
    }

    @Test
    fun aWrongNumberAnUnknownUserAndARepeatedRequestEachGetTheirMessage() {
        // This number has one digit too few, so it is refused locally. The toast is already there
        // without idling, and tvFlage still shows the apply label from type 1.
        val search = search(1, "1390000006")
        assertEquals("申请", search.mDataBinding.tvFlage.text.toString())
        assertEquals("手机号码不正确", ShadowToast.getTextOfLatestToast())

        // A well-formed number that was never registered, so the refusal comes from the server.
        search.mDataBinding.etPhone.setText("13900000069")
        lastClickTime = 0
        search.mDataBinding.tvSearch.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "该用户不存在" }

        search.mDataBinding.etPhone.setText(otherPhone)
        lastClickTime = 0
        search.mDataBinding.tvSearch.performClick()
        idleUntil { search.mDataBinding.llView.visibility == View.VISIBLE }
        // Two toasts are already counted, the wrong number and the unknown user. The first request
        // therefore brings the count to 3 and the repeated one to 4, and that latest toast is the
        // already-sent message.
        repeat(2) {
            lastClickTime = 0
            search.mDataBinding.tvFlage.performClick()
            idleUntil { ShadowToast.shownToastCount() == 3 + it }
        }
        assertEquals("已发送，请等待对方处理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aMembersSavedReadingsAreChartedAndRemovingTheMemberTakesThemOutOfTheFamily() = runBlocking {
        // The setup goes straight through the API. me invites, and other accepts with PASS and
        // saves a total cholesterol of 5.2 under other's own account.
        api.invite("FAMILY_INVITE", other.userId)
        signedInAs(other) {
            // signedInAs takes a plain block, so the suspend calls inside it need their own
            // runBlocking.
            runBlocking {
                val invitation = MsgListRepository().userMsgList(1, 20, "FAMILY_INVITE").first().data!!.rows!!.single()
                api.handInvite(Param.Builder().msgId(invitation.id).rst("PASS").build())
                api.addBloodFat(BloodFatBean().apply { totalCholesterolValue = 5.2 })
            }
        }
        val space = Robolectric.buildActivity(FamilySpaceActivity::class.java).setup().get()
        val list = space.mDataBinding.recycleview
        // One child row means me's family holds just the accepted member.
        idleUntil { list.childCount == 1 }
        val row = DataBindingUtil.getBinding<ItemMemberBinding>(list.getChildAt(0))!!

        // A click on the swipe row's surface opens the member's detail for that member.
        row.swipelayout.surfaceView.performClick()
        val screen = Robolectric.buildActivity(MemberDetailActivity::class.java, shadowOf(space).nextStartedActivity).setup()
        val detail = screen.get()
        idleUntil { detail.mDataBinding.recycleview.adapter != null }
        val charts = (detail.mDataBinding.recycleview.adapter as ChartRecycleAdapter).data
        // The chart values are floats, so 5.2 is compared as 5.2f. The weight chart is empty
        // because other saved no weight.
        assertEquals(listOf(5.2f), charts.first { it.name == "总胆固醇" }.datas1.map { it.value })
        assertTrue(charts.first { it.name == "体重" }.datas1.isEmpty())

        // The detail screen is torn down before the test goes back to the family screen's row.
        screen.pause().stop().destroy()

        // Swiped open, the row's delete asks first; confirmed, the member leaves the family.
        row.swipelayout.open()
        row.tvDelete.performClick()
        // Runs the posted work so the confirm dialog is in the window before its button is
        // searched for.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        button(space, "确定").performClick()
        idleUntil { space.mViewModel.adapter!!.datas.isEmpty() }
        // The member has gone from both the screen's adapter and the server-side family list.
        assertEquals(emptyList<String>(), members())
    }
}
