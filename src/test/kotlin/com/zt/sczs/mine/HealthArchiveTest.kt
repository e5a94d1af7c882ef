/*
 * Fills in the health archive screen reached by its route, saves it, and opens it again to check
 * that every choice was kept. open waits for both the dictionary lists and the doctor lists to
 * load before a test touches them. pick sets the wheels of the latest dialog and presses its
 * confirm button. row taps a list item by its text. The first test also checks that saving sets
 * the complete-info flag and clears the user's firstTime. The second walks save through each
 * missing part in the order the screen reports them.
 */
package com.zt.sczs.mine

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.contrarywind.view.WheelView
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.HealthRecordsActivity
import com.zt.sczs.mine.repository.SetupRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The health archive (我的档案): filled from the dictionaries and the doctor list, kept, shown again. */
@RunWith(RobolectricTestRunner::class)
class HealthArchiveTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        Accounts.signIn("13900000041", "赵六")
        // The flag starts false so the test can show that a successful save sets it.
        UserUtils.setCurrentUserIsCompleteInfo(false)
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    /** The archive screen from its route (the complete-info prompts' "去完善"), once loaded. */
    private fun open(): HealthRecordsActivity {
        ARouter.getInstance().build("/mine/healthrecords").navigation(app)
        val page = Robolectric.buildActivity(HealthRecordsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val b = page.mDataBinding
        // Loading is done when the medical-history list shows its five options and at least one of
        // the two doctor lists has rows.
        idleUntil { b.recycleMedicalhistory.childCount == 5 && b.recycleHealthofficer.childCount + b.recycleMyhealth.childCount > 0 }
        return page
    }

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** Turns the wheels of the picker just shown to [items], then taps its submit ([submit] id or text). */
    private fun pick(vararg items: Int, submit: (View) -> Boolean) {
        // The picker is whichever dialog was shown last, so pick must follow the tap that opened
        // it.
        val root = ShadowDialog.getLatestDialog().window!!.decorView
        // Wheels are paired with items in tree order. Extra wheels keep their position and extra
        // items are dropped, so pick(90) turns only the first wheel.
        views(root).filterIsInstance<WheelView>().zip(items.toList()).forEach { (wheel, item) -> wheel.currentItem = item }
        tap(views(root).first(submit))
    }

    /**
     * The height and weight pickers confirm through this id, while the date picker is confirmed by
     * its button text.
     */
    private val ok: (View) -> Boolean = { it.id == R.id.ok }

    /** The row showing [text] (its clickable item view). */
    private fun ViewGroup.row(text: String): View = generateSequence(views(this).first { it is TextView && it.text.toString() == text }) { it.parent as? View }
        .first { it.isClickable }

    @Test
    fun theArchiveIsKeptShownAgainAndCompletesTheUserInfo() = runBlocking {
        val page = open()
        val b = page.mDataBinding
        assertEquals("赵六", b.etUsername.text.toString())
        tap(b.tvWoman)
        tap(b.tvHeight)
        // Wheel index 80 is read back as "170cm" when the archive is reopened.
        pick(80, submit = ok) // 170 cm
        tap(b.tvWeight)
        pick(35, submit = ok) // 65 kg
        tap(b.tvBirth)
        pick(90, 4, 2) { it is TextView && it.text.toString() == "确定" } // 1990-05-03
        tap(b.recycleBooldtype.row("B型"))
        tap(b.recycleMedicalhistory.row("高血压"))
        tap(b.recycleMedicalhistory.row("糖尿病"))
        // The picked doctors become the user's officers, the first one the default until another is tapped.
        tap(b.recycleHealthofficer.row("示例医生乙"))
        tap(b.recycleHealthofficer.row("示例医生甲"))
        assertEquals(listOf(true, false), page.mViewModel.jkgAdapter!!.data.map { it.default })
        // Tapping the same doctor in the second list is part of the save. After reopening, this
        // doctor comes first and is the default.
        tap(b.recycleMyhealth.row("示例医生甲"))
        tap(b.tvSave)
        // A successful save finishes the screen, so the toast is read after that.
        idleUntil { page.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // Home's prompts read the flag, Mine's the user's firstTime.
        assertTrue(UserUtils.currentUserIsCompleteInfo)
        // runBlocking lets the repository's flow be read directly from the test.
        assertFalse(SetupRepository().getUserInfo().first().data!!.firstTime!!)

        // The archive is reopened from the route, so the values below come back through a fresh
        // load.
        val again = open()
        assertEquals("170cm", again.mDataBinding.tvHeight.text.toString())
        assertEquals("65kg", again.mDataBinding.tvWeight.text.toString())
        assertEquals("1990-05-03", again.mDataBinding.tvBirth.text.toString())
        with(again.mViewModel) {
            assertEquals("B", bloodTypeAdapter!!.selectDictValue)
            // The two histories are stored as dictionary values joined by a comma.
            assertEquals("HYPERTENSION,DIABETES", medicalHistoryAdapter!!.getSelectDictValues())
            assertEquals(listOf("示例医生甲" to true, "示例医生乙" to false), jkgAdapter!!.data.map { it.name to it.default })
            // Choosing tvWoman is stored as sex "1".
            assertEquals("1", mineArchivesBean.sex)
        }
    }

    @Test
    fun theArchiveIsSavedOnlyWithEachPartChosen() {
        val page = open()
        val b = page.mDataBinding
        fun save(expected: String) {
            tap(b.tvSave)
            assertEquals(expected, ShadowToast.getTextOfLatestToast())
        }
        // A name made only of spaces counts as missing.
        b.etUsername.setText(" ")
        save("请输入姓名")
        b.etUsername.setText("赵六")
        save("请选择身高")
        tap(b.tvHeight)
        pick(80, submit = ok)
        save("请选择体重")
        tap(b.tvWeight)
        pick(35, submit = ok)
        save("请选择出生年月")
        tap(b.tvBirth)
        // Turning only the year wheel is enough to count as a chosen birth date.
        pick(90) { it is TextView && it.text.toString() == "确定" }
        save("请选择血型")
        tap(b.recycleBooldtype.row("A型"))
        save("请选择病史")
        // "无病史" excludes every other history.
        tap(b.recycleMedicalhistory.row("无病史"))
        tap(b.recycleMedicalhistory.row("高血压"))
        assertEquals("选择了'无病史'就不能选择其他的了", ShadowToast.getTextOfLatestToast())
        // The refused tap leaves only the no-history value selected.
        assertEquals("NONE", page.mViewModel.medicalHistoryAdapter!!.getSelectDictValues())
        save("请选择我的健康官")
        // Every save was refused, so the screen is still open.
        assertFalse(page.isFinishing)
    }
}
