/*
 * Runs the launch screen: it hides the navigation bar, then either routes straight on or first
 * asks for consent to the user agreement and privacy policy. A stored agree flag from UserUtils
 * picks the branch. Routing goes to LoginActivity when the stored token is empty and to
 * MainActivity otherwise, always after a 1000 ms delay. Agreeing stores the flag and waits for
 * SdkInitUtils.initSDK to call back before routing. Declining stores false and closes the screen,
 * so the dialog shows again on the next launch.
 */
package com.zt.sczs.app.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.zt.sczs.app.App
import com.zt.sczs.app.R
import com.zt.sczs.app.utils.SdkInitUtils
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.activity.LoginActivity

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Full-screen with a transparent, hidden navigation bar so the splash fills the display
        // before any routing or dialog.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .fullScreen(true)
            .navigationBarColor(android.R.color.transparent)
            .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
            .init()
        showAgreementDialog()
    }

    /**
     * 显示用户协议弹窗
     */
    private fun showAgreementDialog() {
        // Once consent was stored on an earlier launch, no dialog is shown and only the delayed
        // routing runs.
        if (UserUtils.getDialogAgree()){
            // The Handler is created on the main thread, so the delayed routine also runs there
            // and can start activities.
            val handler = Handler()
            handler.postDelayed({
                if (UserUtils.getCurrentUserToken().isEmpty()){
                    startActivity(Intent(this, LoginActivity::class.java))
                }else{
                    startActivity(Intent(this, MainActivity::class.java))
                }
                // Finishing removes the splash from the back stack, so Back from the next screen
                // does not return here.
                finish()
            },1000)
        }else{
            // ARouter is set up in this branch because the two policy links navigate through it.
            ARouter.init(App.instance)
            val dialog = AlertDialog.Builder(this, R.style.MyDialog).create()
            val view = LayoutInflater.from(this).inflate(com.zt.sczs.mine.R.layout.dialog_policy, null)
            val appName = AppInfoManagerUtils(this).getAppName()
            // The title and agreement text include the app name read at runtime.
            view.findViewById<TextView>(com.zt.sczs.zszk.R.id.tv_title).text = "欢迎使用$appName！"
            val agreement = "在您使用${appName}服务前，请认真阅读《用户协议》、《隐私政策》，以了解用户权利义务和个人信息处理规则。特别提示：为了给您提供更好的软件服务和用户体验，我们需要收集您的个人信息（如IMEI、MAC地址等设备信息） 并向您请求相关权限。"
            val spannable = SpannableStringBuilder(agreement)
            // Each span opens the "/mine/web" route, passing the page title as an extra.
            val loginCLick = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击事件处理
                    ARouter.getInstance().build("/mine/web").withString("title","用户协议").navigation()
                }

                // Draws the link text in a fixed teal colour with no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#22aead")
                    ds.isUnderlineText = false
                }
            }
            val loginClick1 = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    //点击事件处理
                    ARouter.getInstance().build("/mine/web").withString("title","隐私政策").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#22aead")
                    ds.isUnderlineText = false
                }
            }
            // These fixed offsets (end exclusive) mark six characters. Because appName comes
            // earlier in the text, which characters they cover depends on its length.
            spannable.setSpan(loginCLick, 17, 23,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(loginClick1, 24, 30,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.findViewById<TextView>(com.zt.sczs.zszk.R.id.tv_desc).text = spannable
            // Without LinkMovementMethod, taps on the TextView never reach the ClickableSpan
            // handlers.
            view.findViewById<TextView>(com.zt.sczs.zszk.R.id.tv_desc).movementMethod = LinkMovementMethod.getInstance()
            // A transparent highlight stops the link area from flashing a colour when tapped.
            view.findViewById<TextView>(com.zt.sczs.zszk.R.id.tv_desc).highlightColor = 0
            // Declining saves false and closes the app screen.
            view.findViewById<TextView>(com.zt.sczs.zszk.R.id.tv_exit).setOnClickListener {
                UserUtils.setDialogAgree(false)
                dialog.dismiss()
                finish()
            }
            // Agreeing saves true, so later launches skip the dialog.
            view.findViewById<TextView>(com.zt.sczs.zszk.R.id.tv_agree).setOnClickListener {
                UserUtils.setDialogAgree(true)
                dialog.dismiss()
                // Routing waits for SDK setup to report back, then adds the same 1000 ms delay as
                // the agreed branch.
                SdkInitUtils.initSDK {
                    val handler = Handler()
                    handler.postDelayed({
                        if (UserUtils.getCurrentUserToken().isEmpty()){
                            startActivity(Intent(this, LoginActivity::class.java))
                        }else{
                            startActivity(Intent(this, MainActivity::class.java))
                        }
                        finish()
                    },1000)
                }
            }
            dialog.setView(view)
            // Clearing these flags lets the dialog window take focus and input-method interaction.
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            dialog.window!!.setGravity(Gravity.CENTER)
            dialog.window!!.setWindowAnimations(R.style.CenterAnimation)
            // Width is screen width minus 60 dp. For example, a 1080 px screen at density 3 gives
            // 1080 − 180 = 900 px.
            dialog.window!!.setLayout(
                (SystemTools.getDisplayMetrics(this).widthPixels - SystemTools.dp2px(60f, this)),
                //宽高单位：像素
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawableResource(com.zt.sczs.zszk.R.drawable.center_dialog_shape)
            // Back presses and outside taps cannot dismiss the dialog, so the user must pick exit
            // or agree.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }
}
