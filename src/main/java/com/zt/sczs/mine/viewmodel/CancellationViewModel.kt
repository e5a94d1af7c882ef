/*
 * Drives the account-cancellation screen. The exit button closes the activity. The next button
 * requests a verification code for the stored user phone and opens VerifyPhoneActivity once the
 * response passes the common handler. The request runs in viewModelScope, so it is cancelled with
 * the view model.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent

import androidx.lifecycle.viewModelScope

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.mine.activity.CancellationActivity
import com.zt.sczs.mine.activity.VerifyPhoneActivity
import com.zt.sczs.mine.databinding.ActivityCancellationBinding
import com.zt.sczs.mine.repository.CancellationRepository
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class CancellationViewModel : BaseViewModel<CancellationRepository, ActivityCancellationBinding>() {
    /**
     * The cast runs on first access, so an owner of another type fails only when a click or the
     * request first uses it.
     */
    private val mActivity by lazy { mLifecycleOwner as CancellationActivity }
    override fun initView() {
        mTitle = "注销账号"
        mBinding.include.setTitle("注销账号")

        mBinding.tvExit.singleClick {
            mActivity.finish()
        }
        mBinding.tvNext.singleClick {
            getCode(UserUtils.getUserPhoneNumber())
        }
    }

    override fun initData() {

    }

    private fun getCode(phone:String){
        // The wait dialog is shown on start and dismissed in onCompletion, which runs on success,
        // failure and cancellation alike.
        viewModelScope.launch {
            // catch sits after transform, so it handles failures from the request and from
            // CommonTransformHandler, but not from the navigation block below.
            mRepository.getCode(CodeParams("cancel",phone))
                .onStart { WaitDialog.show("正在发送验证码") }
                .transform { emit(it.CommonTransformHandler()) }
                .catch { e -> CommonExceptionHandler.handler(e, loadState, mActivity) {} }
                .onCompletion { WaitDialog.dismiss() }
                .collectLatest{
                    val intent = Intent()
                    intent.setClass(mActivity, VerifyPhoneActivity::class.java)
                    mActivity.startActivity(intent)
                }
        }
    }
}
