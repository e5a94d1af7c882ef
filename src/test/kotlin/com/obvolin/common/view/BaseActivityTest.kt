/*
 * Builds a minimal BaseActivity subclass under Robolectric to check how it wires its view model.
 * FakeBinding has an empty FrameLayout as root and no bindings, FakeRepository adds nothing to
 * BaseRepository, and FakeViewModel records in calls each lifecycle and load-state callback it
 * receives. The test posts load states through loadState and runs the main looper after each post,
 * then checks the AppManager activity stack on start and exit.
 */
package com.obvolin.common.view

import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.AppManager
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.StateType
import com.obvolin.common.repository.BaseRepository
import com.obvolin.common.viewmodel.BaseViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A binding with no variables, observed fields or pending work, rooted at whatever view it is
 * given.
 */
class FakeBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = FakeBinding(FrameLayout(inflater.context))
    }
}

class FakeRepository : BaseRepository

class FakeViewModel : BaseViewModel<FakeRepository, FakeBinding>() {
    /**
     * Entries appear in the order the overrides were invoked.
     */
    val calls = mutableListOf<String>()
    override fun initView() { calls += "initView" }
    override fun initData() { calls += "initData" }
    override fun showLoading() { calls += "loading" }
    override fun showError(msg: String) { calls += "error:$msg" }
}

class FakeActivity : BaseActivity<FakeViewModel, FakeBinding>()

@RunWith(RobolectricTestRunner::class)
class BaseActivityTest {
    @After
    fun reset() = ARouter.getInstance().destroy()

    @Test
    fun bindsViewModelAndRoutesLoadStatesToIt() {
        ARouter.init(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FakeActivity::class.java).setup().get()
        val vm = activity.mViewModel
        assertSame(activity.mDataBinding, vm.mBinding)
        assertSame(activity, vm.mLifecycleOwner)
        // By the end of setup, the activity is the top entry of AppManager's stack.
        assertSame(activity, AppManager.getActivityStack().last())
        assertEquals(listOf("initView", "initData"), vm.calls)
        assertTrue(vm.mRepository is FakeRepository)

        vm.loadState.postValue(State.loading())
        // postValue delivers on the main looper and keeps only the latest pending value. Idling
        // between the two posts lets the loading state be observed before the error replaces it.
        shadowOf(Looper.getMainLooper()).idle()
        vm.loadState.postValue(State(500, StateType.ERROR, "服务器内部错误500"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("initView", "initData", "loading", "error:服务器内部错误500"), vm.calls)

        activity.finish()
        AppManager.exitApp(activity)
        // exitApp together with finish leaves AppManager's stack empty.
        assertTrue(AppManager.getActivityStack().isEmpty())
    }
}
