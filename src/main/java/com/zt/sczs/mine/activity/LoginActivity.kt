/*
 * Login screen that closes itself when an action_register_success broadcast arrives. initView
 * registers the receiver and onDestroy unregisters that same instance, so it only listens between
 * those two calls. The class also overrides the status bar font choice, the bar color and the
 * entry animation.
 */
package com.zt.sczs.mine.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.ActivityLoginBinding
import com.obvolin.common.view.BaseActivity

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    override fun darkFont(): Boolean {
        return false
    }

    override fun setStatusBarColor(): Int = R.color.color_lan

    override fun enterActivityAnim(): Int = com.obvolin.common.R.anim.anim_scale

    override fun initView() {
        super.initView()
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_register_success")
        // From API 33, a receiver registered at runtime must state whether it is exported;
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // A null intent or any other action does nothing.
            when (intent?.action) {
                "action_register_success" -> {
                    finish()
                }

            }

        }

    }
    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }
}
