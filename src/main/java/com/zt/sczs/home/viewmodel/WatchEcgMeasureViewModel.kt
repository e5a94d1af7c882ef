/*
 * Runs a live ECG test on a connected watch through the shared VPOperateManager. A debounced tap
 * on the start icon either begins detection or, while a test runs, calls stop(); the isTesting
 * flag decides which. Detection callbacks update heart rate, QTc, HRV, progress and the waveform.
 * Reaching 100 percent clears the flag and shows a save prompt. onCleared calls stop(), so the
 * device is told to stop when the view model is discarded.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import com.kongzue.dialogx.dialogs.MessageDialog
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.IECGDetectListener
import com.evmero.protocol.model.datas.EcgDetectInfo
import com.evmero.protocol.model.datas.EcgDetectResult
import com.evmero.protocol.model.datas.EcgDetectState
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.GsonUtils
import com.zt.sczs.home.activity.WatchEcgMeasureActivity
import com.zt.sczs.home.databinding.ActivityWatchEcgMeasureBinding
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

class WatchEcgMeasureViewModel: BaseViewModel<CommonRepository,ActivityWatchEcgMeasureBinding>() {
    private val mActivity:WatchEcgMeasureActivity by lazy {
        mLifecycleOwner as WatchEcgMeasureActivity
    }
    /**
     * This is set true only when the first info callback arrives, not when start is requested. A
     * second tap before that callback therefore starts detection again instead of stopping it.
     */
    private var isTesting = false
    /**
     * The manager instance is fetched on first use and shared for both starting and stopping.
     */
    private val vpoperateManager: VPOperateManager by lazy {
        VPOperateManager.getInstance()
    }
    override fun initView() {
        mTitle = "心电测试"
        mBinding.include.setTitle("心电测试")
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_watch_ecg))
        initListener()
    }
    private fun initListener(){
        mBinding.ivStart.singleClick {
            if (isTesting){
                stop()
            }else{
                mBinding.demoView.visibility = View.GONE
                // The write result goes to EcgWriteResponse, which ignores it. Apart from hiding
                // the demo view, the screen changes only when these listener callbacks arrive.
                vpoperateManager.startDetectECG(EcgWriteResponse, true, object : IECGDetectListener {
                    override fun onEcgDetectInfoChange(ecgDetectInfo: EcgDetectInfo?) {
                        isTesting = true
                        mBinding.tvTest.text = "正在测试"
                        mBinding.ivStart.setImageResource(R.mipmap.icon_play_lan)
                        LoggerUtil.v(ecgDetectInfo.toString())
                    }

                    override fun onEcgDetectStateChange(ecgDetectState: EcgDetectState?) {
                        LoggerUtil.v(ecgDetectState.toString())
                        // Null states are skipped. Otherwise the readings are shown as received;
                        // for example, a progress of 40 sets the bar to 40 and leaves isTesting
                        // true.
                        ecgDetectState?.run {
                            mBinding.tvHr.text = hr2.toString()
                            mBinding.tvQt.text = qtc.toString()
                            mBinding.tvHrv.text = hrv.toString()
                            mBinding.numberprogressbar.progress = progress
                            // At 100 or above the test counts as finished, and the flag is cleared
                            // so the next tap starts a new test. The label and icon switch as in
                            // stop(), but stopDetectECG is not called here.
                            if (progress >= 100) {
                                isTesting = false
                                mBinding.tvTest.text = "测试完成"
                                mBinding.ivStart.setImageResource(R.mipmap.icon_pause_lan)
                                // The prompt cannot be cancelled, and its save button is handled
                                // by EcgSaveDialogListener.
                                MessageDialog.show("提示","测试完成是否保存?","保存","取消")
                                    .setOkButton(EcgSaveDialogListener)
                                    .setCancelable(false)
                            }
                        }
                    }

                    // The result is only serialised to JSON and logged, not shown on screen.
                    override fun onEcgDetectResultChange(ecgDetectResult: EcgDetectResult?) {
                        val s= GsonUtils.gson.toJson(ecgDetectResult)
                        LoggerUtil.v(s)
                    }

                    override fun onEcgADCChange(ecgData: IntArray?) {
                        ecgData?.run {
                            for (i in this){
                            }
                            // Raw ADC samples go straight to the waveform view with 20 as the
                            // second argument, and a null array draws nothing.
                            mBinding.ecgRealView.changeData(this,20)
                        }
                    }

                })
            }
        }
    }
    /**
     * The flag, label and icon are reset at once, before the device confirms. The listener passed
     * to stopDetectECG has empty callbacks, and its response goes to onStopResponse, which does
     * nothing.
     */
    private fun stop(){
        isTesting = false
        mBinding.tvTest.text = "测试完成"
        mBinding.ivStart.setImageResource(R.mipmap.icon_pause_lan)
        vpoperateManager.stopDetectECG(
            { response -> onStopResponse(response) }, true, object  : IECGDetectListener {
                override fun onEcgDetectInfoChange(ecgDetectInfo: EcgDetectInfo?) {
                }

                override fun onEcgDetectStateChange(ecgDetectState: EcgDetectState?) {
                }

                override fun onEcgDetectResultChange(ecgDetectResult: EcgDetectResult?) {
                }

                override fun onEcgADCChange(ecgAdcData: IntArray?) {
                }
            }
        )
    }
    private fun onStopResponse(respCode: Int) {}
    override fun initData() {

    }

    /**
     * This runs whether or not a test is in progress, so a stop command is sent even when the
     * screen was idle.
     */
    override fun onCleared() {
        stop()
        super.onCleared()
    }


}
