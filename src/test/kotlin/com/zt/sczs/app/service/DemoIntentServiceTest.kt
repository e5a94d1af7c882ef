package com.zt.sczs.app.service

import com.igexin.sdk.PushManager
import com.zt.sczs.commonview.utils.UserUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DemoIntentServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Runs the push service with the event the push SDK started it with. */
    private fun runPushService() {
        Robolectric.buildService(DemoIntentService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /** The push client id is kept for the backend; a pass-through message makes the message screens refresh. */
    @Test
    fun keepsTheClientIdAndAnnouncesPassThroughMessages() {
        PushManager.getInstance().initialize(app)
        runPushService()
        val cid = UserUtils.geTuiCid
        assertTrue(cid.isNotEmpty())

        assertTrue(PushManager.getInstance().transmit("appid", "task-1", "msg-1", "{}".toByteArray()))
        runPushService()
        assertEquals(listOf("action_msg_update"), shadowOf(app).broadcastIntents.map { it.action })
        assertEquals(cid, UserUtils.geTuiCid)
    }
}
