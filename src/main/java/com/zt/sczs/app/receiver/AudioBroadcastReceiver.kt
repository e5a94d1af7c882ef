/*
 * Forwards an incoming call's number to a connected wearable through VPOperateManager. A broadcast
 * that is not a new outgoing call makes onReceive read the phone's call state, and only the
 * ringing state leads to a send: the number comes from the incoming-number extra and the caller
 * name is left empty. sendToDevice first asks the device which social reminders it supports, and
 * only inside that callback does it send a ContentPhoneSetting.
 */
package com.zt.sczs.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ESocailMsg
import com.evmero.protocol.model.settings.ContentPhoneSetting

/**
 * 接收来电广播
 */
class AudioBroadcastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        var phoneNumber: String? = null
        if (intent?.action == Intent.ACTION_NEW_OUTGOING_CALL) {
            phoneNumber = intent?.getStringExtra(Intent.EXTRA_PHONE_NUMBER)
        } else {
            val tManager = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Idle and off-hook states match no branch, so only ringing reaches the device.
            when (tManager.callState) {
                TelephonyManager.CALL_STATE_RINGING ->{
                    phoneNumber = intent?.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER)
                    sendToDevice(name = "", tel = phoneNumber)
                }
            }
        }
    }

    private fun sendToDevice(name: String?, tel: String?) {
        VPOperateManager.getInstance().readSocialMsg({
        }, object : ISocialMsgDataListener {
            override fun onSocialMsgSupportDataChange(data: FunctionSocailMsgData?) {
                if (data != null) {
                    if (data.phone == EFunctionStatus.SUPPORT_OPEN) {
                        // Runs only when the device reports phone reminders as SUPPORT_OPEN, so a
                        // device with them closed or unsupported gets nothing.
                        VPOperateManager.getInstance().sendSocialMsgContent({
                        }, ContentPhoneSetting(ESocailMsg.PHONE, name, tel))
                    }
                }
            }

            override fun onSocialMsgSupportDataChange2(data: FunctionSocailMsgData?) {

            }
        })
    }
}
