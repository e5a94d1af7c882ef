/*
 * Hosts the message list for one message type and keeps its view model in step with delete and
 * read broadcasts. initView registers an anonymous receiver for both actions, and each action is
 * routed to a local view-model update. onDestroy unregisters the receiver, so registration and
 * unregistration are paired over the activity's lifetime.
 */
package com.zt.sczs.message.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.zt.sczs.message.databinding.ActivityMsglistBinding
import com.zt.sczs.message.viewmodel.MsgListViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 消息列表页
 */
class MsgListActivity : BaseActivity<MsgListViewModel, ActivityMsglistBinding>() {

    @JvmField
    var type = "SYSTEM"

    @JvmField
    var title = ""
    override fun initView() {
        super.initView()
        val intentFilter = IntentFilter()
        intentFilter.addAction("action_msg_delete")
        intentFilter.addAction("action_msg_read")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, the receiver is registered as not exported, so broadcasts
            // sent by other apps do not reach it.
            registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(receiver, intentFilter)
        }
    }
    private val receiver = object : BroadcastReceiver(){
        override fun onReceive(context: Context?, intent: Intent?) {
            when(intent?.action){
                "action_msg_delete"->{//删除
                    mViewModel.localRemove()
                }
                "action_msg_read"->{//标记已读

                    mViewModel.localRead()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }
}
