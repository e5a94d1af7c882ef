/*
 * Fetches the switch status from mRepository and combines it with the given BpSettingData. The
 * result sets the sbXy switch, the private blood pressure flag saved through UserUtils, and the
 * view model's high and low pressure fields. Errors go to CommonExceptionHandler and are not
 * thrown to the caller.
 */
package com.zt.sczs.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evmero.protocol.model.datas.BpSettingData
import com.evmero.protocol.model.enums.EBPDetectModel
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.mine.databinding.ActivityBraceletDetailBinding
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private suspend fun BraceletDetailViewModel.readSwitchStatueOnDataChange(data: BpSettingData?) {
    flow {
        mRepository.getSwitchStatus().onStart {}.collect {
            emit(CommonTransformHandler(it))
        }
    }.catch {
        // A new MutableLiveData and an empty callback are passed, so nothing here observes the
        // handled error.
        CommonExceptionHandler.handler(it, MutableLiveData(), mActivity, {})
    }.onCompletion {
    }.collectLatest {
        // A null transformed result skips every update, and a null data argument makes both
        // branches do nothing.
        it?.run {
            // Only a private switch value of 0 lets the device's detect model decide the toggle state
            if (bloodPressurePrivateSwitch != 0) {
                data?.let {
                    mBinding.sbXy.isOpened = false
                    UserUtils.setIsOpenPrivateBloodPressure(false)
                    highBloodPress = data.highPressure
                    lowBloodPress = data.lowPressure
                }
            } else {
                data?.let {
                    // The switch opens only for DETECT_MODEL_PRIVATE, and the saved flag is read
                    // back from the switch so the two match.
                    mBinding.sbXy.isOpened = data.model == EBPDetectModel.DETECT_MODEL_PRIVATE
                    UserUtils.setIsOpenPrivateBloodPressure(mBinding.sbXy.isOpened)
                    highBloodPress = data.highPressure
                    lowBloodPress = data.lowPressure
                }
            }
        }
    }
}
