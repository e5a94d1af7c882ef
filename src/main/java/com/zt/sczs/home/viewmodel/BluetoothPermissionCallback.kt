/*
 * Permission callback that runs the given block only when all requested permissions are granted.
 * On a permanent denial it shows a dialog whose button opens the system permission page for the
 * denied permissions. Partial grants and one-time denials do nothing.
 */
package com.zt.sczs.home.viewmodel

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog

class BluetoothPermissionCallback(
    private val block: () -> Unit,
    private val model: WeightViewModel
) : OnPermissionCallback{
    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        if (all){
            block()
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        if (never){
            MessageDialog.show("权限", "请先打开该应用蓝牙(附件设备)权限,才能检测到附近蓝牙设备","去开启")
                .setOkButtonClickListener { _, _ ->
                    XXPermissions.startPermissionActivity(model.mActivity as Activity,permissions)
                    false
                }
        }
    }
}
