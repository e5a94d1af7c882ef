/*
 * Feeds live heart readings from a connected BLE device into HeartRateViewModel. A broadcast
 * receiver forwards raw ECG bytes and, on each minute tick, starts a delayed refresh. An EventBus
 * subscriber forwards synthesized heart rate values. Both paths post data only while
 * BleMainProxy.BLE_CUR_CONNECT is non-null and UserUtils.hrisMeasureing is true. initView
 * registers both listeners and onDestroy removes them.
 */
package com.zt.sczs.home.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import com.jalroto.ble.BleMainProxy
import com.jalroto.ble.constants.StatusConstants
import com.jalroto.ble.entity.MessageEvent
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.databinding.ActivityHeartrateBinding
import com.zt.sczs.home.viewmodel.HeartRateViewModel
import com.obvolin.common.view.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartRateActivity :
    BaseActivity<HeartRateViewModel, ActivityHeartrateBinding>() {

    override fun initView() {
        super.initView()
        IntentFilter().apply {
            addAction("action_send_ecg_data")
            addAction(Intent.ACTION_TIME_TICK)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From Android 13 (TIRAMISU) on, RECEIVER_NOT_EXPORTED stops broadcasts from other
                // apps reaching this receiver. Older versions use the plain overload.
                this@HeartRateActivity.registerReceiver(receiver, this, Context.RECEIVER_NOT_EXPORTED)
            } else {
                this@HeartRateActivity.registerReceiver(receiver, this)
            }
        }
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // These two calls undo the registrations made in initView, so neither ECG data nor heart
        // rate events reach the view model after the screen is gone.
        unregisterReceiver(receiver)
        EventBus.getDefault().unregister(this)

    }

    /**
     * 分时数据获取
     */
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "action_send_ecg_data" -> {
                    if (BleMainProxy.BLE_CUR_CONNECT != null) {
                        if (UserUtils.hrisMeasureing) {
                            val data = intent.getByteArrayExtra("data")
                                // postValue may be called from any thread. If ecgValueLiveData is
                                // null nothing is posted, and if the extra is absent a null array
                                // is posted.
                                mViewModel.ecgValueLiveData?.postValue(data)
                        }
                    }
                }
                Intent.ACTION_TIME_TICK -> {
                    //分钟更新
                    Handler().postDelayed({
                        mViewModel.perMinuteRefresData()
                    }, 2000)
                }
            }
        }
    }

    /**
     * Runs on the main thread. Only msgType_Synthesize events are used, and every other message
     * type falls through the empty else branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        val message = event.singleValue
        val type = event.messageType
        when (type) {
            StatusConstants.MsgEventType.msgType_Synthesize -> {//实时数据
                if (BleMainProxy.BLE_CUR_CONNECT != null) {
                    if (UserUtils.hrisMeasureing) {
                        mViewModel.hrLiveData.postValue(event.Synthesize.hr)
                    }
                }
            }
            else -> {}
        }
    }

}
