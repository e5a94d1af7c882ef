/*
 * Exercises the doctor list and detail screens through their ARouter routes, with an account
 * signed in through Accounts. Each navigation records an Intent on the Robolectric application.
 * The helpers build the next activity from shadowOf(app).nextStartedActivity and then idle until
 * its data has arrived. The first test favours a doctor from the detail page, confirms this
 * through DoctorRepository, then reopens the same id and unfavours it. The second opens the list
 * with isreturndata set and expects a tap to finish the list with a result instead of opening a
 * detail page.
 */
package com.zt.sczs.service

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.bean.Doctor
import com.zt.sczs.mine.repository.DoctorRepository
import com.zt.sczs.service.activity.DoctorActivity
import com.zt.sczs.service.activity.DoctorDetailActivity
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

/** The doctors of the Service tab: list, detail and favourite, and the pick of a health officer. */
@RunWith(RobolectricTestRunner::class)
class DoctorsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Sign-in before and sign-out after bracket every test, so the favourite calls run as this
        // account.
        Accounts.signIn("13900000043", "孙八")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    /** The doctor list from its route, loaded. */
    private fun doctors(pick: Boolean): DoctorActivity {
        // navigation(app) only records the Intent under Robolectric. The next line builds the
        // activity from that Intent to get a live instance carrying the extra.
        ARouter.getInstance().build("/service/doctors").withBoolean("isreturndata", pick).navigation(app)
        val page = Robolectric.buildActivity(DoctorActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Three doctors are expected. Waiting for three children ensures the rows are laid out
        // before a test taps one.
        idleUntil { page.mDataBinding.recycleview.childCount == 3 }
        return page
    }

    private fun detail(): DoctorDetailActivity {
        val page = Robolectric.buildActivity(DoctorDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // collectLiveDate stays null until the favourite state has loaded. Waiting on it means the
        // icon reflects the backend before it is tapped.
        idleUntil { page.mViewModel.collectLiveDate.value != null }
        return page
    }

    /**
     * Reads the favourites straight from the backend, first page of twenty, as names. This checks
     * the server side rather than the screen.
     */
    private fun collected() = runBlocking { DoctorRepository().getCollectDoctors(1, 20).first().data!!.rows!!.map { it.name } }

    @Test
    fun aDoctorFromTheListIsFavouredAndUnfavoured() {
        val list = doctors(pick = false)
        assertEquals("智康医生", list.mViewModel.mTitle)
        // Row 1 is the second doctor, the one the detail page is expected to show.
        tap(list.mDataBinding.recycleview.getChildAt(1))
        val page = detail()
        assertEquals("示例医生乙", page.mDataBinding.doctor!!.name)
        assertEquals(false, page.mViewModel.collectLiveDate.value)
        tap(page.mDataBinding.ivCollect)
        idleUntil { page.mViewModel.collectLiveDate.value == true }
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("示例医生乙"), collected())

        // Opened again (as from the collections), it shows the favourite and takes it back.
        ARouter.getInstance().build("/service/doctor").withInt("id", page.id).navigation(app)
        val again = detail()
        assertEquals(true, again.mViewModel.collectLiveDate.value)
        tap(again.mDataBinding.ivCollect)
        idleUntil { again.mViewModel.collectLiveDate.value == false }
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())
        assertEquals(emptyList<String>(), collected())
    }

    @Test
    fun inPickModeTheChosenDoctorGoesBackToTheCaller() {
        val list = doctors(pick = true)
        assertEquals("健康官", list.mViewModel.mTitle)
        // The first adapter item is read before the tap so its id can be compared with the result
        // extra.
        val first = (list.mDataBinding.recycleview.adapter as BaseQuickAdapter<*, *>).getItem(0) as Doctor
        tap(list.mDataBinding.recycleview.getChildAt(0))
        assertEquals(true, list.isFinishing)
        assertEquals(201, shadowOf(list).resultCode)
        assertEquals(first.id, shadowOf(list).resultIntent.getIntExtra("id", 0))
        assertEquals("示例医生甲", shadowOf(list).resultIntent.getStringExtra("name"))
        // Null means the tap started nothing on the application, so pick mode opened no detail
        // page.
        assertEquals(null, shadowOf(app).nextStartedActivity) // no detail opened
    }
}
