/*
 * Shows one doctor's details and lets the user collect or uncollect that doctor. initView takes
 * the id from the hosting activity and ties the collect icon to collectLiveDate; initData loads
 * the doctor, binds it and seeds that LiveData with its favorite flag. Icon clicks call collect or
 * cancelCollect based on the current value, and each success updates the LiveData. When the
 * ViewModel is cleared after a successful cancel, the id is broadcast.
 */
package com.zt.sczs.service.viewmodel

import android.content.Intent
import android.view.View
import android.widget.Checkable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zt.sczs.commonview.bean.CollectParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.service.activity.DoctorDetailActivity
import com.zt.sczs.service.databinding.ActivityDoctordetailBinding
import com.zt.sczs.service.repository.DoctorDetailRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.lastClickTime
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class DoctorDetailViewModel : BaseViewModel<DoctorDetailRepository, ActivityDoctordetailBinding>() {
    /**
     * Assumes the lifecycle owner is a DoctorDetailActivity; any other owner throws on first
     * access.
     */
    private val mActivity by lazy {
        mLifecycleOwner as DoctorDetailActivity
    }
    private var id: Int = 0
    /**
     * True only when the last successful action was a cancel, since collect resets it; onCleared
     * reads it.
     */
    internal var cancel = false
    /**
     * Stays null until the doctor loads, so clicks before that do nothing.
     */
    internal val collectLiveDate = MutableLiveData<Boolean>()
    override fun initView() {
        mTitle = "医生详情"

        // initData requests this id, so it must run after this line or it requests 0.
        id = mActivity.id

        collectLiveDate.observe(mActivity) {
            if (it)
                mBinding.ivCollect.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_collect_red)
            else
                mBinding.ivCollect.setImageResource(com.zt.sczs.commonview.R.mipmap.icon_collect_white)
        }
        /* 收藏*/
        mBinding.ivCollect.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Clicks at 5000 ms and then 5800 ms are 800 apart, which is at most 1000, so the
                // second returns early; a Checkable view skips this check.
                val currentTimeMillis = System.currentTimeMillis()
                // ignore repeated clicks within one second, shared across the app
                if (currentTimeMillis - lastClickTime <= 1000L && mBinding.ivCollect !is Checkable) {
                    return
                }
                lastClickTime = currentTimeMillis
                // lastClickTime is already updated even when this value is null and the click is
                // dropped.
                collectLiveDate.value?.let {
                    if (it)
                        cancelCollect()
                    else
                        collect()
                }
            }
        })

    }

    override fun initData() {
        viewModelScope.launch {
            // Errors go to CommonExceptionHandler with loadState, so the collect block only
            // receives transformed results.
            mRepository.doctorById(id)
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .collectLatest {
                    mBinding.doctor = it
                    collectLiveDate.postValue(it.favoriteFlag)
                }
        }
    }

    /* 收藏*/
    internal fun collect() {
        viewModelScope.launch {
            mRepository.collect(CollectParams("DOCTOR", id))
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .collectLatest {
                    mActivity.sendBuryingPoint("收藏医生")
                    cancel = false
                    ToastUtils.showShort("收藏成功", mActivity)
                    // The observer in initView turns the icon red.
                    collectLiveDate.postValue(true)
                }
        }
    }

    /* 取消收藏*/
    internal fun cancelCollect() {
        viewModelScope.launch {
            mRepository.cancelCollect(CollectParams("DOCTOR", id))
                .transform { emit(CommonTransformHandler(it)) }
                .catch { CommonExceptionHandler.handler(it, loadState, mActivity) {} }
                .collectLatest {
                    mActivity.sendBuryingPoint("取消收藏医生")
                    cancel = true
                    collectLiveDate.postValue(false)
                    ToastUtils.showShort("取消收藏", mActivity)
                }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // A cancel followed by a new collect leaves this false, so nothing is sent.
        if (cancel) {
            val intent = Intent("action_cancel_collect_doctor")
            intent.putExtra("id", id)
            mActivity.sendBroadcast(intent)
        }
    }
}
