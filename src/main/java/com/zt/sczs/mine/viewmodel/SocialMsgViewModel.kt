/*
 * Reads the watch's status for four notification types (call, SMS, WeChat, QQ), shows it on four
 * switches and writes user changes back. initData starts the read, whose callback fills the shared
 * socailMsgData and sets switch states and row visibility. Each switch click changes one field of
 * that same object and calls toggle, which sends the whole object through settingSocialMsg.
 * Because every write carries all four fields, the other three keep their last read values, or the
 * constructor's values if no read has arrived yet.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.view.View
import com.github.iielse.switchbutton.SwitchView
import com.evmero.protocol.VPOperateManager
import com.evmero.protocol.listener.data.ISocialMsgDataListener
import com.evmero.protocol.model.datas.FunctionSocailMsgData
import com.evmero.protocol.model.enums.EFunctionStatus
import com.zt.sczs.commonview.CommonviewApp
import com.zt.sczs.commonview.R
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.mine.activity.MsgPushHelpActivity
import com.zt.sczs.mine.activity.SocialMsgActivity
import com.zt.sczs.mine.databinding.ActivitySocialMsgBinding
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.ToastUtils
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

/**
 * Screen logic for SocialMsgActivity: initView sets up the title bar, and initData starts the
 * device read and wires the click handlers.
 */
class SocialMsgViewModel: BaseViewModel<CommonRepository, ActivitySocialMsgBinding>() {

    /**
     * The cast runs on first use and throws ClassCastException if the lifecycle owner is not a
     * SocialMsgActivity.
     */
    private val mActivity: SocialMsgActivity by lazy {
        mLifecycleOwner as SocialMsgActivity
    }


    /**
     * A single mutable settings object, shared by the read callback and all four click handlers,
     * and passed whole to settingSocialMsg on each toggle.
     */
    private val socailMsgData = FunctionSocailMsgData()

    override fun initView() {
        mTitle = "信息提醒"
        mBinding.include.setTitle(mTitle)
        mBinding.include.setBackground(mActivity.resources.getColor(R.color.color_16ccd9))
    }

    /**
     * The read result arrives through a callback, so a click can come before the read has filled
     * socailMsgData.
     */
    override fun initData() {
        VPOperateManager.getInstance().readSocialMsg(
            {
            },
            object : ISocialMsgDataListener {
                override fun onSocialMsgSupportDataChange(functionSocailMsgData: FunctionSocailMsgData?) {
                    if (functionSocailMsgData != null) {
                        // The statuses are copied first so that a later toggle resends the
                        // device's current values for the three fields it does not change.
                        socailMsgData.phone = (functionSocailMsgData.phone)
                        socailMsgData.msg = (functionSocailMsgData.msg)
                        socailMsgData.wechat = (functionSocailMsgData.wechat)
                        socailMsgData. qq= (functionSocailMsgData.qq)
                        //status查看是否支持的四个消息，如来电，短信，微信，qq的状态
                        mBinding.sbCall.isOpened = (functionSocailMsgData.phone == EFunctionStatus.SUPPORT_OPEN)
                        mBinding.sbMsg.isOpened = (functionSocailMsgData.msg == EFunctionStatus.SUPPORT_OPEN)
                        mBinding.sbWechat.isOpened = (functionSocailMsgData.wechat == EFunctionStatus.SUPPORT_OPEN)
                        mBinding.sbQq.isOpened = (functionSocailMsgData.qq == EFunctionStatus.SUPPORT_OPEN)

                        // Rows are only ever hidden, never shown again, so UNSUPPORT removes a row
                        // for the screen's lifetime. SUPPORT_CLOSE keeps the row with its switch
                        // off, since only SUPPORT_OPEN turns a switch on.
                        if (functionSocailMsgData.phone == EFunctionStatus.UNSUPPORT) {
                           mBinding.rlCall.visibility = View.GONE;
                        }
                        if (functionSocailMsgData.msg == EFunctionStatus.UNSUPPORT) {
                            mBinding.rlMsg.visibility = View.GONE;
                        }
                        if (functionSocailMsgData.wechat == EFunctionStatus.UNSUPPORT) {
                            mBinding.rlWechat.visibility = View.GONE;
                        }
                        if ((functionSocailMsgData.qq== EFunctionStatus.UNSUPPORT)) {
                            mBinding.rlQq.visibility = View.GONE;
                        }

                    }
                }

                override fun onSocialMsgSupportDataChange2(functionSocailMsgData: FunctionSocailMsgData?) {}
            }
        )

        mBinding.sbCall.setOnClickListener {
            // A null connection flag counts as disconnected.
            if (CommonviewApp.watchIsConnect == null || CommonviewApp.watchIsConnect == false) {
                // Sets the switch to the negation of its current state, reversing the click's flip
                // so the UI matches the device when nothing is sent.
                mBinding.sbCall.isOpened = !(it as SwitchView).isOpened
                ToastUtils.showShort("请先连接手表", mActivity)
                return@setOnClickListener
            }
            // Example: turning the switch off sets phone to SUPPORT_CLOSE, while msg, wechat and
            // qq stay at their last read values.
            if (mBinding.sbCall.isOpened) {
                socailMsgData.phone = EFunctionStatus.SUPPORT_OPEN
            } else {
                socailMsgData.phone = EFunctionStatus.SUPPORT_CLOSE
            }

            // The callback ignores the device's reply, so the switch is not refreshed from it.
            toggle { functionSocailMsgData -> }

        }

        // Same flow as the call switch, but for the msg field.
        mBinding.sbMsg.setOnClickListener {
            if (CommonviewApp.watchIsConnect == null || CommonviewApp.watchIsConnect == false) {
                mBinding.sbMsg.isOpened = !(it as SwitchView).isOpened
                ToastUtils.showShort("请先连接手表", mActivity)
                return@setOnClickListener
            }
            if (mBinding.sbMsg.isOpened) {
                socailMsgData.msg = EFunctionStatus.SUPPORT_OPEN
            } else {
                socailMsgData.msg = EFunctionStatus.SUPPORT_CLOSE
            }

            toggle { functionSocailMsgData -> }

        }

        // Same flow as the call switch, but for the wechat field.
        mBinding.sbWechat.setOnClickListener {
            if (CommonviewApp.watchIsConnect == null || CommonviewApp.watchIsConnect == false) {
                mBinding.sbWechat.isOpened = !(it as SwitchView).isOpened
                ToastUtils.showShort("请先连接手表", mActivity)
                return@setOnClickListener
            }
            if (mBinding.sbWechat.isOpened) {
                socailMsgData.wechat = EFunctionStatus.SUPPORT_OPEN
            } else {
                socailMsgData.wechat = EFunctionStatus.SUPPORT_CLOSE
            }

            toggle { functionSocailMsgData -> }

        }

        // Same flow as the call switch, but for the qq field.
        mBinding.sbQq.setOnClickListener {
            if (CommonviewApp.watchIsConnect == null || CommonviewApp.watchIsConnect == false) {
                mBinding.sbQq.isOpened = !(it as SwitchView).isOpened
                ToastUtils.showShort("请先连接手表", mActivity)
                return@setOnClickListener
            }
            if (mBinding.sbQq.isOpened) {
                socailMsgData.qq = EFunctionStatus.SUPPORT_OPEN
            } else {
                socailMsgData.qq = EFunctionStatus.SUPPORT_CLOSE
            }

            toggle { functionSocailMsgData -> }

        }

        mBinding.tvTip.singleClick {
            //msg_push_help
            val intent = Intent()
            intent.setClass(mActivity, MsgPushHelpActivity::class.java)
            mActivity.startActivity(intent)
        }
    }


    /**
     * Sends socailMsgData as it stands at call time. The first listener method passes a non-null
     * reply to callBack and drops null. The second only logs.
     */
    private fun toggle(callBack: (FunctionSocailMsgData) -> Unit) {
        VPOperateManager.getInstance().settingSocialMsg(
            { },
            object : ISocialMsgDataListener {
                override fun onSocialMsgSupportDataChange(functionSocailMsgData: FunctionSocailMsgData?) {
                    if (functionSocailMsgData != null) {
                        callBack(functionSocailMsgData)
                    }
                }

                // toString() is called through the safe-call-free path on a nullable value, so a
                // null reply logs the text "null".
                override fun onSocialMsgSupportDataChange2(functionSocailMsgData: FunctionSocailMsgData?) {
                    LoggerUtil.v(functionSocailMsgData.toString());
                }
            }, socailMsgData
        )
    }
}
