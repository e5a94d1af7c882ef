/*
 * Drives the message-push help screen: it sets the title bar and app name, wires each row to a
 * settings screen, then asks for contacts, phone call, call log and SMS permissions and relabels
 * the rows from the result. initView does all the work, and the permission request runs last so
 * the grant callback can override the click handlers set just before it.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.provider.Settings
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.zt.sczs.commonview.repository.CommonRepository
import com.zt.sczs.commonview.utils.AppInfoManagerUtils
import com.zt.sczs.commonview.utils.NotificationUtils
import com.zt.sczs.mine.activity.MsgPushHelpActivity
import com.zt.sczs.mine.databinding.ActivityMsgPushHelpBinding
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.singleClick
import com.obvolin.common.viewmodel.BaseViewModel

class MsgPushHelpViewModel : BaseViewModel<CommonRepository, ActivityMsgPushHelpBinding>() {

    /**
     * Cast on first use, so the lifecycle owner must be a MsgPushHelpActivity or the cast throws.
     */
    private val mActivity by lazy { mLifecycleOwner as MsgPushHelpActivity }


    override fun initView() {

        mTitle = "消息推送帮助"
        mBinding.include.title = mTitle
        mBinding.include.background = mActivity.resources.getColor(com.zt.sczs.commonview.R.color.color_16ccd9)

        mBinding.appname = AppInfoManagerUtils(mActivity).appName

        //通知权限
        mBinding.tv1.singleClick {
            // Only this row opens the notification-listener system settings; rows 2 to 6 go
            // through NotificationUtils.open instead.
            mActivity.startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS))
        }

        mBinding.tv2.singleClick {
            NotificationUtils.open(mActivity)
        }

        mBinding.tv3.singleClick {
            NotificationUtils.open(mActivity)
        }

        mBinding.tv4.singleClick {
            NotificationUtils.open(mActivity)
        }

        mBinding.tv5.singleClick {
            NotificationUtils.open(mActivity)
        }

        mBinding.tv6.singleClick {
            NotificationUtils.open(mActivity)
        }

        // Must stay after the singleClick setup, because a granted permission then replaces that
        // row's listener.
        permissionCheckIsOPen()

    }

    override fun initData() {

    }


    private fun permissionCheckIsOPen() {

        XXPermissions.with(mActivity)
            .permission(Permission.READ_CONTACTS)
            .permission(arrayListOf(Permission.CALL_PHONE))
            .permission(Permission.READ_CALL_LOG)
            .permission(Permission.READ_SMS)
            .request(object : OnPermissionCallback {

                // permissions lists only what was granted, so each check below sets one or two
                // rows; e.g. granting contacts and SMS only marks tv2, tv5 and tv6 "已开启" and
                // leaves tv3 and tv4 as "去设置".
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    //联系人想 权限
                    if (permissions.contains(Permission.READ_CONTACTS)) {
                        mBinding.tv2.text = "已开启"
                        mBinding.tv5.text = "已开启"
                        // An empty listener keeps an already granted row from sending the user to
                        // settings again.
                        mBinding.tv2.setOnClickListener { }
                        mBinding.tv5.setOnClickListener { }
                    } else {
                        mBinding.tv2.text = "去设置"
                        mBinding.tv5.text = "去设置"
                    }
                    //打电话权限
                    if (permissions.contains(Permission.CALL_PHONE)) {
                        mBinding.tv3.text = "已开启"
                        mBinding.tv3.setOnClickListener { }
                    } else {
                        mBinding.tv3.text = "去设置"
                    }
                    //通话记录
                    if (permissions.contains(Permission.READ_CALL_LOG)) {
                        mBinding.tv4.text = "已开启"
                        mBinding.tv4.setOnClickListener { }
                    } else {
                        mBinding.tv4.text = "去设置"
                    }
                    //读sms 权限
                    if (permissions.contains(Permission.READ_SMS)) {
                        mBinding.tv6.text = "已开启"
                        mBinding.tv6.setOnClickListener { }
                    } else {
                        mBinding.tv6.text = "去设置"
                    }
                }

                // Denied permissions are only logged; their rows keep whatever text the layout or
                // onGranted gave them.
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    LoggerUtil.v(permissions.toString())
                }
            })
    }
}
