/*
 * Checks three 设置 entries against StubServer, using GlucoseScreens helpers to sign in, click and
 * take the next screen. @Before signs in, clears the photo picker's open guard and builds one
 * SetupActivity that every test starts from; @After signs out. Each test follows the same path. It
 * acts on setup, takes the started activity with next and drives that activity's bindings. It then
 * checks a toast and reads back from the backend, through the app's own repository or API, what
 * was saved.
 */
package com.zt.sczs.mine

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import com.google.gson.JsonParser
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.api.system.SystemAPI
import com.zt.sczs.commonview.network.Retrofits
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.home.GlucoseScreens
import com.zt.sczs.home.GlucoseScreens.app
import com.zt.sczs.home.GlucoseScreens.click
import com.zt.sczs.home.GlucoseScreens.next
import com.zt.sczs.home.GlucoseScreens.row
import com.zt.sczs.home.GlucoseScreens.tap
import com.zt.sczs.home.GlucoseScreens.texts
import com.zt.sczs.mine.activity.AboutActivity
import com.zt.sczs.mine.activity.FeedbackActivity
import com.zt.sczs.mine.activity.SetupActivity
import com.zt.sczs.mine.activity.TargetActivity
import com.zt.sczs.start.DeviceSteps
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** 设置: the step target, feedback with its picture, the about page from its dictionary. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var setup: SetupActivity

    @Before
    fun signIn() {
        GlucoseScreens.signIn("13900000282")
        // the picker library ignores an open within 600 ms of its last one, a time it keeps across tests
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The field is reached by reflection with access forced and set on null because it is
        // static. A value of zero puts the last open far in the past.
        com.luck.picture.lib.utils.DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        // setup() takes the activity through create, start and resume, so its data binding is
        // ready for the clicks that follow.
        setup = Robolectric.buildActivity(SetupActivity::class.java).setup().get()
    }

    @After
    fun stop() = GlucoseScreens.signOut()

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * This opens the step target from setup's rlSportTarget row and returns the TargetActivity
     * started by that click.
     */
    private fun stepTarget(): TargetActivity {
        click(setup.mDataBinding.rlSportTarget)
        return next(TargetActivity::class.java)
    }

    @Test
    fun aStepTargetTurnedOnTheWheelIsSavedAndShownAgain() {
        val target = stepTarget()
        val wheel = target.mDataBinding.wheelview
        // The target already stored on the backend is turned into an Int and back into text so
        // that it compares equal with a wheel item.
        val kept = runBlocking { CommonRepository().getSwitchStatus().first().data!!.movementTargetNum!!.toInt().toString() }
        // The drag must start from a known item, so this waits until the wheel shows the stored
        // value.
        idleUntil { wheel.adapter.getItem(wheel.currentItem) == kept }
        // DOWN at y 400, then MOVE and UP at 100, drags 300 px upward. The assertion only needs
        // the new item to be larger than the kept one, not a particular value.
        for ((action, y) in listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)) {
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0)) // a drag up to later items
        }
        val chosen = wheel.adapter.getItem(wheel.currentItem).toString()
        assertTrue(chosen.toInt() > kept.toInt())
        click(target.mDataBinding.tvSave)
        // The screen finishes once the save completes; the toast and the stored value are checked
        // only after that.
        idleUntil { target.isFinishing }
        assertEquals("设置成功", toast())
        // Reading the switch status again must return the chosen item, which proves the save
        // reached the backend.
        assertEquals(chosen, runBlocking { CommonRepository().getSwitchStatus().first().data!!.movementTargetNum!!.toInt().toString() })

        val again = stepTarget().mDataBinding.wheelview
        // A second open must settle on chosen, a value now read from the backend rather than the
        // default.
        idleUntil { again.adapter.getItem(again.currentItem) == chosen }
    }

    @Test
    fun feedbackNeedsItsTextAndAPictureAndIsKeptWithThem() {
        tap(setup, "意见反馈")
        val page = next(FeedbackActivity::class.java)
        val b = page.mDataBinding
        // surplusLengthTv counts typed characters out of 99. It reads 0/99 while empty and 4/99
        // after the four characters of 屏幕太暗.
        assertEquals("0/99", b.surplusLengthTv.text.toString())
        // The commit is refused twice, first for missing text and then for a missing picture, each
        // time with its own toast.
        click(b.tvCommit)
        assertEquals("请输入您的意见", toast())
        b.contentEdit.setText("屏幕太暗")
        assertEquals("4/99", b.surplusLengthTv.text.toString())
        click(b.tvCommit)
        assertEquals("至少添加一张图片", toast())

        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        // READ_MEDIA_IMAGES is granted just before this tap, and DeviceSteps.picked then answers
        // the picker with GlucoseScreens.photo(), making tvPicCount read 1/3.
        click(row(b.recycleview, 0)) // the empty tile opens the photo picker
        DeviceSteps.picked(app, GlucoseScreens.photo())
        assertEquals("1/3", b.tvPicCount.text.toString())
        click(b.tvCommit)
        idleUntil { page.isFinishing }
        assertEquals("反馈成功", toast())
        // single() requires exactly one saved feedback. Its url must begin with SERVER_URL, so the
        // picture's address points at this server.
        val kept = JsonParser.parseString(StubServer.saved("feedback").single()).asJsonObject
        assertEquals("屏幕太暗", kept["content"].asString)
        assertTrue(kept["url"].asString.startsWith(CommonviewApp.app!!.SERVER_URL!!))
    }

    @Test
    fun aboutListsItsDictionaryAndDialsAPhoneEntry() {
        val entries = runBlocking {
            // The expected entries are fetched through the authorised SystemAPI from the
            // busi_zkabout dictionary.
            Retrofits.retrofitsInstance.authorizedService().create(SystemAPI::class.java).getDictByType("busi_zkabout").data!!
        }
        tap(setup, "关于我们")
        val list = next(AboutActivity::class.java).mDataBinding.recycleview
        // This waits until the list holds one row per entry before rows are compared.
        idleUntil { list.adapter?.itemCount == entries.size }
        // Each row's non-empty texts must equal its entry's label and value, in that order and in
        // entry order.
        assertEquals(entries.map { listOf(it.dictLabel, it.dictValue) }, entries.indices.map { texts(row(list, it)).filter(String::isNotEmpty) })

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The first entry whose label contains 电话 is the row tapped; if no label contains it,
        // indexOfFirst gives -1.
        val phone = entries.indexOfFirst { "电话" in it.dictLabel }
        click(row(list, phone))
        // With CALL_PHONE granted, the tap must start an ACTION_CALL intent whose data is tel:
        // followed by that entry's value.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:" + entries[phone].dictValue, call.dataString)
    }
}
