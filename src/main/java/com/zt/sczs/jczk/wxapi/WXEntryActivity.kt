/*
 * Receives WeChat SDK callbacks and turns their results into broadcasts limited to this app's
 * package, which other screens listen for. onCreate and onNewIntent both hand the incoming intent
 * to the IWXAPI, which calls back into onResp. onResp branches on the response type, sends the
 * matching broadcast and finishes the activity. Requests coming from WeChat are ignored.
 */
package com.zt.sczs.jczk.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zt.sczs.mine.MineApp
import com.obvolin.common.common.utils.LoggerUtil

/**
 * 用来接收微信支付、登录、分享的回调信息
 */
class WXEntryActivity : Activity(), IWXAPIEventHandler {

    private var api: IWXAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, MineApp.app?.wechatAppid)
        api?.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent replaces the stored intent, so getIntent afterwards returns this latest
        // callback rather than the one that started the activity.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(resp: BaseResp?) {
        LoggerUtil.v("微信支付/登录/分享结果：" + resp?.errCode + "  " + resp?.errStr)
        when (resp?.type) {
            ConstantsAPI.COMMAND_PAY_BY_WX -> {//微信支付
                // Pay results: 0 maps to the success action, -2 to cancel, and -1 or any other
                // code to the fail action.
                if (resp.errCode == 0) {
                    // setPackage limits delivery to receivers inside this app's own package.
                    sendBroadcast(Intent("action_wxpay_success").setPackage(packageName))
                } else if (resp.errCode == -1) {
                    sendBroadcast(Intent("action_pay_fail").setPackage(packageName))

                } else if (resp.errCode == -2) {
                    sendBroadcast(Intent("action_pay_cancel").setPackage(packageName))
                } else {
                    sendBroadcast(Intent("action_pay_fail").setPackage(packageName))
                }
                finish()
            }
            ConstantsAPI.COMMAND_SENDAUTH -> {//微信登录
                // For login, only a successful response broadcasts the auth code in the "code"
                // extra; a failure or cancel just finishes without any broadcast.
                if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                    val code = (resp as SendAuth.Resp).code
                    val intent = Intent("action_login_wechat")
                    intent.setPackage(packageName)
                    intent.putExtra("code", code)
                    sendBroadcast(intent)
                }
                finish()
            }
            // Share results send nothing; the activity just finishes.
            ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX -> {
                finish()
            }
        }
    }
}
