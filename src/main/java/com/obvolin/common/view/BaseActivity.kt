/*
 * Base for data-binding screens. In onCreate the activity registers with AppManager, installs its
 * binding and status-bar styling, creates its view model and hands it the binding, injects routed
 * extras, then runs initView before the view model's gotoInit. Subclasses change the look and the
 * transitions through the open hooks. finish and onDestroy undo the transition and the
 * registration. sendBuryingPoint reads mViewModel, so it works only after onCreate has run.
 */
package com.obvolin.common.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.obvolin.common.R
import com.obvolin.common.common.utils.AppManager
import com.obvolin.common.common.utils.BuryingPointBean
import com.obvolin.common.common.utils.CommonUtil
import com.obvolin.common.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

/**
 * Built like BaseFragment: direct subclasses declare concrete VM and VB, which are read back by
 * reflection; the binding is inflated and set as content, and the view model gets it before its
 * initView/initData run.
 */
abstract class BaseActivity<VM : BaseViewModel<*, VB>, VB : ViewDataBinding> : AppCompatActivity() {

    /**
     * Assigned in onCreate; reading either property earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: VB
    lateinit var mViewModel: VM

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the content is shown: this screen enters with enterActivityAnim while the
        // screen beneath stays still with translate_none.
        overridePendingTransition(enterActivityAnim(), R.anim.translate_none)
        // Paired with removeActivity in onDestroy.
        AppManager.addActivity(this)
        //反射获取实例
        val vbClass = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1] as Class<VB>
        // Generated binding classes have a static inflate(LayoutInflater), so invoke needs no
        // receiver and gets null.
        mDataBinding = vbClass.getDeclaredMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(mDataBinding.root)
        // Lets layout expressions bound to LiveData follow this activity's lifecycle.
        mDataBinding.lifecycleOwner = this
        initImmersionBar()

        mViewModel = ViewModelProvider(this).get(CommonUtil.getClass<VM>(this))
        mViewModel.mBinding = mDataBinding
        //调用注解，使得路由跳转过程中携带参数
        ARouter.getInstance().inject(this)
        // Runs after ARouter injection, so fields filled from the route can be read here.
        initView()
        mViewModel.gotoInit()
    }

    protected open fun initView() {}

    /**
     * 沉浸式状态栏
     */
    protected open fun initImmersionBar() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true, setStatusBarColor())
            .statusBarDarkFont(darkFont())
            .keyboardEnable(true)
            .navigationBarColor(R.color.color_navigation)
            .init()
    }

    /**
     * 是否黑色字体
     */
    protected open fun darkFont(): Boolean = true

    /**
     * 状态栏颜色
     */
    protected open fun setStatusBarColor(): Int = R.color.white

    /**
     * 进入动画
     */
    protected open fun enterActivityAnim(): Int = R.anim.translate_right_to_between

    /**
     * 退出动画
     */
    protected open fun exitActivityAnim(): Int = R.anim.translate_between_to_right

    override fun finish() {
        super.finish()
        // Called after super.finish so that it replaces the default close animation: this screen
        // leaves with exitActivityAnim and the one beneath stays still.
        overridePendingTransition(R.anim.translate_none, exitActivityAnim())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the addActivity made in onCreate.
        AppManager.removeActivity(this)
    }

    /**
     * 关闭软键盘
     */
    fun closeSoftware() {
        val view = currentFocus
        // The check also covers the case where no view has focus, so calling this with no focused
        // view does nothing.
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager?
        if (view == null || imm == null) {
            return
        }
        // HIDE_NOT_ALWAYS hides the keyboard unless it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * 发送埋点数据广播; the module is this screen's title.
     */
    fun sendBuryingPoint(eventName: String) {
        // A receiver matches on the action "action_burying_point" and reads the bean from the
        // extra "data"; mTitle becomes the module of every event this screen sends.
        val intent = Intent("action_burying_point")
        val buryingPointBean = BuryingPointBean()
        buryingPointBean.module = mViewModel.mTitle
        buryingPointBean.eventName = eventName
        intent.putExtra("data", buryingPointBean)
        sendBroadcast(intent)
    }
}
