/*
 * Lets the user pick a blood sugar reference value on a scale, send it to the device SDK, and then
 * save it on the server. initData loads the stored reference value into bloodSugarValue. When that
 * flow ends, it moves the scale to this value. The scale listener keeps the field and the text in
 * step. On OK, the code checks the monitor cycle id and device setup, then calls the SDK. Only on
 * result 200 does modifyParamsRatio update the record and close the screen.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.meiqi.app.mqlibrary.MQSDSetReferenceValue
import com.zt.sczs.commonview.bean.BloodDeviceBean
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.bloodsugar.BloodSugarActivity
import com.zt.sczs.home.activity.bloodsugar.ParamsRatioActivity
import com.zt.sczs.home.databinding.ActivityParamsRatioBinding
import com.zt.sczs.home.repository.ParamsRatioRepository
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

class ParamsRatioViewModel :
    BaseViewModel<ParamsRatioRepository, ActivityParamsRatioBinding>() {
    /**
     * The lifecycle owner is cast on first use, so this view model only works when attached to a
     * ParamsRatioActivity.
     */
    private val mActivity: ParamsRatioActivity by lazy { mLifecycleOwner as ParamsRatioActivity }

    /**
     * This is the default shown when no stored reference value arrives.
     */
    private var bloodSugarValue = 3.9

    override fun initView() {
        mTitle = "参比校准"
        mBinding.include.setTitle("参比校准")

        // Each scale change overwrites the value that OK sends, so a loaded value is only kept if
        // the user leaves the scale alone.
        mBinding.scaleView.setOnScaleChangeListener {
            bloodSugarValue = it
            mBinding.tvValue.text = "$bloodSugarValue"
        }

        mBinding.tvOk.singleClick {
            // A cycle id of 0 counts as monitoring not started. The same id is used as the record
            // id in modifyParamsRatio.
            if (UserUtils.bloodMonitorCycleId == 0) {
                ToastUtils.showShort("请先开启血糖监测!", mActivity)
                return@singleClick
            }

            //判断美齐设备是否初始化完成
            if (!UserUtils.mqDeviceIsInitComplete) {
                ToastUtils.showShort("请等待初始化完成后再设置!", mActivity)
                return@singleClick
            }

            //开始参比设置
            val setReferenceResult = MQSDSetReferenceValue().ToSet(bloodSugarValue, mActivity)

            // Any other code skips the server update and shows the code in the toast.
            if (setReferenceResult == 200) {
                modifyParamsRatio()
            } else {
                ToastUtils.showShort("初始参比设置失败！失败码=$setReferenceResult", mActivity)
            }
        }
    }

    override fun initData() {
        viewModelScope.launch {
            mRepository.selectBloodDevice()
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    CommonExceptionHandler.handler(
                        it,
                        loadState,
                        mActivity
                    ) {}
                }
                .onCompletion {
                    // This runs after success or a caught error, so the scale shows either the
                    // loaded value or the default 3.9.
                    mBinding.scaleView.setNowIndex(bloodSugarValue)
                }
                .collectLatest {
                    // A null device or a null referenceValue leaves bloodSugarValue unchanged.
                    it?.let { device ->
                        device.referenceValue?.let { referenceValue ->
                            bloodSugarValue = referenceValue.toDouble()
                        }
                    }
                }
        }
    }

    /**
     * 修改参比
     */
    private fun modifyParamsRatio() {

        val bloodDeviceBean = BloodDeviceBean()
        bloodDeviceBean.id = UserUtils.bloodMonitorCycleId
        // The double is stored as text, so 5.2 becomes "5.2".
        bloodDeviceBean.referenceValue = "$bloodSugarValue"

        viewModelScope.launch {

            mRepository.updateBloodDevice(bloodDeviceBean)
                .onStart { }
                .transform { emit(CommonTransformHandler(it)) }
                .catch {
                    CommonExceptionHandler.handler(
                        it,
                        loadState,
                        mActivity
                    ) {}
                }
                .onCompletion {

                }
                .collectLatest {
                    // This only runs for an emitted result. A caught error skips it, so the screen
                    // stays open when the update fails.
                    ToastUtils.showShort("设置成功", mActivity)
                    mActivity.finish()
                    // type 不为 1 时打开血糖页面
                    if (mActivity.intent.getIntExtra("type", 0) != 1) {
                        // A missing type extra counts as 0, so this page opens unless the caller
                        // passed type 1.
                        mActivity.startActivity(Intent(mActivity, BloodSugarActivity::class.java))
                    }
                }
        }

    }
}
