/*
 * Shows the user's own page and keeps a watch battery readout in step with connection broadcasts.
 * In initView a receiver is registered for four actions: a user update reloads the view model's
 * data, either connect action shows the battery views and reads the battery, and a disconnect
 * hides them. The receiver lives until onDestroy, which unregisters it, so initView must have run
 * first. The battery value comes asynchronously from VPOperateManager and is written straight into
 * the bound views.
 */
package com.zt.sczs.mine.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.View
import com.evmero.protocol.VPOperateManager
import com.zt.sczs.commonview.R
import com.zt.sczs.mine.databinding.FragmentMineBinding
import com.obvolin.common.view.BaseFragment

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    private lateinit var br: BroadcastReceiver

    /**
     * 电量图片集合
     */
    private val batteryImgs: ArrayList<Int> = arrayListOf(
        R.mipmap.icon_battery_one,
        R.mipmap.icon_battery_two,
        R.mipmap.icon_battery_three,
        R.mipmap.icon_battery_four
    )

    override fun initView() {
        super.initView()
        val filter = IntentFilter().apply {
            addAction("action_user_update")
            addAction("action_watch_active_conn_success")
            addAction("action_watch_conn")
            addAction("action_watch_disconn")
        }
        br = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                intent?.run {
                    when (action) {
                        "action_user_update" -> {
                            mViewModel.initData()
                        }
                        "action_watch_conn" -> {
                            // Both connect actions do the same thing: show the views and read the
                            // current level.
                            mDataBinding.ivBattery.visibility = View.VISIBLE
                            mDataBinding.tvBattery.visibility = View.VISIBLE
                            refreshBattery()
                        }
                        "action_watch_active_conn_success" -> {
                            mDataBinding.ivBattery.visibility = View.VISIBLE
                            mDataBinding.tvBattery.visibility = View.VISIBLE
                            refreshBattery()
                        }
                        "action_watch_disconn" -> {
                            // Views are only hidden on disconnect, so the last shown value stays
                            // until the next read.
                            mDataBinding.ivBattery.visibility = View.GONE
                            mDataBinding.tvBattery.visibility = View.GONE
                        }
                    }
                }
            }
        }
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

    /**
     * 获取绑定的手表设备
     */
    fun getBindWatchDevice() {
        // Hands the request to the view model, which holds the lookup of the bound watch.
        mViewModel.getBindWatchDevice()
    }

    /**
     * 刷新电量
     */
    private fun refreshBattery() {
        // Only the second lambda is given code; it receives the battery reading, and a null
        // reading changes nothing.
        VPOperateManager.getInstance().readBattery({ }) {
            it?.run {
                mDataBinding.tvBattery.text = "${this.batteryPercent}%"
                var img = batteryImgs[0]
                // Levels 1 to 4 map to index level minus 1, so level 3 shows icon_battery_three;
                // level 0 or below keeps the first icon.
                if (batteryLevel > 0) {
                    img = batteryImgs[batteryLevel - 1]
                }

                mDataBinding.ivBattery.setImageResource(img)
            }
        }
    }

}
