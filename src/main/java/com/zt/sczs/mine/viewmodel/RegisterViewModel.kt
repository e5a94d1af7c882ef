/*
 * Drives the registration screen, which also binds a phone number to an account from a third-party
 * login when the launching intent carries open-platform data. initView reads that data once and
 * sets the mode: title, verification-code purpose and which fields are sent. The validation chain
 * in getCode and register checks input locally, then launches repository flows in viewModelScope.
 * Each flow shows a wait dialog on start, routes errors through the common handler, and dismisses
 * the dialog on completion. After a code is sent, a one-minute countdown locks the get-code button
 * until it finishes.
 */
package com.zt.sczs.mine.viewmodel

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.view.View
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.umeng.analytics.MobclickAgent
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import com.zt.sczs.commonview.bean.RegisterParamsBean
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.RegisterActivity
import com.zt.sczs.mine.databinding.ActivityRegisterBinding
import com.zt.sczs.mine.repository.RegisterRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.isPhoneNum
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class RegisterViewModel : BaseViewModel<RegisterRepository, ActivityRegisterBinding>() {
    /**
     * Cast on first use, so the lifecycle owner must be a RegisterActivity or the first access
     * throws ClassCastException.
     */
    private val mActivity: RegisterActivity by lazy { mLifecycleOwner as RegisterActivity }
    /**
     * Tracks the agreement checkbox; register refuses to continue and shakes the agreement row
     * while this is false.
     */
    private var agree = false
    /**
     * Non-null only when the screen was opened for binding a third-party login; every mode
     * decision below checks this field.
     */
    private var openPlatform: HttpResultOpenPlatform? = null
    /**
     * 60 000 ms total with 1 000 ms ticks gives a 60-second countdown on the get-code button.
     */
    private val timer by lazy { MyTimerDownCounter(1 * 60 * 1000L, 1000L) }
    /**
     * One bean reused across attempts, so fields set on an earlier tap stay until overwritten.
     */
    private val registerParamsBean: RegisterParamsBean by lazy { RegisterParamsBean() }

    override fun initData() {
    }

    override fun onCleared() {
        // Stops pending ticks so the timer does not keep updating views after the screen is gone.
        timer.cancel()
        super.onCleared()
    }

    override fun initView() {
        // A null extra means plain registration; any HttpResultOpenPlatform switches to bind mode.
        openPlatform = mActivity.intent.getSerializableExtra("data") as HttpResultOpenPlatform?
        if (openPlatform!=null){
            mTitle = "请绑定手机号"
            mBinding.include.setTitle("请绑定手机号")
        }else{
            mTitle = "注册"
            mBinding.include.setTitle("注册")
        }
        // Restricts the invitation field to ASCII digits and letters, and reports a
        // password-variation input type.
        mBinding.etInvitation.keyListener = object : DigitsKeyListener() {
            override fun getInputType(): Int {
                return InputType.TYPE_TEXT_VARIATION_PASSWORD
            }

            override fun getAcceptedChars(): CharArray {
                return "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray()
            }
        }
        mBinding.etInvitation.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // The tip under the invitation field shows only while the trimmed text is non-empty,
            // so whitespace alone keeps it hidden.
            override fun afterTextChanged(s: Editable?) {
                if (isEmpty(s.toString().trim())){
                    mBinding.tvTips.visibility = View.GONE
                }else{
                    mBinding.tvTips.visibility = View.VISIBLE
                }
            }

        })
        initListener()
    }

    private fun initListener() {
        mBinding.llAgree.setOnClickListener {
            // The icon is chosen from the old state before the flip, so an unchecked row switches
            // to the selected image.
            if (agree) {
                mBinding.ivYun.setImageResource(R.mipmap.icon_yun_nor)
            } else {
                mBinding.ivYun.setImageResource(R.mipmap.icon_yun_pre)
            }
            agree = !agree
        }
        mBinding.tvYhxy.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/web")
                .withString("title", "用户协议")
                .navigation()
        }
        mBinding.tvYszc.setOnClickListener {
            ARouter.getInstance()
                .build("/mine/web")
                .withString("title", "隐私政策")
                .navigation()
        }
        // singleClick is used here, unlike the other buttons, to avoid double requests for a code.
        mBinding.tvGetcode.singleClick {
            getCode()
        }
        mBinding.tvOk.setOnClickListener { register() }
    }

    /**
     * 获取验证码
     */
    private fun getCode() {
        val phone = mBinding.etPhone.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号码", mActivity)
            return
        }
        // Validation reports through a callback, so the request is sent only when the number
        // passes.
        phone.isPhoneNum(phone, callback = { valid ->
            if (valid) {
                // The server is told whether the code is for binding an existing third-party login
                // or for a new registration.
                val flag = if (openPlatform!=null) "binding" else "register"
                mActivity.closeSoftware()
                viewModelScope.launch {
                    mRepository.getCode(CodeParams(flag, phone)).onStart {
                        WaitDialog.show("正在发送验证码")
                    }.transform {
                        emit(CommonTransformHandler(it))
                    }.catch {
                        CommonExceptionHandler.handler(it,loadState, mActivity) {
                            // Only FAIL responses show the server message here; other cases are
                            // left to the shared handler.
                            if (it.code == ResultCode.FAIL){
                                ToastUtils.showShort(it.message, mActivity)
                            }
                        }
                    }.onCompletion {
                        // Runs after success or failure, so the wait dialog never stays open.
                        WaitDialog.dismiss()
                    }.collectLatest {
                        ToastUtils.showShort("验证码发送成功", mActivity)
                        // Locked until the countdown's onFinish makes the button clickable again.
                        mBinding.tvGetcode.setClickable(false)
                        timer.start()
                    }
                }
            }
            else{
                ToastUtils.showShort("手机号码不正确", mActivity)
            }
        })
    }

    /**
     * 确认注册
     */
    private fun register() {
        val invitation = mBinding.etInvitation.text.toString().trim()
        val phone = mBinding.etPhone.text.toString().trim()
        val code = mBinding.etCode.text.toString().trim()
        if (isEmpty(invitation)) {
            ToastUtils.showShort("请输入邀请码", mActivity)
            return
        }else{
            // The invitation code is stored before the phone is checked, so a later validation
            // failure still leaves it in the bean.
            registerParamsBean.invitationCode = invitation
        }
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号码", mActivity)
            return
        }
        phone.isPhoneNum(phone, callback = { valid ->
            if (valid) {
                if (code.isEmpty()) {
                    ToastUtils.showShort("请输入验证码", mActivity)
                    // Returns from the callback lambda only, ending this attempt without leaving
                    // register.
                    return@isPhoneNum
                }
                mActivity.closeSoftware()
                if (!agree) {
                    shake(mBinding.llAgreeView);
                    return@isPhoneNum
                }
                // Bind mode sends the third-party profile with thirdType "weChat"; plain mode uses
                // the phone as the user name and thirdType "app".
                if (openPlatform!=null) {
                    registerParamsBean.userName = openPlatform?.nickName
                    registerParamsBean.thirdKey = openPlatform?.openId
                    registerParamsBean.thirdType = "weChat"
                    registerParamsBean.thirdHeadImg = openPlatform?.headImg
                    registerParamsBean.unionId = openPlatform?.unionId
                } else {
                    registerParamsBean.userName = phone
                    registerParamsBean.thirdType = "app"
                }
                registerParamsBean.phonenumber = phone
                registerParamsBean.code = code
                if (!isEmpty(invitation)){
                    // The invitation code cannot be changed later, so submission waits for the
                    // user to confirm.
                    MessageDialog.show("提示", "邀请码一旦提交后续不可更改", "确定")
                        .setOkButton { _, _ ->
                            commit(registerParamsBean)
                            false
                        }
                }else{
                    commit(registerParamsBean)
                }

            }
            else{
                ToastUtils.showShort("手机号码不正确", mActivity)
            }
        })

    }

    /**
     * Submits the shared bean with the same start, transform, catch and completion steps as
     * getCode.
     */
    private fun commit(params:RegisterParamsBean){
        viewModelScope.launch {
            mRepository.register(registerParamsBean).onStart {
                WaitDialog.show("提交中...")
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                CommonExceptionHandler.handler(it,loadState, mActivity) {
                    if (it.code == ResultCode.FAIL){
                        ToastUtils.showShort(it.message, mActivity)
                    }
                }
            }.onCompletion {
                WaitDialog.dismiss()
            }
                .collectLatest {
                    // On success the user is signed in to analytics, a register-success broadcast
                    // goes out, and the token is saved. The app then opens the main screen and
                    // finishes this activity.
                    MobclickAgent.onProfileSignIn(it.userId)
                    mActivity.sendBroadcast(Intent("action_register_success"))
                    UserUtils.setCurrentUserToken(it.token)
                    ARouter.getInstance().build("/main/activity").navigation()
                    mActivity.finish()
                }
        }
    }
    /**
     * 抖动动画
     */
    private fun shake(view: View) {
        // Moves the view sideways with a swing that shrinks from ±30 px to 0 over one second,
        // drawing attention to the agreement row.
        ObjectAnimator.ofFloat(
            view,
            "translationX",
            -30f,
            30f,
            -25f,
            25f,
            -20f,
            20f,
            -15f,
            15f,
            -10f,
            10f,
            -5f,
            5f,
            0f
        ).setDuration(1000).start()
    }

    /**
     * 验证码倒计时
     */
    inner class MyTimerDownCounter(
        millisInFuture: Long,
        countDownInterval: Long
    ) : CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Restores the button's default label and makes it clickable so a new code can be
         * requested.
         */
        override fun onFinish() {
            mBinding.tvGetcode.isClickable = true
            mBinding.tvGetcode.text = mActivity.resources.getString(R.string.get_code)
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, e.g. 59 400 ms remaining shows "59s".
            mBinding.tvGetcode.text = (millisUntilFinished / 1000).toString() + "s"
        }
    }
}
