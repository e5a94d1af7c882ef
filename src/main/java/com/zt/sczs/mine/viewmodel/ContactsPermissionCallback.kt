/*
 * Handles the contacts permission request: when granted, it opens the system contact picker; when
 * permanently denied, it offers a dialog that leads to the app's permission settings.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.provider.ContactsContract

import androidx.core.app.ActivityCompat

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog

internal class ContactsPermissionCallback(
    private val model: NewAddressViewModel
) : OnPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, bln: Boolean) {
        // With XXPermissions, bln reports whether all requested permissions were granted, so a
        // partial grant opens nothing.
        if (bln) {
            val intent = Intent(
                Intent.ACTION_PICK,
                ContactsContract.Contacts.CONTENT_URI
            )
            // The picked contact comes back to mActivity under request code 102.
            ActivityCompat.startActivityForResult(model.mActivity,intent, 102, null)
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean){
        if (never) {
            MessageDialog.show("提示", "您拒绝了授权，请手动授予读取通讯录权限", "好的")
                .setOkButtonClickListener { dialog, v -> // 如果用户勾选了不再询问，则跳转到应用权限系统设置页面
                    XXPermissions.startPermissionActivity(model.mActivity, permissions)
                    false
                }
        }
    }
}
