/*
 * After an invite is answered, hides the button row, then checks params.rst to choose a
 * sendBuryingPoint label and the status text it posts.
 */
package com.zt.sczs.message.viewmodel

import android.view.View
import com.zt.sczs.commonview.bean.Param
import com.zt.sczs.message.databinding.ActivityMsgDetailBinding

fun updateInviteStatus(
    model: MsgDetailViewModel,
    params: Param
) {
    (model.mBinding as ActivityMsgDetailBinding).rlButton.visibility = View.GONE
    // Any rst other than PASS or REJECT leaves the buttons hidden but posts no text and sends
    // nothing.
    if (params.rst == "PASS") { //同意
        model.mActivity.sendBuryingPoint("同意-邀请")
        model.statueTextLiveData.postValue("邀请已接受!")
    } else if (params.rst == "REJECT") { //拒绝
        model.mActivity.sendBuryingPoint("拒绝-邀请")
        model.statueTextLiveData.postValue("邀请已拒绝!")
    }
}
