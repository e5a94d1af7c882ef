/*
 * Tests 我的收藏 for a signed-in user. Favourites are made through the repositories and
 * CollectActivity lists them. Unfavouring one on its detail screen must take it off the open tab
 * and off the server. Each test opens the detail from the intent a tapped row started, toggles the
 * favourite icon, destroys the detail screen and then waits for the tab to shrink.
 */
package com.zt.sczs.mine

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.bean.CollectParams
import com.zt.sczs.mine.activity.CollectActivity
import com.zt.sczs.mine.fragment.DoctorFragment
import com.zt.sczs.mine.fragment.ReadFragment
import com.zt.sczs.mine.repository.DoctorRepository
import com.zt.sczs.mine.repository.ReadRepository
import com.zt.sczs.service.activity.DoctorDetailActivity
import com.zt.sczs.service.activity.ReadDetailActivity
import com.zt.sczs.service.repository.DoctorDetailRepository
import com.zt.sczs.service.repository.ReadDetailRepository
import com.zt.sczs.service.repository.Service2Repository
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

/** 我的收藏: the readings and doctors the user favoured, each tab dropping what is unfavoured from it. */
@RunWith(RobolectricTestRunner::class)
class CollectionsTest {
    /**
     * A getter, so each access reads the application of the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Accounts.signIn("13900000064", "王二")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    /** The list of the collections' tab held by a [T] fragment, once it shows [rows] rows. */
    private inline fun <reified T> CollectActivity.list(rows: Int): RecyclerView {
        // Each poll idles 100 ms of looper time, looks up the first attached T fragment and its
        // recycleview, and stops once that list has rows items; the list from the last poll is
        // returned.
        var list: RecyclerView? = null
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            list = supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()
                ?.let { (it as androidx.fragment.app.Fragment).view?.findViewById(R.id.recycleview) }
            list?.adapter?.itemCount == rows
        }
        return list!!
    }

    @Test
    fun aReadingUnfavouredFromItsArticleLeavesTheReadingTab() = runBlocking {
        val readings = Service2Repository().getReadingList(1, 20, "HEALTH", "").first().data!!.rows!!
        // The first two readings are favourited in that order, so readings[1] is the latest.
        readings.take(2).forEach { ReadDetailRepository().collect(CollectParams("READING", it.id)).first() }
        val page = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        tap(page.list<ReadFragment>(2).getChildAt(0)) // the latest favourite first
        val article = Robolectric.buildActivity(ReadDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        idleUntil { article.get().mDataBinding.title.text.isNotEmpty() }
        assertEquals(readings[1].title, article.get().mDataBinding.title.text.toString())
        tap(article.get().mDataBinding.ivCollect)
        idleUntil { ShadowToast.getTextOfLatestToast() == "取消收藏" }
        article.pause().stop().destroy()

        // The open page is not rebuilt; its reading tab has to drop to one row on its own.
        page.list<ReadFragment>(1)
        // The server keeps only readings[0].
        assertEquals(listOf(readings[0].title), ReadRepository().getCollectReading(1, 20).first().data!!.rows!!.map { it!!.title })
    }

    @Test
    fun aDoctorUnfavouredFromTheDoctorTabLeavesIt() = runBlocking {
        // Takes the second doctor of the service module's list. That DoctorRepository is named in
        // full because the mine module's DoctorRepository is imported.
        val doctor = com.zt.sczs.service.repository.DoctorRepository().doctors(1, 20).first().data!!.rows!![1]
        DoctorDetailRepository().collect(CollectParams("DOCTOR", doctor.id)).first()
        val page = Robolectric.buildActivity(CollectActivity::class.java).setup().get()
        // Switches to the doctor tab before its list is waited for.
        tap(page.mDataBinding.tvDoctor)
        tap(page.list<DoctorFragment>(1).getChildAt(0))
        val detail = Robolectric.buildActivity(DoctorDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The detail screen got the tapped doctor's id from the row's intent.
        assertEquals(doctor.id, detail.get().id)
        // The detail screen first loads this doctor as favourited.
        idleUntil { detail.get().mViewModel.collectLiveDate.value == true }
        tap(detail.get().mDataBinding.ivCollect)
        idleUntil { detail.get().mViewModel.collectLiveDate.value == false }
        detail.pause().stop().destroy()

        // The open doctor tab drops to no rows, and the server lists no collected doctors.
        page.list<DoctorFragment>(0)
        assertEquals(0, DoctorRepository().getCollectDoctors(1, 20).first().data!!.rows!!.size)
    }
}
