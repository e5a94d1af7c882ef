/*
 * Walks the weight questionnaire from the Service tab. A bare FragmentActivity hosts
 * Service2Fragment, the weight card opens EvaluationActivity, and a group row opens
 * QuestionActivity; each page is built from the previous page's recorded Intent. Extension helpers
 * drive a row by layout position: they choose an option, type an input or pick a date in a dialog,
 * then press next. After each step they idle the main looper so click handlers and posted work
 * run. kept reads the latest answers for the page's survey and group back from QuestionRepository,
 * so each test checks what the backend holds as well as the screen.
 */
package com.zt.sczs.service

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.commonview.bean.GroupSurveyParamsBean
import com.zt.sczs.service.activity.EvaluationActivity
import com.zt.sczs.service.activity.QuestionActivity
import com.zt.sczs.service.activity.QuestionScoreActivity
import com.zt.sczs.service.fragment.Service2Fragment
import com.zt.sczs.service.repository.QuestionRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date

/** The weight questionnaire of the Service tab: its groups, each kind of question, the score and the answers kept. */
@RunWith(RobolectricTestRunner::class)
class EvaluationTest {
    /**
     * Today's date as yyyy-MM-dd. pickDate accepts the picker's initial date, which is expected to
     * be today, so kept answers compare with this value.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd").format(Date())

    @Before
    fun setUp() {
        Accounts.signIn("13900000061", "周九")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    /** The group at [index] of the weight card's questionnaire, opened from the Service tab through the group list. */
    private fun question(index: Int): QuestionActivity {
        // A plain FragmentActivity is enough to host the tab, and the activities it starts are
        // read from its shadow.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = Service2Fragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        tab.requireView().findViewById<View>(R.id.ll_weight_eval).performClick()
        // The click may start the group list only after asynchronous work. peek leaves the Intent
        // in place for the next line to take.
        idleUntil { shadowOf(host).peekNextStartedActivity() != null }
        val groups = Robolectric.buildActivity(EvaluationActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Three groups are expected. The tests use index 0 for basic data, 1 for body data and 2
        // for the scored part.
        idleUntil { groups.mDataBinding.recycleview.childCount == 3 }
        groups.mDataBinding.recycleview.getChildAt(index).performClick()
        val page = Robolectric.buildActivity(QuestionActivity::class.java, shadowOf(groups).nextStartedActivity).setup().get()
        idleUntil { page.mDataBinding.recycleview.childCount > 0 }
        return page
    }

    /**
     * findViewHolderForLayoutPosition returns null for a row that is not laid out, so n must be a
     * row that is currently bound.
     */
    private fun QuestionActivity.row(n: Int): View = mDataBinding.recycleview.findViewHolderForLayoutPosition(n)!!.itemView

    private fun QuestionActivity.choose(option: Int, row: Int = 0) {
        row(row).findViewById<RadioGroup>(R.id.radiogroup).getChildAt(option).performClick()
        // idleFor advances the looper clock by 500 ms, so delayed messages posted by the choice
        // run too. A plain idle would only run work that is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    private fun QuestionActivity.input(row: Int = 0): EditText = row(row).findViewById(R.id.edit_input)

    /** Opens the row's date picker and takes the date it shows (today). */
    private fun QuestionActivity.pickDate(row: Int = 0) {
        row(row).findViewById<View>(R.id.tv_time).performClick()
        // Searches the dialog's view tree depth-first for the first TextView whose text is 确定, so
        // the picker's confirm button is found without an id.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == "确定") v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun QuestionActivity.next() {
        mDataBinding.tvNext.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The labels the backend keeps as the user's latest answers to a group. */
    private fun kept(page: QuestionActivity): List<String> = runBlocking {
        val params = GroupSurveyParamsBean(page.intent.getIntExtra("surveyId", 0), page.intent.getIntExtra("groupId", 0))
        // The answer is nested in two single-entry objects, whose innermost value maps each
        // question to a list of answers. single() throws if either level holds other than one
        // entry.
        val answers = QuestionRepository().surveygetRecentlyAnswer(params).first().data!!.asJsonObject
            .entrySet().single().value.asJsonObject.entrySet().single().value.asJsonObject
        // Flattens every answer list into its label strings in the object's entry order, so the
        // expected lists below follow the server's order.
        answers.entrySet().flatMap { (_, list) -> list.asJsonArray.map { it.asJsonObject.get("label").asString } }
    }

    /**
     * Presses next, then idles in 100 ms steps until the page finishes, which is how a saved group
     * closes.
     */
    private fun saved(page: QuestionActivity) {
        page.next()
        idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            page.isFinishing
        }
    }

    @Test
    fun theScoredPartTakesEachKindOfQuestionInTurnAndTheServerScoresTheChoices() {
        val page = question(2)
        val b = page.mDataBinding
        page.choose(2) // 偏油腻: 2
        page.next()
        // One answer and next lead to 2/4, so the scored group has four questions.
        assertEquals("2/4", b.tvPosition.text.toString())
        page.next()
        // Next on an unanswered question shows the toast and leaves the position at 2/4.
        assertEquals("请先作答本题", ShadowToast.getTextOfLatestToast())
        assertEquals("2/4", b.tvPosition.text.toString())
        page.choose(2) // 久坐少动: 2
        // Two options are chosen on the same row, and both labels end up in the kept answers.
        page.choose(1) // 常喝含糖饮料: 1
        page.next()
        page.input().setText("30")
        page.next()
        // On the last question the button switches to the result label.
        assertEquals("获取测评结果", b.tvNext.text.toString())
        page.pickDate()
        page.next()
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }
        // The second question's labels come back as option 1 then option 2, not in the order they
        // were chosen, because kept follows the server's order.
        assertEquals(listOf("偏油腻", "常喝含糖饮料", "久坐少动", "30", today), kept(page))

        val score = Robolectric.buildActivity(QuestionScoreActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        idleUntil { score.mDataBinding.tvScore.text.isNotEmpty() }
        // Traced from the option notes above: 2 for the first question plus 2 and 1 for the second
        // gives 5, shown as 5.0. The input and date questions add nothing.
        assertEquals("5.0", score.mDataBinding.tvScore.text.toString())
        assertEquals("轻度风险(示例)", score.mDataBinding.tvScoreStr.text.toString())
        assertEquals(2, score.mDataBinding.recycleview.adapter!!.itemCount) // the two scored questions
    }

    @Test
    fun basicDataAreSavedOnlyWithEveryQuestionAnswered() {
        val page = question(0)
        page.next()
        // With nothing answered, the first required field's message shows and the page does not
        // save.
        assertEquals("请先填写性别", ShadowToast.getTextOfLatestToast())
        page.choose(0, row = 0)
        page.pickDate(row = 1)
        page.input(row = 2).setText("教师")
        // Options 1 and 2 of row 3 are both chosen, and both are kept.
        page.choose(1, row = 3)
        page.choose(2, row = 3)
        saved(page)
        assertEquals(listOf("男", today, "教师", "高血压", "糖尿病"), kept(page))
    }

    @Test
    fun bodyDataComeBackOnTheNextVisitWithTheBmiOfThem() {
        val page = question(1)
        page.input(row = 0).setText("170")
        page.input(row = 1).setText("65")
        saved(page)
        val again = question(1)
        // The third input is the BMI filled from the saved values: 65 divided by 1.70 squared is
        // about 22.4913, in the text form the app produces.
        assertEquals(listOf("170", "65", "22.491348"), (0..2).map { again.input(it).text.toString() })
    }

    @Test
    fun aHeightOfOnlyAPointGivesNoBmi() {
        val page = question(1)
        page.input(row = 0).setText(".")
        page.input(row = 1).setText("65")
        saved(page)
        val again = question(1)
        // A height that is only a point still saves, and the BMI comes back as 0.0 rather than a
        // computed value.
        assertEquals(listOf(".", "65", "0.0"), (0..2).map { again.input(it).text.toString() })
    }
}
