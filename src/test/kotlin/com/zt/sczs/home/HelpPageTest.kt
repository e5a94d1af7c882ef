/*
 * Checks that the heart-rate screen's help link opens HelpActivity and that its WebView is given
 * the heart-rate help markup the backend holds, compared as an exact string.
 */
package com.zt.sczs.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.home.activity.HeartRateActivity
import com.zt.sczs.home.activity.HelpActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The help page of a measuring screen shows the help kept for it. */
@RunWith(RobolectricTestRunner::class)
class HelpPageTest {
    @Before
    fun setUp() {
        Accounts.signIn("13900000063", "郑一")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    /**
     * Depth-first search for the first WebView under v; null if there is none.
     */
    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun theHeartRateHelpShowsTheHeartHelpPage() {
        val screen = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        screen.mDataBinding.tvHelp.performClick()
        // The click only records the intent, so the help screen is built from it here.
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val page = webView(help.mDataBinding.container)!!
        // The markup is fetched before it is loaded, so the test waits for the load.
        idleUntil { shadowOf(page).lastLoadDataWithBaseURL != null }
        assertEquals("<h3>心率监测帮助(示例)</h3><p>这是示例内容。</p>", shadowOf(page).lastLoadDataWithBaseURL.data)
    }
}
