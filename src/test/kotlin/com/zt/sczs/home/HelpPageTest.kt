package com.zt.sczs.home

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.DialogX
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.HeartRateActivity
import com.zt.sczs.home.activity.HelpActivity
import com.zt.sczs.stub.server.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The help page of a measuring screen shows the help kept for it. */
@RunWith(RobolectricTestRunner::class)
class HelpPageTest {
    @Before
    fun setUp() {
        CommonviewApp.app!!.SERVER_URL = StubServer.start(0)
        Accounts.initRouter()
        DialogX.init(RuntimeEnvironment.getApplication())
        UserUtils.setCurrentUserToken(Accounts.register("13900000063", "郑一").token)
    }

    @After
    fun tearDown() {
        StubServer.stop()
        ARouter.getInstance().destroy()
    }

    private fun webView(v: View): WebView? = v as? WebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun theHeartRateHelpShowsTheHeartHelpPage() {
        val screen = Robolectric.buildActivity(HeartRateActivity::class.java).setup().get()
        screen.mDataBinding.tvHelp.performClick()
        val help = Robolectric.buildActivity(HelpActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val page = webView(help.mDataBinding.container)!!
        idleUntil { shadowOf(page).lastLoadDataWithBaseURL != null }
        assertEquals("<h3>心率监测帮助(示例)</h3><p>这是示例内容。</p>", shadowOf(page).lastLoadDataWithBaseURL.data)
    }
}
