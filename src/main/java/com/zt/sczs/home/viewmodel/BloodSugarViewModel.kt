/*
 * Picks which blood-sugar screen the activity shows, based on the stored device record. initData
 * collects the repository's device flow. Each value is routed either locally, from the record's
 * monitor status and timing, or through the result code of an SDK call. Each route except
 * parameters swaps a fragment into the binding's content container; the parameter route replaces
 * the whole activity. The UserUtils sync flag picks the branch, and the SDK branch sets it, so
 * later loads take the local path.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.viewModelScope
import com.kongzue.dialogx.dialogs.WaitDialog
import com.meiqi.app.mqlibrary.MQSDKSyn
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.bloodsugar.BloodSugarActivity
import com.zt.sczs.home.activity.bloodsugar.EventRecordActivity
import com.zt.sczs.home.activity.bloodsugar.ParamsRatioActivity
import com.zt.sczs.home.databinding.ActivityBloodSugarBinding
import com.zt.sczs.home.fragment.InitBsFragment
import com.zt.sczs.home.fragment.MainBsFragment
import com.zt.sczs.home.fragment.StartBsFragment
import com.zt.sczs.home.repository.BloodSugarRepository
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * 血糖页面viewModel
 **/
class BloodSugarViewModel : BaseViewModel<BloodSugarRepository, ActivityBloodSugarBinding>() {

    /**
     * The cast only holds when the lifecycle owner is BloodSugarActivity; lazy defers it until the
     * first click or load uses it.
     */
    private val mActivity by lazy { mLifecycleOwner as BloodSugarActivity }

    override fun initView() {

        mTitle = "血糖"
        mBinding.ivAdd.singleClick {
            mActivity.startActivity(Intent(mActivity, EventRecordActivity::class.java))
        }

    }

    override fun initData() {
        viewModelScope.launch {

            // onStart does nothing, while onCompletion dismisses the wait dialog on both success
            // and failure.
            mRepository.selectBloodDevice().onStart {
            }.transform {
                emit(CommonTransformHandler(it))
            }.catch {
                // On error, nothing below runs, so no fragment is placed and the container keeps
                // whatever it showed before.
                CommonExceptionHandler.handler(it, loadState, mActivity) { }
            }.onCompletion {
                WaitDialog.dismiss()
            }.collectLatest {
                // The local branch trusts the record alone and makes no SDK call.
                if (UserUtils.haveSyncBloodSugarData){ // 已经完成了血糖同步，根据返回状态数据状态进行判断
                    LoggerUtil.v("血糖同步已经完成，自判断模式")
                    if (it == null){
                        // 返回结果为空，走第一次开始测量界面
                        goStart()
                    }else{
                        if (it.id != null){// 已经连接过设备，走初始化或者主页或者参数配置界面
                            if (it.monitorStatus == "0"){ // 连接状态，走主页面、启动界面、参数配置界面。
                                // The cycle id is cached only in the connected case.
                                it.id?.let { it1 -> UserUtils.bloodMonitorCycleId = it1.toInt() }

                                // Elapsed time since monitoring started is compared with
                                // initializationTime in minutes. For example, 30 minutes gives
                                // 1,800,000 ms; a start 10 minutes ago goes to calibration. A null
                                // start time counts as 0, so elapsed is the whole epoch time and
                                // the check passes.
                                if (System.currentTimeMillis()-(it.startMonitorTime?:0) >= (it.initializationTime?:0).times(60*1000)){
                                    // Set before branching so the parameter route also sees
                                    // initialization as finished; goMain sets it again.
                                    UserUtils.mqDeviceIsInitComplete = true
                                    if (it.referenceValue != null){ // 已经结束校准，走主页面
                                        goMain(it)
                                    }else{ // 没有参考值，走参数配置界面。
                                        goParams()
                                    }
                                }else{ // 走校准页面
                                    goInit(it)
                                }
                            }else{
                                goStart()
                            }
                        }else{
                            goStart()
                        }
                    }
                }else{ // 通过SDK返回值判断
                    val syn = MQSDKSyn()
                    // A null record sends "0" for both the QR code and the BLE id.
                    val code = syn.GetMonitoringCycle(it?.qrCode?:"0",it?.bleId?:"0",mActivity)
                    // 标记血糖数据已同步
                    UserUtils.haveSyncBloodSugarData = true
                    LoggerUtil.v("血糖同步检测返回code: $code")
                    when(code){
                        300 -> goStart() // 没有建立连接，走第一次开始测量界面
                        301 -> goStart() // 监护周期获取失败
                        // With a null record, codes 302 and 200 route nowhere, leaving the
                        // container empty.
                        302 -> it?.let { it1 -> goInit(it1) } // 校准未完成，走体征校准页面
                        303 -> goParams()// 参数比例未完成，走参数配置界面
                        200 -> {

                            // 同步校准时间
                            val syninfo = syn.FindAllSnapshotsCalibration(mActivity)
                            LoggerUtil.v("call同步校准时间接口。")
                            LoggerUtil.v(syninfo)

                            // Calibration snapshots are fetched and logged before the main screen
                            // opens.
                            it?.let { it1 -> goMain(it1) }
                        }// 全部完成，走主页面
                        else -> goStart() //其他情况默认走第一次测量界面
                    }
                }
            }
        }
    }

    private fun goStart(){
        val fragmentManager: FragmentManager = mActivity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // replace removes any fragment already in the container, so repeated emissions swap
        // screens instead of stacking them.
        fragmentTransaction.replace(mBinding.content.id, StartBsFragment())
        fragmentTransaction.commit()
        viewModelScope
    }

    private fun goInit(bloodDevice: BloodDeviceBean){
        val fragmentManager: FragmentManager = mActivity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The callback lets the calibration fragment move on to the main screen with the same
        // record.
        fragmentTransaction.replace(mBinding.content.id, InitBsFragment(bloodDevice,{
            goMain(bloodDevice)
        }))
        fragmentTransaction.commit()
    }

    private fun goMain(bloodDevice: BloodDeviceBean){

        UserUtils.mqDeviceIsInitComplete = true
        val fragmentManager: FragmentManager = mActivity.supportFragmentManager
        val fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(mBinding.content.id, MainBsFragment(bloodDevice))
        fragmentTransaction.commit()

    }

    private fun goParams(){
        // Finishing first means the parameter screen takes this activity's place, and back does
        // not return here.
        mActivity.finish()
        mActivity.startActivity(Intent(mActivity, ParamsRatioActivity::class.java))
    }
}
