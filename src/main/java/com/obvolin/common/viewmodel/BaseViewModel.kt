/*
 * Gives view models a shared base that drives a screen from a lazily created repository and a
 * bound layout. The binding's lifecycle owner is used to observe loadState, whose LOADING,
 * SUCCESS, ERROR and EMPTY values are routed to overridable show hooks. mBinding must be assigned
 * before gotoInit is called, which then runs initView and initData.
 */
package com.obvolin.common.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.obvolin.common.common.utils.CommonUtil
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.StateType
import com.obvolin.common.repository.BaseRepository

/**
 * 封装统一加载状态，子类有特殊处理可重写
 */
abstract class BaseViewModel<R : BaseRepository, DB : ViewDataBinding> :
    ViewModel() {
    val mRepository: R by lazy {
        // The repository is built by reflection on first access, so R needs an accessible
        // no-argument constructor or this throws.
        CommonUtil.getClass<R>(this).getDeclaredConstructor().newInstance()
    }

    lateinit var mBinding: DB
    var mTitle = ""
    /**
     * Lazy caches the first read, so a lifecycle owner that is null at that moment stays null
     * afterwards.
     */
    val mLifecycleOwner: LifecycleOwner? by lazy {
        mBinding.lifecycleOwner
    }

    //加载状态
    val loadState by lazy {
        MutableLiveData<State>()
    }

    //请求状态
    val requestState by lazy {
        MutableLiveData<RequestState>()
    }

    val observer: Observer<State> by lazy {
        Observer<State> {
            // Null states are ignored.
            if (it != null) {
                when (it.state) {
                    StateType.LOADING -> showLoading()
                    StateType.SUCCESS -> showSuccess()
                    StateType.ERROR -> showError(it.message)
                    StateType.EMPTY -> showEmpty()
                    else -> {}
                }
            }
        }
    }

    /**
     * 初始化数据和UI
     */
    internal fun gotoInit() {
        // Registering before initView and initData lets states posted during them reach the hooks;
        // the non-null assertion throws if the binding has no lifecycle owner.
        loadState.observe(mLifecycleOwner!!, observer)
        initView()
        initData()
    }

    open fun showLoading() {
    }

    open fun showSuccess() {
    }

    open fun showError(msg: String) {
    }

    open fun showEmpty() {
    }

    abstract fun initView()
    abstract fun initData()
}
