package com.zt.sczs.message.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zt.sczs.message.databinding.FragmentMessageBinding
import com.zt.sczs.message.viewmodel.MessageViewModel
import com.obvolin.common.view.BaseFragment

/**
 * 消息 tab. The counts are asked again when a message arrives by push, is read or is deleted.
 */
class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mViewModel.refreshUnReadCount()
        }
    }

    override fun initView() {
        super.initView()
        val filter = IntentFilter()
        filter.addAction("action_msg_update")
        filter.addAction("action_msg_read")
        filter.addAction("action_msg_delete")
        ContextCompat.registerReceiver(requireContext(), receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Registered in initView, which runs only once the view was made.
        if (rootView != null) requireContext().unregisterReceiver(receiver)
    }
}
