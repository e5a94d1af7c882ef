/*
 * Ends an apply request by hiding the button row first, then sends a burying point and posts the
 * status text for PASS or REJECT; any other result only hides the buttons.
 */
package com.zt.sczs.message.viewmodel

import android.view.View
import com.zt.sczs.commonview.bean.Param
import com.zt.sczs.message.databinding.ActivityMsgDetailBinding

internal suspend fun MsgDetailViewModel.onApplyResult(params: Param) {
    mBinding.let {
        //数据处理完成后隐藏按钮
        (it as ActivityMsgDetailBinding).rlButton.visibility = View.GONE
    }
    when (params.rst) {
        //同意申请
        "PASS" -> {
            mActivity.sendBuryingPoint("同意-申请")
            // postValue is used because this suspend function may run off the main thread.
            statueTextLiveData.postValue( "申请已接受!")
        }
        //拒绝申请
        "REJECT" -> {
            mActivity.sendBuryingPoint("拒绝-申请")
            statueTextLiveData.postValue("申请已拒绝!")
        }
        else -> {
        }
    }
}
