/*
 * Drives an account-cancellation screen: it shows the masked phone number, sends a verification
 * code on request, and after a confirmation dialog submits that code to close the account. Both
 * requests are repository flows that show a wait dialog on start, pass each result through
 * CommonTransformHandler, route errors to CommonExceptionHandler and dismiss the dialog on
 * completion. One 60-second countdown timer, started in initView and again after each successful
 * send, locks the get-code button, and onCleared cancels it.
 */
package com.zt.sczs.mine.viewmodel

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.LinearLayout
import androidx.lifecycle.viewModelScope
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.util.TextInfo
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.CodeBean
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.VerifyPhoneActivity
import com.zt.sczs.mine.databinding.ActivityVerifyPhoneBinding
import com.zt.sczs.mine.repository.VerifyPhoneRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class VerifyPhoneViewModel : BaseViewModel<VerifyPhoneRepository, ActivityVerifyPhoneBinding>() {

    /**
     * The cast assumes the lifecycle owner is a VerifyPhoneActivity and throws on first access if
     * it is not.
     */
    private val mActivity: VerifyPhoneActivity by lazy {
        mLifecycleOwner as VerifyPhoneActivity
    }
    /**
     * Lazily built on first access: 60000 ms in total, ticking every 1000 ms.
     */
    private val timer: MyTimerDownCounter by lazy {
        MyTimerDownCounter(60000, 1000)
    }

    override fun initView() {
        // The countdown starts as soon as the screen opens, so the get-code button stays locked
        // for the first minute.
        timer.start()
        mTitle = "注销账号"
        mBinding.include.setTitle("注销账号")

        // Only the masked number is shown, while the full number is what getCode sends.
        mBinding.tvPhone.text = SystemTools.desensitization(UserUtils.getUserPhoneNumber())

        mBinding.tvGetcode.singleClick {
            //关闭软键盘
            mActivity.closeSoftware()
            getCode(UserUtils.getUserPhoneNumber())
        }

        mBinding.tvOk.singleClick {
            if (mBinding.etCode.text.toString().trim().isEmpty()) {
                ToastUtils.showShort("请输入验证码", mActivity)
                return@singleClick
            }

            MessageDialog("提示", "注销账号后,您的所有测量数据和账号信息将一并删除", "确定注销", "我再想想")
                .setButtonOrientation(LinearLayout.HORIZONTAL)
                .setOkTextInfo(TextInfo().setFontColor(Color.parseColor("#EB5545")).setBold(true))
                .setOkButtonClickListener { _, _ ->
                    cancellation()
                    return@setOkButtonClickListener false
                }
                .show()
        }
    }

    private fun getCode(phone: String) {
        viewModelScope.launch {
            // The code is requested with type "cancel" for the current user's phone.
            val codeParams = CodeParams("cancel", phone)
            mRepository.getCode(codeParams)
                .onStart {
                    WaitDialog.show("正在发送验证码")
                }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { t: Throwable ->
                    CommonExceptionHandler.handler(t, loadState, mActivity) {}
                }
                .onCompletion {
                    // onCompletion also runs after catch has handled an error, so the wait dialog
                    // is dismissed either way.
                    WaitDialog.dismiss()
                }
                .collectLatest {
                    ToastUtils.showShort("验证码发送成功", mActivity)
                    // The countdown restarts only after a confirmed send.
                    timer.start()
                }
        }
    }

    /**
     * 注销
     */
    private fun cancellation() {
        val code = mBinding.etCode.text.toString().trim()
        // This check repeats the click handler's own test because the code is read again when the
        // dialog's OK button is pressed.
        if (code.isEmpty()) {
            ToastUtils.showShort("请输入验证码", mActivity)
            return
        }

        viewModelScope.launch {
            val codeBean = CodeBean(code)
            mRepository.closeAccount(codeBean)
                .onStart {
                    WaitDialog.show("注销中...")
                }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { t: Throwable ->
                    CommonExceptionHandler.handler(t, loadState, mActivity) {}
                }
                .onCompletion {
                    WaitDialog.dismiss()
                }
                .collectLatest {
                    ToastUtils.showShort("注销成功", mActivity)
                    // On success the user is logged out and taken back to login.
                    UserUtils.logoutToLogin(mActivity)
                }
        }
    }

    inner class MyTimerDownCounter(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(time: Long) {
            mBinding.tvGetcode.isClickable = false
            // Integer division floors the remaining milliseconds, for example 45999 ms shows as
            // "45s".
            mBinding.tvGetcode.text = "${time / 1000}s"
        }

        override fun onFinish() {
            mBinding.tvGetcode.isClickable = true
            mBinding.tvGetcode.text = mActivity.resources.getString(R.string.get_code)
        }

    }

    override fun initData() {

    }

    override fun onCleared() {
        // Cancelling stops ticks from writing to the binding after the ViewModel is cleared.
        timer.cancel()
        super.onCleared()
    }
}
