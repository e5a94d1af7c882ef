/*
 * When invoked, shows the blocking wait dialog with its logging-in text; its shape matches an
 * onStart action for a flow of login responses.
 */
package com.zt.sczs.mine.activity

import com.kongzue.dialogx.dialogs.WaitDialog
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.LoginResponseBean
import kotlinx.coroutines.flow.FlowCollector

class LoginStartAction {
    suspend operator fun invoke(collector: FlowCollector<HttpResponse<LoginResponseBean>>) {
        WaitDialog.show("登录中...")
    }
}
