/*
 * Keeps the home screen in step with app-wide events. initView registers a broadcast receiver for
 * a fixed set of action strings, and each broadcast is routed to a HomeViewModel update such as
 * the unread count, heart-rate point style, tip view or indicator data. The receiver is removed in
 * onDestroy, so initView must have run first or unregistering fails. Other screens can also push
 * data in through setHr and refreshModule.
 */
package com.zt.sczs.home.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.zt.sczs.home.databinding.FragmentHomeBinding
import com.zt.sczs.home.service.MyServer
import com.obvolin.common.view.BaseFragment

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * Only actions added to the filter in initView reach this receiver, so a new case here also
     * needs a matching addAction.
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_msg_delete" -> mViewModel.refreshUnReadCount()
                "action_msg_read" -> mViewModel.refreshUnReadCount()
                "action_msg_update" -> mViewModel.refreshUnReadCount()
                "action_msg_connect_ecg_device","action_msg_disconnect_ecg_device" ->
                    mViewModel.setHrPointStyle()
                "action_watch_conn" -> mViewModel.refreshTipView()
                "action_watch_active_conn_success" -> {
                    // A fresh active connection triggers a full auto refresh before the tip view
                    // is updated.
                    mViewModel.autoRefresh()
                    mViewModel.refreshTipView()
                }
                "action_watch_disconn" -> {
                    // A disconnect can arrive during a pull-to-refresh, so ending it here keeps
                    // the spinner from being left running after the watch drops.
                    if(mDataBinding.smartrefreshlayout.isRefreshing){
                        mDataBinding.smartrefreshlayout.finishRefresh()
                    }
                    mViewModel.refreshTipView()
                }
                "action_update_indicators" -> {
                    mViewModel.indicatorsData()
                }
                "action_start_measure_hr" -> { //开始测量
                    mViewModel.setHrPointStyle()
                }
                "action_stop_measure_hr" -> {
                    mViewModel.setHrPointStyle()
                }
                "action_refresh_sleep_step"->{
                    mViewModel.indicatorsData()
                }
                "action_stop_bloodsugar_monitor"->{
                    // Stops MyServer from the fragment's context; if the service is not running,
                    // stopService just returns false.
                    val serverIntent = Intent(requireContext(), MyServer::class.java)
                    requireContext().stopService(serverIntent) //停止服务
                }
                "action_send_bloodsguar_data"->{
                    mViewModel.indicatorsData()
                }

            }
        }
    }

    fun setFoot(foot: Int) {
        mViewModel
    }

    fun setBreath(breath: Int) {
        mViewModel
    }

    fun setHr(hr: Int) {
        mViewModel.setBPMData(hr)
    }

    fun refreshModule(){
        mViewModel.initModule()
    }


    override fun initView() {
        super.initView()

        val filter = IntentFilter()
        filter.addAction("action_msg_delete")
        filter.addAction("action_msg_read")
        filter.addAction("action_msg_update")
        filter.addAction("action_msg_connect_ecg_device")
        filter.addAction("action_msg_disconnect_ecg_device")
        filter.addAction("action_update_indicators")
        filter.addAction("action_start_measure_hr")
        filter.addAction("action_stop_measure_hr")
        filter.addAction("action_stop_bloodsugar_monitor")
        filter.addAction("action_send_bloodsguar_data")
        filter.addAction("action_refresh_sleep_step") //睡眠步数回传刷新界面

        filter.addAction("action_watch_active_conn_success")
        filter.addAction("action_watch_conn")
        filter.addAction("action_watch_disconn")
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts sent from within this app.
        ContextCompat.registerReceiver(
            requireContext(),
            receiver,
            filter,
            ContextCompat.RECEIVER_NOT_EXPORTED
        )


    }


    override fun onDestroy() {
        super.onDestroy()
        // requireContext still works here because onDestroy runs before the fragment detaches from
        // its host.
        requireContext().unregisterReceiver(receiver)
    }


}
