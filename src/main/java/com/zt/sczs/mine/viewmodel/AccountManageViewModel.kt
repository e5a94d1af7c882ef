/*
 * Drives an account management screen that shows whether a WeChat account is bound and lets the
 * user bind or unbind it. initView registers the WeChat SDK and a receiver for the
 * "action_login_wechat" broadcast. wechatAuthor sends an authorization request, and any code that
 * arrives through that broadcast goes to checkWechatIsOccupied, whose result is passed to
 * WechatOccupiedHandler. showInputDailog requests an SMS code, which starts the shared 60-second
 * timer that updates codeTv, and then calls bind with the entered code. After a bind or unbind,
 * initData reloads the bind state, and onCleared releases the timer and the receiver.
 */
package com.zt.sczs.mine.viewmodel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zt.sczs.commonview.bean.CodeParams
import com.zt.sczs.commonview.bean.ThirdPlatformBindBean
import com.zt.sczs.commonview.bean.WechatOccupiedBean
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.mine.MineApp
import com.zt.sczs.mine.R
import com.zt.sczs.mine.activity.AccountManageActivity
import com.zt.sczs.mine.activity.CancellationActivity
import com.zt.sczs.mine.databinding.ActivityAccountManageBinding
import com.zt.sczs.mine.repository.AccountManageRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class AccountManageViewModel: BaseViewModel<AccountManageRepository, ActivityAccountManageBinding>() {
    /**
     * The cast assumes the lifecycle owner is an AccountManageActivity; because it is lazy, it
     * fails on first use if the owner has another type.
     */
    val mActivity by lazy {
        mLifecycleOwner as AccountManageActivity
    }

    /**
     * 微信api
     */
    private var iwxapi: IWXAPI? = null

    /**
     * 微信登录回调广播
     */
    private var br: BroadcastReceiver? = null

    override fun initView() {
        mTitle = "账号管理"
        mBinding.include.setTitle("账号管理")

        // The app id comes from MineApp.app and is null if that is null; registerApp runs right
        // after creation, before wechatAuthor can send any request.
        iwxapi = WXAPIFactory.createWXAPI(mActivity, MineApp.app?.wechatAppid, false)
        iwxapi?.registerApp(MineApp.app?.wechatAppid)

        val filter = IntentFilter().apply {
            addAction("action_login_wechat")
        }
        // Only an "action_login_wechat" broadcast with a non-null "code" extra starts the
        // occupancy check; any other intent is ignored.
        br = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                when(intent?.action){
                    "action_login_wechat"->{
                        val code = intent.getStringExtra("code")
                        if (code != null) {
                            checkWechatIsOccupied(code)
                        }
                    }
                }
            }
        }
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app; the receiver is tied
        // to mActivity and unregistered in onCleared.
        ContextCompat.registerReceiver(mActivity, br, filter, ContextCompat.RECEIVER_NOT_EXPORTED)

        mBinding.llCancellation.singleClick {
            mActivity.startActivity(Intent(mActivity, CancellationActivity::class.java))
        }

        // When the app name equals this one value, the WeChat section title and status view are
        // hidden, though the bind state is still loaded.
        if(AppInfoManagerUtils(mActivity).getAppName() == "景程智慧"){
            mBinding.tvThreeTitle.visibility = View.GONE
            mBinding.tvWechatView.visibility = View.GONE
        }
    }

    /**
     * A wait dialog covers the request, and errors become a toast with the message or an empty
     * text. onCompletion dismisses the dialog on both success and failure, and bind and unbind
     * call this again to refresh.
     */
    override fun initData() {
        viewModelScope.launch {
            mRepository.thirdPlatformBindCheck("weChat")
                .onStart { WaitDialog.show("加载中...") }
                .transform { emit(it.data) }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { WaitDialog.dismiss() }
                .collectLatest {
                    // isHave tells whether a WeChat account is bound; the bind button follows it.
                    mBinding.tvWechatView.text = if (it?.isHave == true) "已绑定" else "未绑定"
                    // Non-null data goes to BindStateHandler; null data only leaves the text
                    // showing unbound.
                    it?.let { BindStateHandler(this@AccountManageViewModel).handle(it) }
                }
        }
    }

    /**
     * Reading timer here creates it if it was never started; cancelling stops pending ticks that
     * would write to codeTv.
     */
    override fun onCleared() {
        timer.cancel()
        super.onCleared()
        mActivity.unregisterReceiver(br)
    }

    /**
     * 微信授权
     */
    fun wechatAuthor() {
        // With a null iwxapi this check is skipped, and the later sendReq call does nothing, so no
        // toast appears.
        if (iwxapi != null && !iwxapi!!.isWXAppInstalled) {
            ToastUtils.showShort("您还未安装微信客户端", mActivity)
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat returns the state value unchanged in its authorization response.
        req.state = "diandi_wx_login"
        iwxapi?.sendReq(req)
    }

    /**
     * 绑定第三方
     * @param params ThirdPlatformBindBean
     * @param callback 回调
     */
    fun bind(params: ThirdPlatformBindBean, callback: () -> Unit){
        // Errors go to BindErrorHandler rather than a toast, and each response is wrapped by
        // CommonTransformHandler. For every emitted value, BindSuccessHandler runs with the
        // callback, and then initData reloads the status.
        viewModelScope.launch {
            mRepository.bindThirdPlatform(params)
                .onStart { WaitDialog.show("绑定中...") }
                .transform { emit(CommonTransformHandler(it)) }
                .catch { BindErrorHandler(this@AccountManageViewModel).handle(it) }
                .onCompletion { WaitDialog.dismiss() }
                .collectLatest {
                    BindSuccessHandler(callback, this@AccountManageViewModel).run()
                    initData()
                }
        }
    }

    /**
     * 解绑
     */
    fun unbind(){
        MessageDialog.show("提示", "确定要解绑该微信吗?", "确定", "取消").setOkButton { baseDialog, v ->
            val params = ThirdPlatformBindBean()
            // unbind sends status "1", while the bind path in showInputDailog sends "0".
            params.status = "1"
            params.thirdType = "weChat"

            // Unlike bind, no wait dialog is shown here; a failure gives a toast, and any emitted
            // value triggers initData.
            viewModelScope.launch {
                mRepository.bindThirdPlatform(params)
                    .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                    .collectLatest { initData() }
            }

            // Returning false lets the message dialog close after the OK click.
            false
        }
    }

    /**
     * 校验微信是否被占用
     * @param vxCode String
     */
    private fun checkWechatIsOccupied(vxCode: String){
        // Null data from the server is dropped without a message.
        viewModelScope.launch {
            mRepository.wechatCheckOccupied(vxCode)
                .onStart { WaitDialog.show("加载中...") }
                .transform { emit(it.data) }
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .onCompletion { WaitDialog.dismiss() }
                .collectLatest { bean ->
                    bean?.let { WechatOccupiedHandler(this@AccountManageViewModel).handle(it) }
                }
        }
    }

    /**
     * Shared by showInputDailog and the timer; each new dialog replaces it, so ticks update the
     * latest dialog's view.
     */
    private var codeTv:TextView? = null

    /**
     * With 60000 ms and a 1000 ms interval, a tick at 59400 ms shows "59s" through integer
     * division; clicks stay disabled until onFinish restores the label.
     */
    inner class MyTimerDownCounter(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onTick(millisUntilFinished: Long) {
            codeTv?.isClickable = false
            codeTv?.text = "${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            codeTv?.isClickable = true
            codeTv?.text = mActivity.resources.getString(com.zt.sczs.commonview.R.string.get_code)
        }
    }

    /**
     * One timer per ViewModel serves every dialog and every getCode call.
     */
    val timer: MyTimerDownCounter by lazy {
        MyTimerDownCounter(60 * 1000L, 1000)
    }

    /**
     * 显示输入发送验证码对话框
     */
    fun showInputDailog(data: WechatOccupiedBean) {
        val dialog = AlertDialog.Builder(mActivity, com.zt.sczs.commonview.R.style.MyDialog).create()
        val inflater = mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.dialog_bind_third, null)

        view.findViewById<TextView>(R.id.tv_desc)!!.text = "已向${data.phoneNum}发送了短信验证码"

        val et: EditText = view.findViewById<EditText>(R.id.ed_code)!!
        codeTv = view.findViewById(R.id.tv_code)
        // A code is requested as soon as the dialog is built, and tapping codeTv requests another;
        // a null phoneNum requests none.
        data.phoneNum?.let { getCode(it) }
        codeTv?.singleClick { data.phoneNum?.let { phone -> getCode(phone) } }
        // 确定按钮点击事件
        view.findViewById<TextView>(R.id.ok_tv)!!.setOnClickListener {
            // The input is trimmed first, so blank input shows a toast and the dialog stays open.
            val code = et.text.toString().trim()

            if(isEmpty(code)){
                ToastUtils.showShort("请输入验证码", mActivity)
                return@setOnClickListener
            }

            // The request carries the typed code plus the phone and unionId from the occupancy
            // response; the dialog closes only through the success callback.
            val params = ThirdPlatformBindBean()
            params.status = "0"
            params.thirdType = "weChat"
            params.code = code
            params.phoneNum = data.phoneNum
            params.thirdUnionId = data.unionId

            bind(params){
                dialog.dismiss()
            }
        }
        // 取消按钮点击事件
        view.findViewById<TextView>(R.id.cancel_tv)!!.setOnClickListener {
            dialog.dismiss()
        }

        // 获取窗口对象
        val window = dialog.window
        // 允许对话框内的输入框获取焦点并弹出软键盘
        window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        // 对话框动画
        window?.setWindowAnimations(com.zt.sczs.commonview.R.style.CenterAnimation)
        // Width is screen width minus 100dp; for example, a 1080 px screen with dp2px returning
        // 300 gives 780 px.
        window?.setLayout(SystemTools.getDisplayMetrics(mActivity).widthPixels - SystemTools.dp2px(100f, mActivity),
                WindowManager.LayoutParams.WRAP_CONTENT)
        // 设置背景
        window?.setBackgroundDrawableResource(com.zt.sczs.commonview.R.drawable.center_dialog_shape)
        // 获取窗口属性
        val params = window?.attributes as WindowManager.LayoutParams
        // The same width, gravity, height and animation are set on the attributes as well, then
        // written back to the window.
        params.gravity = Gravity.CENTER
        // 设置宽度
        params.width = SystemTools.getDisplayMetrics(mActivity).widthPixels - SystemTools.dp2px(100f, mActivity)

        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        params.windowAnimations = com.zt.sczs.commonview.R.style.CenterAnimation
        // 设置参数
        window?.attributes = params

        dialog.setView(view)
        // Back presses and outside taps don't close it; only Cancel or a successful bind does.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * 获取验证码
     */
    fun getCode(phone: String){
        // The timer starts only after the request emits, so a failed request leaves codeTv
        // clickable with its label unchanged.
        viewModelScope.launch {
            mRepository.getCode(CodeParams("binding", phone))
                .catch { ToastUtils.showShort(it.message ?: "", mActivity) }
                .collectLatest { timer.start() }
        }
    }
}
