/*
 * Drives the blood-sugar event screens with the GlucoseScreens helpers. Each test signs in a fresh
 * account and, where an event needs a monitoring cycle, first places a worn sensor. It then clicks
 * through an add screen, confirming each picker dialog with tap and picking up each screen a click
 * opens with next. Results are checked twice: on the server through events, and on the summary and
 * list screens built afterwards. Accounts.idleUntil waits for the asynchronous saves and loads
 * before any assertion reads them.
 */
package com.zt.sczs.home

import android.content.Intent
import android.widget.EditText
import com.zt.sczs.Accounts
import com.zt.sczs.ListedServicesShadow
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.home.GlucoseScreens.app
import com.zt.sczs.home.GlucoseScreens.click
import com.zt.sczs.home.GlucoseScreens.drag
import com.zt.sczs.home.GlucoseScreens.events
import com.zt.sczs.home.GlucoseScreens.monitoring
import com.zt.sczs.home.GlucoseScreens.next
import com.zt.sczs.home.GlucoseScreens.row
import com.zt.sczs.home.GlucoseScreens.tap
import com.zt.sczs.home.GlucoseScreens.texts
import com.zt.sczs.home.GlucoseScreens.wornSensor
import com.zt.sczs.home.activity.bloodsugar.AddDietActivity
import com.zt.sczs.home.activity.bloodsugar.AddFingerBloodActivity
import com.zt.sczs.home.activity.bloodsugar.AddSportActivity
import com.zt.sczs.home.activity.bloodsugar.DictListActivity
import com.zt.sczs.home.activity.bloodsugar.EventListActivity
import com.zt.sczs.home.activity.bloodsugar.EventRecordActivity
import com.zt.sczs.start.DeviceSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The blood-sugar event diary on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ListedServicesShadow::class])
class BloodSugarDiaryTest {
    @Before
    fun signIn() = GlucoseScreens.signIn("13900000232")

    @After
    fun stop() = GlucoseScreens.signOut()

    /**
     * Waits until the latest toast is the add-success text. The event assertions that follow it
     * would otherwise race the upload.
     */
    private fun saved() = Accounts.idleUntil { ShadowToast.getTextOfLatestToast() == "添加成功" }

    @Test
    fun aMealWithItsPhotoIsRecordedAndListedUnderDiet() {
        // A sensor worn 62 minutes with a reference value puts the account inside a monitoring
        // cycle. Without one, tvAdd is refused, as eventsOutsideAMonitoringCycleAreRefused checks.
        // 62 minutes is past the warm-up that a 50-minute sensor still counts down in
        // GlucoseMonitorTest.
        wornSensor(minutesWorn = 62, reference = 5.6)
        val monitor = monitoring()
        click(monitor.findViewById(R.id.iv_add))
        click(next(EventRecordActivity::class.java).mDataBinding.ivDietRecord)

        val diet = next(AddDietActivity::class.java)
        // Each picker is opened and confirmed with its preselected value. That default option is
        // what yields the meal stage asserted below.
        for (field in listOf(diet.mDataBinding.tvDate, diet.mDataBinding.tvTime, diet.mDataBinding.tvOption)) {
            click(field)
            tap(diet, "确定")
        }
        click(diet.mDataBinding.tvName)
        // The name dialog draws its input field in the activity's window, so the text is typed
        // straight into that DialogX field before confirming.
        diet.window.decorView.findViewById<EditText>(com.kongzue.dialogx.R.id.txt_input).setText("米饭")
        tap(diet, "确定")
        diet.mViewModel.xc() // "从相册选择" in the photo menu
        // The photo comes back as if chosen from the gallery. Its upload is what gives potoUrl the
        // SERVER_URL prefix checked below.
        DeviceSteps.picked(app, GlucoseScreens.photo())
        click(diet.mDataBinding.tvAdd)
        saved()

        // single() fails on zero or several DIET events, so this also checks that one tap saved
        // exactly one record.
        val meal = events("DIET").single()
        assertEquals(listOf("米饭", "早餐"), listOf(meal.foodName, meal.dietStage))
        assertTrue(meal.potoUrl!!.startsWith(CommonviewApp.app!!.SERVER_URL!!))

        // A newly built summary screen loads its counts from the server, so the count of 1 proves
        // the meal was stored, not just held in memory.
        val summary = Robolectric.buildActivity(EventRecordActivity::class.java).setup().get()
        Accounts.idleUntil { summary.mDataBinding.tvDietCount.text.toString() == "1" }
        click(summary.mDataBinding.llDietRecord)
        val list = next(EventListActivity::class.java)
        Accounts.idleUntil { list.mDataBinding.recycleview.adapter?.itemCount == 1 }
        assertTrue("米饭" in texts(row(list.mDataBinding.recycleview, 0)))
    }

    @Test
    fun theSportIsPickedFromTheSportDictionary() {
        wornSensor(minutesWorn = 62, reference = 5.6)
        monitoring()
        val sport = Robolectric.buildActivity(AddSportActivity::class.java).setup().get()
        click(sport.mDataBinding.tvType)
        // The dictionary screen is started for a result. It is built from that same intent, and
        // its result is handed back with receiveResult, because Robolectric does not pass results
        // between activities itself.
        val pick = shadowOf(sport).nextStartedActivityForResult
        val dict = Robolectric.buildActivity(DictListActivity::class.java, pick.intent).setup().get()
        // The sport dictionary served here has four entries. Row 1 is the one that comes back as
        // the sport type asserted next.
        Accounts.idleUntil { dict.mDataBinding.recycleview.adapter?.itemCount == 4 }
        click(row(dict.mDataBinding.recycleview, 1))
        shadowOf(sport).receiveResult(pick.intent, shadowOf(dict).resultCode, shadowOf(dict).resultIntent)
        assertEquals("跑步", sport.mDataBinding.tvType.text.toString())

        for (field in listOf(sport.mDataBinding.tvDuration, sport.mDataBinding.tvDate, sport.mDataBinding.tvTime)) {
            click(field)
            tap(sport, "确定")
        }
        click(sport.mDataBinding.tvAdd)
        saved()
        assertEquals("跑步", events("SPORT").single().sportType)
    }

    @Test
    fun eventsOutsideAMonitoringCycleAreRefused() {
        // There is no wornSensor call here, so no cycle exists. The refusal toast appears on tvAdd
        // before any field is filled.
        val sport = Robolectric.buildActivity(AddSportActivity::class.java).setup().get()
        click(sport.mDataBinding.tvAdd)
        assertEquals("只有在监测周期内且完成设备初始化后才能上传事件信息！", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLatestFingerStickValueHeadsTheSummary() {
        val finger = Robolectric.buildActivity(AddFingerBloodActivity::class.java).setup().get()
        // The meter brand is supplied as a result for request code 100, with result code 200 and
        // the "data" extra, without opening DictListActivity.
        val brand = Intent(app, DictListActivity::class.java).putExtra("type", "busi_finger_blood_name")
        finger.startActivityForResult(brand, 100)
        shadowOf(finger).receiveResult(brand, 200, Intent().putExtra("data", "示例血糖仪A"))
        // The drag distance is given in dp multiplied by the display density, so it moves the
        // scale by the same amount on any screen. After it, the shown value reads 6.2.
        drag(finger.mDataBinding.scaleView, -62 * 8 * app.resources.displayMetrics.density)
        assertEquals("6.2", finger.mDataBinding.tvValue.text.toString())
        click(finger.mDataBinding.tvAdd)
        saved()

        val summary = Robolectric.buildActivity(EventRecordActivity::class.java).setup().get()
        Accounts.idleUntil { summary.mDataBinding.tvFigerValue.text.toString() == "6.2" }
        // The summary shows both the value and the time of the latest finger-stick entry. The time
        // must equal the entry screen's tvDatetime.
        assertEquals(finger.mDataBinding.tvDatetime.text.toString(), summary.mDataBinding.tvFigerTime.text.toString())
    }
}
