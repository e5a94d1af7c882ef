/*
 * Picks the step after the WeChat occupancy check: ask the user to confirm if another account
 * holds it, otherwise bind at once.
 */
package com.zt.sczs.mine.viewmodel

import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.bean.ThirdPlatformBindBean
import com.zt.sczs.commonview.bean.WechatOccupiedBean

/** Handler for checkWechatIsOccupied() success callback. */
internal class WechatOccupiedHandler(private val viewModel: AccountManageViewModel) {
    suspend fun handle(bean: WechatOccupiedBean) {
        if (bean.isOccupied) {
            MessageDialog.show(
                "提示",
                "绑定的微信号，已被账号：${bean.nickname}绑定，请确定是否绑定",
                "确定",
                "取消"
            )
                .setOkButton { dialog, v ->
                    viewModel.showInputDailog(bean)
                    // DialogX closes the dialog when this listener returns false.
                    false
                }
                .setCancelable(false)
        } else {
            // Unoccupied case: builds a "weChat" bind request with status "0" and the bean's
            // unionId, then binds with a no-op callback.
            val wx = ThirdPlatformBindBean()
            wx.status = "0"
            wx.thirdType = "weChat"
            wx.thirdUnionId = bean.unionId
            viewModel.bind(wx) {}
        }
    }
}
