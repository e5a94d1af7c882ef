/*
 * Drives the shop search activity against a stub HTTP server under Robolectric and reads product
 * names straight out of each tab fragment's list adapter. setUp points the app at the stub, starts
 * the router and signs in a newly registered user; tearDown stops the server and destroys the
 * router. One test switches tabs and then searches; the other saves the page's state, recreates it
 * and searches.
 */
package com.zt.sczs.shop

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.lastClickTime
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.bean.GoodsBean
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.shop.activity.MallSearchActivity
import com.zt.sczs.shop.adapter.MallVpAdapter
import com.zt.sczs.shop.adapter.PackageRecycleAdapter
import com.zt.sczs.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The shop's search page: every tab lists its category, and a keyword narrows the tab shown. */
@RunWith(RobolectricTestRunner::class)
class MallSearchTest {
    @Before
    fun setUp() {
        // The URL StubServer.start returns becomes the app's server base, so it is set before any
        // page is built.
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        Accounts.initRouter()
        UserUtils.setCurrentUserToken(Accounts.register("13900000050", "戊").token)
    }

    @After
    fun tearDown() {
        StubServer.stop()
        // Destroying the router lets the next setUp call initRouter again from scratch.
        ARouter.getInstance().destroy()
    }

    @Test
    fun aCategoryTabAndAKeywordNarrowTheProducts() {
        val page = Robolectric.buildActivity(MallSearchActivity::class.java).setup().get()
        val tabs = page.mDataBinding.viewpager.adapter as MallVpAdapter
        // Returns null until the tab's fragment has a view and its list an adapter, so idleUntil
        // keeps polling rather than failing.
        fun names(tab: Int): List<String>? =
            (tabs.getTabSearchFragment(tab).view?.findViewById<RecyclerView>(R.id.recycleview)?.adapter as PackageRecycleAdapter?)
                ?.datas?.map(GoodsBean::productName)

        // Tab 0 has its 6 products before the tab tap, so its load does not overlap the next one.
        idleUntil { names(0)?.size == 6 }
        // Tapping tvDevice shows tab 2, whose list then fills with 2 products.
        page.mDataBinding.tvDevice.performClick()
        idleUntil { names(2)?.size == 2 }
        assertEquals(listOf("示例设备 1", "示例设备 2"), names(2)!!.sorted())

        page.mDataBinding.etKeyword.setText("设备 2")
        // Clearing the last click time keeps the search tap from being dropped as a repeat of the
        // tab tap.
        lastClickTime = 0
        page.mDataBinding.tvSearch.performClick()
        // Only the shown tab is searched, so tab 2 narrows to its one matching product.
        idleUntil { names(2) == listOf("示例设备 2") }
    }

    /** Restored after the system closed it in the background, the page keeps each tab's category and still searches. */
    @Test
    fun aRestoredSearchPageKeepsItsTabsAndSearchesTheTabShown() {
        val first = Robolectric.buildActivity(MallSearchActivity::class.java).setup()
        first.get().mDataBinding.tvDevice.performClick()
        // The fragment tagged f2 having a view means tab 2 was created before the state is saved.
        idleUntil { first.get().supportFragmentManager.findFragmentByTag("f2")?.view != null }
        val state = Bundle()
        // State is saved after stop and before destroy.
        first.pause().stop().saveInstanceState(state).destroy()

        val page = Robolectric.buildActivity(MallSearchActivity::class.java).setup(state).get()
        val tabs = page.mDataBinding.viewpager.adapter as MallVpAdapter
        fun names(tab: Int): List<String>? =
            (tabs.getTabSearchFragment(tab).view?.findViewById<RecyclerView>(R.id.recycleview)?.adapter as PackageRecycleAdapter?)
                ?.datas?.map(GoodsBean::productName)
        // Tab 2 is not tapped here, so its 2 products appear only if the restored page kept its
        // category.
        idleUntil { names(2)?.size == 2 }

        page.mDataBinding.etKeyword.setText("设备 2")
        lastClickTime = 0
        page.mDataBinding.tvSearch.performClick()
        idleUntil { names(2) == listOf("示例设备 2") }
    }
}
