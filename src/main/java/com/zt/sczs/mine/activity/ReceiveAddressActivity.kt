/*
 * Address screen that listens for broadcasts about added, updated or deleted addresses and tells
 * its view model to reload or remove entries. The receiver is registered in initView and
 * unregistered in onDestroy, so initView must run before the activity is destroyed.
 */
package com.zt.sczs.mine.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.zt.sczs.mine.databinding.ActivityReceiveaddressBinding
import com.zt.sczs.mine.viewmodel.ReceiveAddressViewModel
import com.obvolin.common.view.BaseActivity

class ReceiveAddressActivity :
    BaseActivity<ReceiveAddressViewModel, ActivityReceiveaddressBinding>() {
    private lateinit var br: BroadcastReceiver
    override fun initView() {
        super.initView()
        val filter = IntentFilter().apply {
            addAction("action_add_address")
            addAction("action_update_address")
            addAction("action_delete_address")
        }

        // Adding and updating both reload the list. Deleting calls removeAddress without reading
        // any extras from the intent.
        br = object : BroadcastReceiver() {
            override fun onReceive(p0: Context?, p1: Intent?) {
                when (p1?.action) {
                    "action_delete_address" -> mViewModel.removeAddress()
                    "action_add_address" -> mViewModel.refreshData()
                    "action_update_address" -> mViewModel.refreshData()
                }
            }
        }
        // From API 33 the export flag can be passed. NOT_EXPORTED keeps broadcasts from other apps
        // away from this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(br, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(br, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // br is lateinit, so this line throws if initView never ran.
        unregisterReceiver(br)
    }
}
