package com.zt.sczs.home.activity.bloodsugar

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zt.sczs.home.databinding.ActivityEventListBinding
import com.zt.sczs.home.viewmodel.EventListViewModel
import com.obvolin.common.view.BaseActivity

/**
 * 事件列表Activity: the "title" and "type" extras pick the event kind; an event added on one of
 * the add screens ("action_eventrecord_add_success") refreshes the list.
 */
class EventListActivity : BaseActivity<EventListViewModel, ActivityEventListBinding>() {

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            mDataBinding.smartrefreshlayout.autoRefresh()
        }
    }

    override fun initView() {
        super.initView()
        ContextCompat.registerReceiver(
            this, receiver, IntentFilter("action_eventrecord_add_success"),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(receiver)
    }
}
