/*
 * Runs a "find device" screen. A tap on the start button starts a ripple animation, repeated phone
 * vibration and a find request through VPOperateManager. The isFind flag makes the next tap end
 * all of it. Listener callbacks from the request set the tip text, and on success also set the
 * button label.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Vibrator

import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IFindDevicelistener
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.mine.activity.FindWatchActivity
import com.zt.sczs.mine.databinding.ActivityFindWatchBinding
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

class FindWatchViewModel : BaseViewModel<CommonRepository, ActivityFindWatchBinding>() {

    private val mActivity by lazy {
        // Throws ClassCastException on first use if the lifecycle owner is not a
        // FindWatchActivity.
        mLifecycleOwner as FindWatchActivity
    }

    private val vibrator by lazy {
        mActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds this view model.
     */
    val handler = Handler()

    // Replays the vibration pattern every second until stop() removes it
    val runnable: Runnable = object : Runnable {
        override fun run() {
            // The pattern waits 10 ms, vibrates 10 ms, waits 100 ms and vibrates 1000 ms; -1 plays
            // it once, so the handler's repost repeats it.
            vibrator.vibrate(longArrayOf(10, 10, 100, 1000), -1)
            handler.postDelayed(this, 1000)
        }
    }

    private var isFind = false
    override fun initView() {
        mTitle = "查找设备"
        mBinding.include.setTitle("查找设备")
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_lan))
        mBinding.tvStart.singleClick {
            // isFind is never reset, so once a search has started, every later tap goes to stop().
            if (isFind) {
                stop()
            } else {
                isFind = true
                mBinding.rippleview.startAnimator()
                // The first vibration comes one second after the tap.
                handler.postDelayed(runnable, 1000)
                VPOperateManager.getInstance().startFindDeviceByPhone({}, object : IFindDevicelistener {
                    override fun unSupportFindDeviceByPhone() {
                        mBinding.tvTip.setText("不支持通过手机找")
                    }

                    override fun findedDevice() {
                        haveFind()
                    }

                    override fun unFindDevice() {
                        mBinding.tvTip.setText("查找超时")
                    }

                    override fun findingDevice() {
                        mBinding.tvTip.setText("查找设备中...")
                    }
                })
            }
        }
    }

    fun haveFind() {
        isFind = true
        mBinding.tvTip.setText("设备就在附件")
        mBinding.tvStart.setText("已找到")
    }

    /**
     * Undoes each thing the start tap began, then closes the activity.
     */
    fun stop() {
        mBinding.rippleview.stopAnimator()
        vibrator.cancel()
        handler.removeCallbacks(runnable)
        VPOperateManager.getInstance().stopFindDeviceByPhone({}, null)
        mActivity.finish()
    }

    override fun initData() {

    }

    override fun onCleared() {
        super.onCleared()
        // Clearing the view model also stops vibration and finishes the activity.
        stop()
    }
}
