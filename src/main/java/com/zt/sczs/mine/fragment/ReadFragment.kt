/*
 * Lists the readings held by ReadViewModel and removes one when an in-app broadcast reports it as
 * no longer collected. The receiver is built and registered in initView and unregistered in
 * onDestroy, so both calls depend on initView having set the lateinit field first.
 */
package com.zt.sczs.mine.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.zt.sczs.mine.databinding.FragmentReadBinding
import com.zt.sczs.mine.viewmodel.ReadViewModel
import com.obvolin.common.view.BaseFragment

class ReadFragment : BaseFragment<ReadViewModel, FragmentReadBinding>() {
    private lateinit var br: BroadcastReceiver

    override fun initView() {
        super.initView()
        val filter = IntentFilter().apply {
            addAction("action_cancel_collect_reading")
        }
        br = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent?) {
                intent?.run {
                    when (action) {
                        "action_cancel_collect_reading" -> {
                            // A missing "id" extra falls back to 0, which is what removeById then
                            // receives.
                            val id = intent.getIntExtra("id", 0)
                            mViewModel.removeById(id)
                        }
                    }
                }
            }
        }
        // On API 33 and above the receiver is registered as not exported, limiting it to this
        // app's own broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(br, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            requireContext().registerReceiver(br, filter)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterReceiver(br)
    }
}
