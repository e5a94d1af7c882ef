/*
 * Covers the health reading screens reached from the Service tab, which serviceTab hosts in a bare
 * FragmentActivity. A reading row opens ReadDetailActivity from the Intent recorded on the
 * application. The test checks the title, the author-and-time line and the HTML given to the
 * AgentWeb web view, then favours the reading and reads the favourites back from ReadRepository.
 * The search test narrows the three readings to one match and then to none, where the binding's
 * isEmpty is set. The guide test compares the exact HTML that UseguideActivity loads.
 */
package com.zt.sczs.service

import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.mine.repository.ReadRepository
import com.zt.sczs.service.activity.ReadDetailActivity
import com.zt.sczs.service.activity.SearchReadActivity
import com.zt.sczs.service.activity.UseguideActivity
import com.zt.sczs.service.adapter.ReadRecycleAdapter
import com.zt.sczs.service.fragment.Service2Fragment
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

/** Health reading from the Service tab: the list, an article and its favourite, the search, the use guide. */
@RunWith(RobolectricTestRunner::class)
class ReadingTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Accounts.signIn("13900000062", "吴十")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    private fun serviceTab(): Pair<FragmentActivity, View> {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = Service2Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        // The host is returned as well, because the search page's Intent is recorded on the host's
        // shadow.
        return host to tab.requireView()
    }

    /** The text of the HTML a web view was given. */
    private fun WebView.page(): String = shadowOf(this).lastLoadDataWithBaseURL.data

    @Test
    fun aReadingOfTheServiceTabShowsItsArticleAndIsFavoured() {
        val list = serviceTab().second.findViewById<RecyclerView>(R.id.recycleview_goods)
        // Three readings are expected on the tab. Row 1 is the second, whose title ends in 2.
        idleUntil { list.childCount == 3 }
        tap(list.getChildAt(1))
        // The detail's Intent is taken from the application's shadow here, unlike the search page,
        // which is taken from the host's.
        val page = Robolectric.buildActivity(ReadDetailActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        idleUntil { page.mDataBinding.title.text.isNotEmpty() }
        assertEquals("示例健康阅读 2", page.mDataBinding.title.text.toString())
        // The info line is the author, four spaces, then the publish time.
        assertEquals("示例作者    2024-01-02 09:00:00", page.mDataBinding.tvInfo.text.toString())
        assertTrue(page.mViewModel.mAgentWeb!!.webCreator.webView.page().contains("<p>示例文章内容 2。</p>"))

        tap(page.mDataBinding.ivCollect)
        idleUntil { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        // Favourites are read from the backend, first page of twenty.
        val kept = runBlocking { ReadRepository().getCollectReading(1, 20).first().data!!.rows!!.map { it!!.title } }
        assertEquals(listOf("示例健康阅读 2"), kept)
    }

    @Test
    fun theSearchListsTheReadingsWhoseTitleHasTheKeyword() {
        val (host, tab) = serviceTab()
        tap(tab.findViewById(R.id.rl_search))
        val page = Robolectric.buildActivity(SearchReadActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val b = page.mDataBinding
        idleUntil { b.recycleview.adapter?.itemCount == 3 }
        b.etKeyword.setText("阅读 3")
        tap(b.tvSearch)
        // Only the reading whose title has the keyword remains.
        idleUntil { b.recycleview.adapter!!.itemCount == 1 }
        assertEquals("示例健康阅读 3", (b.recycleview.adapter as ReadRecycleAdapter).datas[0].title)
        b.etKeyword.setText("没有这篇")
        tap(b.tvSearch)
        // With no match the binding's isEmpty becomes true and the adapter holds nothing.
        idleUntil { b.isEmpty == true }
        assertEquals(0, b.recycleview.adapter!!.itemCount)
    }

    @Test
    fun theUseGuideShowsTheServiceGuidePages() {
        val page = Robolectric.buildActivity(UseguideActivity::class.java).setup().get()
        // Waits until HTML has been loaded into the web view, then compares it exactly.
        idleUntil { shadowOf(page.mDataBinding.webview).lastLoadDataWithBaseURL != null }
        assertEquals("<h3>服务使用指南(示例)</h3><p>这是示例内容。</p>", page.mDataBinding.webview.page())
    }
}
