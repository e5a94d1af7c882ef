/*
 * Builds a fragment's data binding and view model from the subclass's generic type arguments and
 * links them. onCreateView does this once and caches the root view: binding by reflection, view
 * model scoped to this fragment, binding handed to it, routing parameters injected, then initView
 * and gotoInit. sendBuryingPoint broadcasts an event through the attached context.
 */
package com.obvolin.common.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.obvolin.common.common.utils.BuryingPointBean
import com.obvolin.common.common.utils.CommonUtil
import com.obvolin.common.viewmodel.BaseViewModel
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel<*, VB>, VB : ViewDataBinding> : Fragment() {

    protected var rootView: View? = null
    protected lateinit var mDataBinding: VB
    protected lateinit var mViewModel: VM
    lateinit var mContext: Context

    @Override
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        mContext = activity
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        if (rootView == null) {
            //反射获取实例
            val vbType = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[1]
            val vbClass = vbType as Class<VB>
            // Calls the binding class's static inflate(LayoutInflater, ViewGroup, boolean), hence
            // the null receiver; false leaves attaching to the container.
            mDataBinding = vbClass.getDeclaredMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.java
            ).invoke(null, layoutInflater, container, false) as VB
            mDataBinding.lifecycleOwner = this as LifecycleOwner

            val vmType = CommonUtil.getClass<VM>(this)
            mViewModel = ViewModelProvider(this).get(vmType) as VM
            mViewModel.mBinding = mDataBinding
            rootView = mDataBinding.root
            //调用注解，使得路由跳转过程中携带参数
            ARouter.getInstance().inject(this)
            //初始化布局
            initView()
            // Runs after initView, so the view model can rely on the binding and views being
            // prepared.
            mViewModel.gotoInit()
        }
        return rootView
    }

    protected open fun initView() {}


    /**
     * 发送埋点数据广播
     */
    fun sendBuryingPoint(eventName: String, module: String) {
        val intent = Intent("action_burying_point")
        val buryingPointBean = BuryingPointBean()
        buryingPointBean.module = module
        buryingPointBean.eventName = eventName
        intent.putExtra("data", buryingPointBean)
        // mContext is set in onAttach, so calling this before attachment throws.
        mContext.sendBroadcast(intent)
    }


}
