package com.just.agentweb

import android.app.Activity
import android.view.KeyEvent
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AgentWebTest {

    @Test
    fun backStepsThroughThePagesFirst() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val parent = FrameLayout(activity)
        val agentWeb = AgentWeb.with(activity).setAgentWebParent(parent, FrameLayout.LayoutParams(-1, -1))
            .useDefaultIndicator().setWebViewClient(WebViewClient()).createAgentWeb().ready().get()
        val webView = agentWeb.webCreator.webView
        // the page history of a Robolectric WebView is fed by hand
        shadowOf(webView).pushEntryToHistory("http://localhost/a")
        shadowOf(webView).pushEntryToHistory("http://localhost/b")
        val back = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)
        assertEquals(listOf(true, false), listOf(agentWeb.handleKeyEvent(KeyEvent.KEYCODE_BACK, back),
            agentWeb.handleKeyEvent(KeyEvent.KEYCODE_BACK, back)))
    }
}
