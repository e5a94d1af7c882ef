/*
 * Drives the login screen: phone-plus-SMS-code login, WeChat authorization login, the agreement
 * toggle and the get-code countdown label. initView sets the logo by package, creates and
 * registers the WeChat API, registers a receiver for "action_login_wechat" whose "code" extra goes
 * to checkBind, then wires clicks through initListener. The login button runs loginCheck, which
 * validates input and the agreement flag before login stores the returned token and opens
 * "/main/activity". The WeChat icon plays two scale animations in sequence and only then sends the
 * authorization request. initView must run before onCleared, because br is lateinit and is
 * unregistered there.
 */
package com.zt.sczs.mine.activity

import android.animation.ObjectAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.bean.CodeParamsBean
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.HttpResultOpenPlatform
import com.zt.sczs.commonview.bean.LoginParams
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.MacTool
import com.zt.sczs.commonview.utils.SystemUtils
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.MineApp
import com.zt.sczs.mine.databinding.ActivityLoginBinding
import com.obvolin.common.common.utils.BuryingPointBean
import com.obvolin.common.common.utils.State
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isPhoneNum
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class LoginViewModel() : BaseViewModel<LoginRepository, ActivityLoginBinding>() {
    /**
     * Agreement state, flipped by each llAgree click; while false, loginCheck shakes the agreement
     * row instead of logging in.
     */
    var check = false
    /**
     * Lazy, so the cast runs on first use; it throws if the lifecycle owner is not a
     * LoginActivity.
     */
    internal val mActivity: LoginActivity by lazy { mLifecycleOwner as LoginActivity }

    inner class MyTimerDownCounter(
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division truncates, so 59,400 ms remaining shows "59s".
         */
        override fun onTick(millisUntilFinished: Long) {
            //定时程序
            mBinding.tvGetcode.text =
                (millisUntilFinished / 1000).toString() + "s"
        }

        /**
         * Restores the button's clickability and its original label.
         */
        override fun onFinish() {
            //定时完成程序
            mBinding.tvGetcode.isClickable = true
            mBinding.tvGetcode.text = mActivity.resources.getString(R.string.get_code)
        }
    }

    /**
     * A 60-second countdown with one-second ticks; lazy, so every use shares one instance, which
     * onCleared cancels.
     */
    internal val timer: MyTimerDownCounter by lazy { MyTimerDownCounter(60000, 1000) }

    override fun initData() {

    }

    /**
     * Assigned in initView and unregistered in onCleared.
     */
    private lateinit var br: BroadcastReceiver
    override fun initView() {
        MineApp.app?.isConnect = false
        // Only these two package names swap the logo; any other package keeps the layout's image.
        if (MineApp.app?.packageName == "com.zt.sczs.zszk") {
            mBinding.ivLogo.setImageResource(R.mipmap.icon_logo_zszk)
        } else if (MineApp.app?.packageName == "com.zt.sczs.jczk") {
            mBinding.ivLogo.setImageResource(R.mipmap.icon_logo_jczk)
        }

        // The same app id is used to create and register the API; wechatLogin sends its request
        // through this instance.
        iwxapi =
            WXAPIFactory.createWXAPI(mActivity, MineApp.app?.wechatAppid, false)
        iwxapi?.registerApp(MineApp.app?.wechatAppid)
        val filter = IntentFilter()
        filter.addAction("action_login_wechat")
        // Only the "action_login_wechat" action is handled, and a missing "code" extra is silently
        // ignored.
        br = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                when (intent?.action) {
                    "action_login_wechat" -> {
                        val code = intent?.getStringExtra("code")
                        code?.let {
                            checkBind(it)
                        }
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps from reaching this receiver.
        ContextCompat.registerReceiver(mActivity, br, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        initListener()
        // For this app name the WeChat login row is hidden.
        if (AppInfoManagerUtils(mActivity).appName == "景程智慧") {
            mBinding.wxLoginView.visibility = View.GONE
        }
    }

    fun initListener() {
        mBinding.tvGetcode.singleClick {
            getCode(mBinding.etPhone.text.toString().trim())
        }
        mBinding.tvLogin.singleClick {
            loginCheck()
        }
        // The image is chosen from the old value before the flip, so it always shows the new
        // state.
        mBinding.llAgree.setOnClickListener {
            if (check) {
                mBinding.ivYun.setImageResource(R.mipmap.icon_uncheck_yun)
            } else {
                mBinding.ivYun.setImageResource(R.mipmap.icon_check_yun)
            }
            check = !check
        }
        mBinding.tvYhxy.setOnClickListener {
            ARouter.getInstance().build("/mine/web")
                .withString("title", "用户协议").navigation()
        }
        mBinding.tvYszc.setOnClickListener {
            ARouter.getInstance().build("/mine/web")
                .withString("title", "隐私政策").navigation()
        }
        mBinding.tvRegister.singleClick {
            ARouter.getInstance().build("/mine/register").navigation()
        }
        mBinding.ivWechat.singleClick {
            animationBtn(it)
        }
    }

    /**
     * Checks run in this order: empty phone, phone format, empty code, then agreement; each
     * failure shows one toast or shake and stops.
     */
    internal fun loginCheck() {
        val phone = mBinding.etPhone.text.toString().trim()
        val code = mBinding.etCode.text.toString().trim()
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号码", mActivity)
            return
        }
        // The check result arrives in a callback, so return@isPhoneNum leaves only the lambda, not
        // loginCheck.
        phone.isPhoneNum(phone) {
            if (!it) {
                ToastUtils.showShort("手机号码不正确", mActivity)
                return@isPhoneNum
            }
            if (code.isEmpty()) {
                ToastUtils.showShort("请输入验证码", mActivity)
                return@isPhoneNum
            }
            // The keyboard is closed even when the agreement check then fails.
            mActivity.closeSoftware()
            if (!check) {
                shake(mBinding.llAgreeView)
                return@isPhoneNum
            }
            login(phone, code)
        }
    }


    internal fun getCode(phone: String) {
        viewModelScope.launch {
            GetCodeTask(phone, this@LoginViewModel).run()
        }
    }

    private fun login(phone: String, code: String) {
        viewModelScope.launch {
            // Each response passes through CommonTransformHandler; any exception lands in catch
            // and is shown as a toast, or as an empty one when it has no message.
            mRepository.login(LoginParams(phone, code)).map { CommonTransformHandler(it) }.catch {
                ToastUtils.showShort(it.message ?: "", mActivity)
            }.collectLatest {
                // The token is stored before navigating, and finish removes the login screen from
                // the back stack.
                UserUtils.setCurrentUserToken(it.token)
                ARouter.getInstance().build("/main/activity").navigation()
                mActivity.finish()
            }
        }
    }

    /**
     * Builds an event record with the module fixed to "我的", plus location, device brand, OS
     * version and MAC, then uploads it; emitted states are collected and discarded.
     */
    internal fun appLogUpload(eventName: String) {
        val bean = BuryingPointBean()
        bean.module = "我的"
        bean.eventName = eventName
        bean.longitude = UserUtils.getLongitude()
        bean.latitude= UserUtils.getLatitude()
        bean.mobileName= Build.BRAND//品牌
        bean.mobileOs = SystemUtils.getPhoneSystemVersion()
        bean.mac = MacTool.getMac(mActivity)
        viewModelScope.launch {
            mRepository.appLogUpload(bean).onStart {

            }.transform<HttpResponse<Any>, State> {
                emit(State.loading())
                // The cast throws if checkParams returns a non-State value; catch below is
                // downstream, so it receives that exception.
                emit(checkParams(it) as State)
            }.catch {
                // Errors are handed to appLogUploadError with an empty callback.
                e -> appLogUploadError(this@LoginViewModel, e) { }
            }.onCompletion {

            }.collectLatest {  }
        }
    }


    private var iwxapi: IWXAPI? = null
    private val animation1 by lazy { AnimationUtils.loadAnimation(mActivity, R.anim.anim_item_scale1) }
    private val animation2 by lazy { AnimationUtils.loadAnimation(mActivity, R.anim.anim_item_scale2) }
    /**
     * Plays animation1, then animation2 when it ends, then starts WeChat login. Both animations
     * are shared lazy instances, so each call replaces the listeners from the previous call.
     */
    internal  fun animationBtn(v: View) {
        v.startAnimation(animation1)

        animation1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }
            override fun onAnimationEnd(animation: Animation) {
                v.startAnimation(animation2)
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
        animation2.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }
            override fun onAnimationEnd(animation: Animation) {
                wechatLogin()
            }
            override fun onAnimationRepeat(animation: Animation) {}
        })
    }


    private fun wechatLogin() {
        // The install check runs only when the API exists; a null iwxapi falls through and sendReq
        // is skipped by the safe call.
        if (iwxapi != null && !iwxapi!!.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端", mActivity)
            return
        }
        // The request asks for the snsapi_userinfo scope and carries a fixed state string; the
        // receiver in initView expects the resulting code as the "code" extra.
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "diandi_wx_login"
        iwxapi?.sendReq(req)
    }

    private fun checkBind(code: String) {
        viewModelScope.launch {
            // The code is sent with the platform type "weChat".
            mRepository.bindCheck(CodeParamsBean(code, "weChat")).onStart {

            }.transform<HttpResponse<HttpResultOpenPlatform>, State> {
                emit(State.loading())
                emit(checkParams(it) as State)
            }.catch {
                ToastUtils.showShort(it.message ?: "", mActivity)
            }.onCompletion {

            }.collectLatest {
                // Success data is cast to HttpResultOpenPlatform and passed to CheckBindSuccess;
                // Error shows its message; loading and other states are ignored.
                when (it) {
                    is State.Success<*> -> CheckBindSuccess(this@LoginViewModel)(it.data as HttpResultOpenPlatform)
                    is State.Error -> ToastUtils.showShort(it.errorMsg, mActivity)
                    else -> {}
                }
            }
        }
    }


    override fun onCleared() {
        // Stops the countdown so its callbacks no longer write to the binding.
        timer.cancel()
        super.onCleared()
        mActivity.unregisterReceiver(br)
    }


    /**
     * Offsets alternate sides with shrinking amplitude, 30, 25 … 5, and end at 0, so over 1000 ms
     * the view settles back at its original position.
     */
    internal fun shake(shakes: View) {
        val oa1 = ObjectAnimator.ofFloat(
            shakes,
            "translationX", -30f, 30f, -25f, 25f, -20f, 20f, -15f, 15f, -10f, 10f, -5f, 5f, 0f
        )
        oa1.duration = 1000 //时间间隔
        oa1.start()
    }
}
