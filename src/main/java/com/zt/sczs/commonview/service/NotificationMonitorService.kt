/*
 * Listens for status-bar notifications and forwards the title and text of those from three fixed
 * package names to the band through VPOperateManager. Each matching notification leads to
 * sendToDevice, which first asks the band which social message kinds it supports. Only when that
 * answer arrives, in the listener callback, is the content sent, and only if the matching kind is
 * SUPPORT_OPEN. Every notification is logged, whether it matches or not.
 */
package com.zt.sczs.commonview.service

import android.app.Notification
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.evmero.protocol.model.enums.ESocailMsg
import com.evmero.protocol.model.settings.ContentSmsSetting
import com.evmero.protocol.model.settings.ContentSocailSetting
import com.obvolin.common.common.utils.LoggerUtil

/**
 * description: 通知消息监听服务
 */
class NotificationMonitorService : NotificationListenerService() {
    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)
        val notification = sbn?.notification
        // extras stays null when either sbn or its notification is null, and every later read is
        // null-safe. So a null sbn still reaches the logging with null package, title and content.
        val extras = if (sbn == null || notification == null) null else notification.extras
        val packageName = sbn?.packageName
        // Title and text are read as CharSequence, so styled values that are not a String are
        // passed on to the band as plain text.
        val title = extras?.getCharSequence(Notification.EXTRA_TITLE)?.toString()
        // Both title and content may be null here. They are passed on as null rather than replaced
        // with empty text.
        val content = extras?.getCharSequence(Notification.EXTRA_TEXT)?.toString()

        // Only an exact package name match triggers a send; any other package skips straight to
        // logging.
        when (packageName) {
            "com.tencent.mm" -> {
                sendToDevice(title, content, ESocailMsg.WECHAT)
            }

            "com.tencent.mobileqq" -> {
                sendToDevice(title, content, ESocailMsg.QQ)
            }

            "com.android.mms.service" -> {
                sendToDevice(title, content, ESocailMsg.SMS)
            }
        }

        // Logging runs for every posted notification, including those that were not forwarded.
        LoggerUtil.v("收到的消息内容包名： $packageName")
        LoggerUtil.v("收到的消息内容: $title  $content")
    }

    /**
     * Removal adds nothing to the base class, so a removed notification is never withdrawn from
     * the band.
     */
    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)
    }

    /**
     * 发送通知消息到设备
     */
    private fun sendToDevice(
        notificationTitle: String?,
        notificationText: String?,
        type: ESocailMsg
    ) {
        //先读取手环支持的社交功能
        VPOperateManager.getInstance().readSocialMsg({}, object : ISocialMsgDataListener {
            // This runs asynchronously after readSocialMsg, so each forwarded notification costs
            // one support read before the send. A null msgData sends nothing.
            override fun onSocialMsgSupportDataChange(msgData: FunctionSocailMsgData?) {
                if (msgData != null) {
                    if (type == ESocailMsg.WECHAT) {//设置微信的内容
                        // The send goes out only when the wechat status is SUPPORT_OPEN. Any other
                        // status drops the message silently.
                        if (msgData.wechat == EFunctionStatus.SUPPORT_OPEN) {
                            VPOperateManager.getInstance().sendSocialMsgContent({},
                                ContentSocailSetting(
                                    ESocailMsg.WECHAT,
                                    notificationTitle,
                                    notificationText
                                )
                            )
                        }
                    } else if (type == ESocailMsg.QQ) {
                        // QQ uses the same ContentSocailSetting shape as WECHAT and is gated on
                        // msgData.qq.
                        if (msgData.qq == EFunctionStatus.SUPPORT_OPEN) {
                            VPOperateManager.getInstance().sendSocialMsgContent({},
                                ContentSocailSetting(
                                    ESocailMsg.QQ,
                                    notificationTitle,
                                    notificationText
                                )
                            )
                        }
                    } else if (type == ESocailMsg.SMS) {
                        // SMS is gated on the msg field, not a field named after SMS, and it is
                        // built with ContentSmsSetting instead of ContentSocailSetting.
                        if (msgData.msg == EFunctionStatus.SUPPORT_OPEN) {
                            VPOperateManager.getInstance().sendSocialMsgContent({},
                                ContentSmsSetting(
                                    ESocailMsg.SMS,
                                    notificationTitle,
                                    notificationText
                                )
                            )

                        }
                    }
                }
            }

            // This second support callback is left empty, so only onSocialMsgSupportDataChange can
            // lead to a send.
            override fun onSocialMsgSupportDataChange2(msgData: FunctionSocailMsgData?) {}
        })

    }
}
