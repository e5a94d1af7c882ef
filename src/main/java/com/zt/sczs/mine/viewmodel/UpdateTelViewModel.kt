/*
 * Drives a screen for changing the account's phone number: it checks the typed phone and code,
 * requests a verification code, then submits the new number with that code. Both requests run the
 * repository's flow through the same chain: each emission is passed through
 * CommonTransformHandler, errors go to CommonExceptionHandler, and only success reaches
 * collectLatest. A successful code request disables the get-code button and starts a 60-second
 * countdown that re-enables it, and onCleared cancels that countdown. A successful update stores
 * the emitted value as the user token and leaves for the main route.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.os.CountDownTimer
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.PhoneParams
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.UpdateTelActivity
import com.zt.sczs.mine.databinding.ActivityUpdatetelBinding
import com.zt.sczs.mine.repository.UpdateTelRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isPhoneNum
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class UpdateTelViewModel : BaseViewModel<UpdateTelRepository, ActivityUpdatetelBinding>() {
    /**
     * The cast assumes the lifecycle owner is always UpdateTelActivity; being lazy, it runs only
     * on first use.
     */
    private val mActivity: UpdateTelActivity by lazy { mLifecycleOwner as UpdateTelActivity }
    /**
     * 60000 ms in total with a tick every 1000 ms; one instance is reused for every successful
     * code request.
     */
    private val timer: MyTimerDownCounter by lazy { MyTimerDownCounter(60000, 1000) }

    // Countdown shown on the "get code" button until it can be pressed again
    inner class MyTimerDownCounter(
        millisInFuture: Long, countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59400 ms left shows as "59s".
            mBinding.tvGetcode.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            // Undoes the isClickable = false set when a code was sent.
            mBinding.tvGetcode.isClickable = true
            mBinding.tvGetcode.text = mActivity.resources.getString(R.string.get_code)
        }
    }

    override fun initData() {
    }

    override fun onCleared() {
        super.onCleared()
        // Stops ticks from writing to the binding after clearing; if no code was ever requested,
        // this line creates the timer first.
        timer.cancel()
    }

    override fun initView() {
        mTitle = "修改手机号"
        mBinding.include.title = "修改手机号"
        // Checks run in order: empty phone, then phone format through the isPhoneNum callback,
        // then empty code. Only when all pass is the keyboard hidden and ok called.
        mBinding.tvOk.singleClick {
            val phone = mBinding.etPhone.text.toString().trim()
            val code = mBinding.etCode.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号码", mActivity)
            } else {
                phone.isPhoneNum(phone) {
                    if (it) {
                        if (code.isEmpty()) {
                            ToastUtils.showShort("请输入验证码", mActivity)
                        } else {
                            mActivity.closeSoftware()
                            ok(phone, code)
                        }
                    } else {
                        ToastUtils.showShort("手机号码不正确", mActivity)
                    }
                }
            }
        }
        // Same phone checks as above, but no code is needed to ask for one.
        mBinding.tvGetcode.singleClick {
            val phone = mBinding.etPhone.text.toString().trim()
            if (phone.isEmpty()) {
                ToastUtils.showShort("请输入手机号码", mActivity)
            } else {
                phone.isPhoneNum(phone) {
                    if (it) {
                        mActivity.closeSoftware()
                        getCode(phone)
                    } else {
                        ToastUtils.showShort("手机号码不正确", mActivity)
                    }
                }

            }
        }
    }

    fun getCode(phone: String) {
        viewModelScope.launch {
            val params = CodeParams("update", phone)
            mRepository.getCode(params).onStart {
                // The wait dialog opens when collection starts, and onCompletion closes it whether
                // the flow succeeds, fails or is cancelled.
                WaitDialog.show("正在发送验证码")
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch { e ->
                CommonExceptionHandler.handler(e, loadState, mActivity) {
                    // Only FAIL-coded results are shown to the user here.
                    if (it.code == ResultCode.FAIL) {
                        ToastUtils.showShort(it.message, mActivity)
                    }
                }
            }.onCompletion {
                WaitDialog.dismiss()
            }.collectLatest {
                mActivity.sendBuryingPoint("获取验证码(修改手机号)")
                ToastUtils.showShort("验证码发送成功",mActivity)
                // Blocks repeat requests until the countdown's onFinish makes the button clickable
                // again.
                mBinding.tvGetcode.isClickable = false
                timer.start()
            }
        }
    }

    fun ok(phone: String, code: String) {
        viewModelScope.launch {
            val params = PhoneParams(phone, code)
            // Unlike getCode, no wait dialog is shown, so onStart and onCompletion are left empty.
            mRepository.updatePhone(params).onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch { e ->
                CommonExceptionHandler.handler(e, loadState, mActivity) {
                    if (it.code == ResultCode.FAIL) {
                        ToastUtils.showShort(it.message, mActivity)
                    }
                }
            }.onCompletion {

            }.collectLatest {
                ToastUtils.showShort("修改成功", mActivity)
                // The value emitted by CommonTransformHandler is saved as the current user token.
                UserUtils.setCurrentUserToken(it)
                mActivity.finish()
                // After the activity is finished, this opens the main route and then broadcasts
                // "action_user_update" so listeners can refresh the user.
                ARouter.getInstance().build("/main/activity").navigation()
                mActivity.sendBroadcast(Intent("action_user_update"))
            }
        }
    }
}
