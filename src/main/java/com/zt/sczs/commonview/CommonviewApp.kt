/*
 * Keeps one app-wide link to a paired watch through the device SDK's VPOperateManager singleton.
 * connectWatch reads the stored MAC from UserUtils, registers a Bluetooth-state listener and a
 * connection-status listener, and starts a connection if the watch is not known to be connected. A
 * successful connect (code 0) leads to confirmDevicePwd, whose device-number callback then calls
 * syncPersonInfo to push the user's profile. Connection state lives in the companion field
 * watchIsConnect and is announced to the rest of the app by broadcasts sent through app, which
 * init must set first.
 */
package com.zt.sczs.commonview

import android.content.Intent
import com.kongzue.dialogx.dialogs.TipDialog
import com.kongzue.dialogx.dialogs.WaitDialog
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.base.IABleConnectStatusListener
import com.evmero.protocol.listener.base.IABluetoothStateListener
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.datas.PersonInfoData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ESex
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.isEmpty
import com.obvolin.common.view.BaseApplication
import com.obvolin.common.view.IComponentApplication

class CommonviewApp :IComponentApplication{
    companion object {
        /**
         * Set by init; while it is null, the ?. calls below send no broadcasts.
         */
        var app: BaseApplication? =null
        /**
         * Three states: null before any attempt or status, true after status 16, and false after
         * status 32 or when no MAC is stored; both connect paths treat null the same as false.
         */
        var watchIsConnect: Boolean? = null
        private val password = "0000"
        private val is24Hourmodel = true
        fun registerWatchListener(mac: String) {
            VPOperateManager.getInstance().registerBluetoothStateListener(object :
                IABluetoothStateListener() {
                override fun onBluetoothStateChanged(openOrClosed: Boolean) {
                    // Only a switch to on matters, and a reconnect is tried only when the watch is
                    // not known to be connected; on code 0 the password step follows, as it does
                    // after connectWatch.
                    if (openOrClosed) {
                        if (watchIsConnect == null || watchIsConnect == false){
                            VPOperateManager.getInstance().connectDevice(mac, { code, profile, isOadModel -> },
                                { code ->
                                    if (code == 0) {
                                        confirmDevicePwd()
                                    }
                                })
                        }

                    }
                }
            })
            VPOperateManager.getInstance().registerConnectStatusListener(
                mac,
                object : IABleConnectStatusListener() {
                    override fun onConnectStatusChanged(mac: String, connectStatus: Int) {
                        // 16: connected, 32: disconnected
                        if (connectStatus == 16) {
                            watchIsConnect = true
                            TipDialog.show("手表已连接", WaitDialog.TYPE.SUCCESS)
                            app?.sendBroadcast(Intent("action_watch_conn"))
                        } else if (connectStatus == 32) {
                            watchIsConnect = false
                            // The disconnect tip appears only while a watch MAC is still stored,
                            // but the broadcast is sent either way.
                            if (!UserUtils.watchMac.isEmpty()){
                                TipDialog.show("手表已断开", WaitDialog.TYPE.ERROR)
                            }
                            app?.sendBroadcast(Intent("action_watch_disconn"))
                        }
                    }
                })
        }
        /**
         * With no stored MAC this only marks the watch as disconnected; otherwise the listeners
         * are registered before connectDevice, so they are in place when this attempt changes the
         * status.
         */
        fun connectWatch(){
            val watchMac = UserUtils.watchMac
            if (!watchMac.isEmpty()){
                registerWatchListener(watchMac)
                if (watchIsConnect == null || watchIsConnect == false){
                    VPOperateManager.getInstance()
                        .connectDevice(watchMac, { code, profile, isOadModel -> },
                            { code ->
                                if (code == 0) {
                                    // Only this path sends the active-connection broadcast; a
                                    // reconnect started by the Bluetooth-state listener skips it.
                                    app?.sendBroadcast(Intent("action_watch_active_conn_success"))

                                    confirmDevicePwd()
                                }
                            })

                }
            }else{
                watchIsConnect = false
            }
        }
        /**
         * Runs after a successful connectDevice and sends the fixed password and 24-hour flag. The
         * device-number callback triggers syncPersonInfo, and the support-data callback stores
         * feature flags in UserUtils; error and social-message callbacks do nothing.
         */
        fun confirmDevicePwd() {
            VPOperateManager.getInstance()
                .confirmDevicePwd(
                    { errorBack -> },
                    { deviceNumber -> syncPersonInfo() },
                    { functionDeviceSupportData ->
                        if (functionDeviceSupportData != null) {
                            // A null support object leaves the stored flags and values as they
                            // were.
                            UserUtils.bloodGlucose =
                                functionDeviceSupportData.bloodGlucose == EFunctionStatus.SUPPORT
                            UserUtils.bloodGlucoseAdjusting =
                                functionDeviceSupportData.bloodGlucoseAdjusting == EFunctionStatus.SUPPORT
                            UserUtils.saveWatchDay(functionDeviceSupportData.wathcDay)
                            UserUtils.saveOriginProtcolVersion(functionDeviceSupportData.originProtcolVersion)
                        }
                    },
                    object : ISocialMsgDataListener {
                        override fun onSocialMsgSupportDataChange(functionSocailMsgData: FunctionSocailMsgData) {}
                        override fun onSocialMsgSupportDataChange2(fb: FunctionSocailMsgData) {}
                    },
                    password,
                    is24Hourmodel
                )
        }
        private fun syncPersonInfo() {
            // Sex defaults to MAN, and only a stored value of "1" selects WOMEN.
            var sex = ESex.MAN
            if (UserUtils.currentUserSex == "1") {
                sex = ESex.WOMEN
            }
            val days = UserUtils.targetFooter
            // The target sleep time is multiplied by 60 and passed as an Int (8 gives 480), while
            // targetFooter is passed unchanged.
            val min = UserUtils.targetSleepTime * 60
            VPOperateManager.getInstance().syncPersonInfo({ }, { eOprateStauts -> },
                PersonInfoData(
                    sex,
                    UserUtils.currentUserHeight.toDouble().toInt(),
                    UserUtils.currentUserWeight.toDouble().toInt(),
                    UserUtils.currentUserAge, days, min.toInt()
                )
            )
        }
    }

    /**
     * Gives the companion's broadcasts a context; it has to run before any connection callback
     * fires.
     */
    override fun init(application: BaseApplication) {
        app = application
    }

}
