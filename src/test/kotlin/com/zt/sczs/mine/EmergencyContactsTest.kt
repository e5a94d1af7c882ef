/*
 * Drives the emergency-contacts flow in Robolectric for one signed-in account. The list screen is
 * opened by its route; a contact is then added through the contact screen and the relation picker,
 * edited, and deleted, with the toast and the list rows checked after each step. Screens started
 * for a result are built from the intent their caller queued. finishInto passes each result back
 * by hand, so every step waits for the screen before it to finish. A second test drives the
 * contact screen alone and checks the order in which save reports missing fields.
 */
package com.zt.sczs.mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zt.sczs.Accounts
import com.zt.sczs.Accounts.tap
import com.zt.sczs.Accounts.idleUntil
import com.zt.sczs.mine.activity.NewContactsActivity
import com.zt.sczs.mine.activity.RelationActivity
import com.zt.sczs.mine.activity.UrgentContactsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Emergency contacts from Mine: added with a relation from the dictionary, listed, changed, deleted. */
@RunWith(RobolectricTestRunner::class)
class EmergencyContactsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Each test runs under this account. tearDown signs it out after the test, because JUnit
        // runs @After whether the test passes or fails.
        Accounts.signIn("13900000042", "钱七")
    }

    @After
    fun tearDown() {
        Accounts.signOut()
    }

    /**
     * Flattens the view tree depth-first with the root first; a leaf yields a one-element list.
     * For example, a group holding two TextViews gives [group, text1, text2].
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /** The row showing [text] (its clickable item view). */
    private fun Activity.row(text: String): View = generateSequence(views(window.decorView).first { it is TextView && it.text.toString() == text }) { it.parent as? View }
        .first { it.isClickable }

    /** The screen [caller] started for a result. */
    private fun <T : Activity> started(caller: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, shadowOf(caller).nextStartedActivityForResult.intent).setup().get()

    /** [screen] has finished: its result goes back to [caller], as Android hands it over. */
    private fun finishInto(caller: Activity, screen: Activity) {
        // The result is only set once the screen calls finish, so reading it earlier would pass on
        // an empty result.
        idleUntil { screen.isFinishing }
        // Activities built one by one with buildActivity are not linked, so the finished screen's
        // code and data are handed to the caller here.
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        // Runs the caller's result handling and anything it posts, so the assertions that follow
        // see its effect.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Opens the contact screen, picks [relation] on the relation screen and saves. */
    private fun edit(list: UrgentContactsActivity, open: View, name: String, relation: String) {
        tap(open)
        // The contact screen is built from the exact intent the list queued for a result, so it
        // receives the same extras.
        val page = started(list, NewContactsActivity::class.java)
        page.mDataBinding.etUsername.setText(name)
        page.mDataBinding.etPhone.setText("13900000001")
        tap(page.mDataBinding.tvChooseRelation)
        val relations = started(page, RelationActivity::class.java)
        // The relation rows arrive asynchronously from the dictionary. The test expects exactly
        // five of them before it looks one up by its text.
        idleUntil { relations.mDataBinding.recycleview.childCount == 5 }
        // row climbs from the matching label to its first clickable ancestor, so the tap reaches
        // the item's click handler rather than the bare TextView.
        tap(relations.row(relation))
        // The chosen relation only shows on the contact screen after the relation screen's result
        // is delivered to it.
        finishInto(page, relations)
        assertEquals(relation, page.mDataBinding.tvChooseRelation.text.toString())
        tap(page.mDataBinding.tvSave)
        // A successful save finishes the contact screen, and its result tells the list to reload.
        finishInto(list, page)
    }

    /** The texts the list's rows show (number, name, relation, phone), or none when it shows its empty view. */
    private fun shown(list: UrgentContactsActivity): List<List<String>> {
        // Applies pending binding and adapter updates before the rows are read.
        shadowOf(Looper.getMainLooper()).idle()
        val rows = list.mDataBinding.recycleview
        // isEmpty is a nullable binding value. Only true counts as empty, so null falls through to
        // reading the rows.
        return if (list.mDataBinding.isEmpty == true) emptyList()
        else (0 until rows.childCount).map { i -> views(rows.getChildAt(i)).filterIsInstance<TextView>().map { it.text.toString() } }
    }

    @Test
    fun aContactIsAddedChangedAndDeleted() {
        // The route is navigated from the application context, so the started intent is taken from
        // the application's shadow on the next line.
        ARouter.getInstance().build("/mine/urgentcontacts").withString("from", "from_mine").navigation(app)
        val list = Robolectric.buildActivity(UrgentContactsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // A fresh account starts with the empty view.
        idleUntil { list.mDataBinding.isEmpty == true }

        edit(list, list.mDataBinding.tvCreateContact, "王五", "配偶")
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        idleUntil { shown(list).isNotEmpty() }
        // One row, with its texts in view order: the numbered label, the name, the relation, then
        // the phone.
        assertEquals(listOf(listOf("紧急联系人1", "王五", "配偶", "13900000001")), shown(list))

        // The row's edit icon reopens the contact screen for that contact. The name and the
        // relation both change, while the phone stays the same.
        edit(list, list.mDataBinding.recycleview.getChildAt(0).findViewById(R.id.iv_edit), "王五一", "子女")
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // The list reloads after the result arrives, so the test polls until the edited texts
        // show.
        idleUntil { shown(list) == listOf(listOf("紧急联系人1", "王五一", "子女", "13900000001")) }

        tap(list.mDataBinding.recycleview.getChildAt(0).findViewById(R.id.iv_edit))
        val page = started(list, NewContactsActivity::class.java)
        tap(page.mDataBinding.tvDelete)
        // Delete asks for confirmation in a DialogX dialog. Its positive button is found by id in
        // the page's own view tree and tapped.
        tap(views(page.window.decorView).first { it.id == com.kongzue.dialogx.R.id.btn_selectPositive })
        finishInto(list, page)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Once the last contact is gone, shown returns an empty list because the empty view is
        // back.
        idleUntil { shown(list).isEmpty() }
    }

    @Test
    fun aContactNeedsANameAPhoneNumberAndARelation() {
        // The contact screen is built directly, with no list behind it, to test its checks alone.
        val page = Robolectric.buildActivity(NewContactsActivity::class.java,
            Intent(app, NewContactsActivity::class.java).putExtra("from", "from_mine")).setup().get()
        val b = page.mDataBinding
        // Each check taps save and then reads the newest toast, so it sees the message that this
        // tap produced.
        fun save(expected: String) {
            tap(b.tvSave)
            assertEquals(expected, ShadowToast.getTextOfLatestToast())
        }
        save("请输入姓名")
        b.etUsername.setText("王五")
        save("请输入手机号码")
        b.etPhone.setText("1390000000")
        // Ten digits are refused; the same number with eleven digits passes on the next line.
        save("手机号码不正确")
        b.etPhone.setText("13900000001")
        save("请选择关系")
        // None of the saves went through, so the screen stays open.
        assertFalse(page.isFinishing)
    }
}
