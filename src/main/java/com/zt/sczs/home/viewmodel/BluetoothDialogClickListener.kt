/*
 * Dialog button listener that runs the Bluetooth check on the view model's activity and, in its
 * callback, requests location permission, which leads to the watch search page.
 */
package com.zt.sczs.home.viewmodel

import android.content.Context
import android.view.View

import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import com.zt.sczs.commonview.utils.SystemTools

/**
 * 弹窗按钮点击：检查蓝牙后请求定位权限。
 */
class BluetoothDialogClickListener(private val viewModel: BloodPressureViewModel) :
    OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
            // The permission request runs only inside the checkBluetooth callback, so it always
            // comes after the Bluetooth check.
            SystemTools.checkBluetooth(viewModel.mActivity as Context) {
            requestLocationPermission(viewModel)
        }
        return false
    }
}
