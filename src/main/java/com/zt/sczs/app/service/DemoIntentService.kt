/*
 * Receives the push SDK's callbacks for pass-through messages, client ids and notifications.
 * Pass-through messages and arrived notifications both send the "action_msg_update" broadcast so
 * listeners elsewhere in the app can refresh, and then they log the message fields. The client id
 * is stored in UserUtils.geTuiCid. A clicked notification is only logged, and the remaining
 * callbacks do nothing.
 */
package com.zt.sczs.app.service

import android.content.Context
import android.content.Intent
import com.igexin.sdk.GTIntentService
import com.igexin.sdk.message.GTCmdMessage
import com.igexin.sdk.message.GTNotificationMessage
import com.igexin.sdk.message.GTTransmitMessage
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.LoggerUtil

/**
 * 继承 GTIntentService 接收推送消息
 *
 */
class DemoIntentService : GTIntentService() {

    /**
     * The service process id is ignored.
     */
    override fun onReceiveServicePid(context: Context?, pid: Int) {}

    /**
     * 接收透传消息
     */
    override fun onReceiveMessageData(context: Context?, msg: GTTransmitMessage) {
        // Sent before any field is read, so listeners learn of the message whatever its payload
        // holds.
        context?.sendBroadcast(Intent("action_msg_update"))
        val appid = msg.appid
        val taskId = msg.taskId
        val messageId = msg.messageId
        val payload: ByteArray = msg.payload
        val pkgName = msg.pkgName
        val clientId = msg.clientId

        // Kotlin's String(ByteArray) decodes as UTF-8. The payload is only logged here and never
        // parsed.
        val data = String(payload)

        LoggerUtil.v("""
            接受到 透传数据：
                     onReceiveMessageData -> appid = $appid
                     taskid = $taskId
                     messageid = $messageId
                     pkg = $pkgName
                     cid = $clientId
                     data = $data
                     """.trimIndent())
    }

    /**
     * 接收 cid
     */
    override fun onReceiveClientId(context: Context?, clientid: String) {
        // Each new client id overwrites the stored one, so only the latest is kept.
        UserUtils.geTuiCid = clientid
        LoggerUtil.v("接收 cid: onReceiveClientId -> clientid = $clientid")
    }

    /**
     * cid 离线上线通知
     */
    override fun onReceiveOnlineState(context: Context?, online: Boolean) {

    }

    /**
     * 各种事件处理回执
     */
    override fun onReceiveCommandResult(context: Context?, cmdMessage: GTCmdMessage) {

    }

    /**
     * 通知到达
     */
    override fun onNotificationMessageArrived(context: Context?, message: GTNotificationMessage) {
        // Same action as for pass-through data, so one receiver covers both kinds of push.
        context?.sendBroadcast(Intent("action_msg_update"))
        val appid = message.appid
        val taskId = message.taskId
        val messageId = message.messageId
        val pkgName = message.pkgName
        val clientId = message.clientId
        val title = message.title
        val content = message.content

        LoggerUtil.v("""收到通知啦:
                onNotificationMessageArrived -> appid = $appid
                taskid = $taskId
                messageid = $messageId
                pkg = $pkgName
                cid = $clientId
                title = $title
                content = $content
                """.trimIndent())
    }

    /**
     * 通知点击
     */
    override fun onNotificationMessageClicked(context: Context?, message: GTNotificationMessage) {
        // A click sends no broadcast and opens nothing here. Its fields are only logged.
        val appid = message.appid
        val taskId = message.taskId
        val messageId = message.messageId
        val pkgName = message.pkgName
        val clientId = message.clientId
        val title = message.title
        val content = message.content

        LoggerUtil.v("""通知被点击啦:
                onNotificationMessageClicked -> appid = $appid
                taskid = $taskId
                messageid = $messageId
                pkg = $pkgName
                cid = $clientId
                title = $title
                content = $content
                """.trimIndent())
    }
}
