/*
 * Copies the user's msg and push statuses into SetupViewModel, and checks each switch only when
 * its status is "0".
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.User

suspend fun SetupViewModel.applyUserInfo(result: User) {
    msgStatus = result.msgStatus
    pushStatus = result.pushStatus
    mBinding.switchButtonMsg.isChecked = result.msgStatus == "0"
    mBinding.switchButtonNotice.isChecked = result.pushStatus == "0"
}
