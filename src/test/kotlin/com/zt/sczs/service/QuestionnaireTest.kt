/*
 * Fetches the first group of the SYSTEM anxiety survey from Service2Repository and opens
 * QuestionActivity on it with the surveyId and groupId extras. The loop answers the three
 * questions one page at a time. Each time it waits for the position label and a single bound row,
 * and it checks that the button reads next until the last question, where it reads the result
 * label. The score page is then built from the started Intent and must show the sum of the chosen
 * options and its band text.
 */
package com.zt.sczs.service

import android.content.Intent
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.service.activity.QuestionActivity
import com.zt.sczs.service.activity.QuestionScoreActivity
import com.zt.sczs.service.repository.Service2Repository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A scored questionnaire answered one question at a time, then its score. */
@RunWith(RobolectricTestRunner::class)
class QuestionnaireTest {
    @Before
    fun setUp() {
        Accounts.signIn("13900000030", "丙")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    @Test
    fun theScoreIsTheSumOfTheChosenOptions() {
        val group = runBlocking { Service2Repository().surveyLits("SYSTEM", "anxiety").first().data!!.groupList!![0] }
        val intent = Intent(RuntimeEnvironment.getApplication(), QuestionActivity::class.java)
            .putExtra("surveyId", group.surveyId).putExtra("groupId", group.id)
        val page = Robolectric.buildActivity(QuestionActivity::class.java, intent).setup().get()
        val binding = page.mDataBinding

        // options 经常 (2), 总是 (3), 偶尔 (1)
        for ((n, option) in listOf(2, 3, 1).withIndex()) {
            // Waiting for both the label and exactly one row keeps the click from landing on the
            // previous question's row while the page changes.
            idleUntil { binding.tvPosition.text.toString() == "${n + 1}/3" && binding.recycleview.childCount == 1 }
            val options = binding.recycleview.getChildAt(0).findViewById<RadioGroup>(R.id.radiogroup)
            (options.getChildAt(option) as RadioButton).performClick()
            // n counts from 0, so n == 2 is the third and last question.
            assertEquals(if (n == 2) "获取测评结果" else "下一题", binding.tvNext.text.toString())
            binding.tvNext.performClick()
        }
        idleUntil { shadowOf(page).peekNextStartedActivity() != null }

        val score = Robolectric.buildActivity(QuestionScoreActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        idleUntil { score.mDataBinding.tvScore.text.isNotEmpty() }
        // 2 + 3 + 1 = 6, shown as 6.0.
        assertEquals("6.0", score.mDataBinding.tvScore.text.toString())
        assertEquals("需要关注(示例)", score.mDataBinding.tvScoreStr.text.toString())
    }
}
