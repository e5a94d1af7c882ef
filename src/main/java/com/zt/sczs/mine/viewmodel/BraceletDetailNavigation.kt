package com.zt.sczs.mine.viewmodel

import android.content.Intent
import android.os.Bundle
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * Opens a watch setting screen with request code 100, the code whose result re-reads the switches.
 */
internal fun BraceletDetailViewModel.push(cls: Class<*>, bundle: Bundle? = null) {
    val intent = Intent(mActivity, cls)
    bundle?.let { intent.putExtras(it) }
    mActivity.startActivityForResult(intent, 100)
}

/**
 * Asks before the watch is left disconnected; confirm runs only on "确定". "解除绑定" unbinds the
 * watch instead, through the unbind listener (server, then watch).
 */
internal fun BraceletDetailViewModel.showTipDialog(confirm: () -> Unit) {
    MessageDialog.show("提示", "确定要断开手表连接吗?", "确定", "取消", "解除绑定")
        .setOkButtonClickListener { _, _ ->
            confirm()
            false
        }
        .setOtherButtonClickListener { _, _ ->
            BraceletDetailUnbindClickListener(500, mBinding.tvDisconn, this).onClick(mBinding.tvDisconn)
            false
        }
}

internal fun BraceletDetailViewModel.autoFinishActivity() {
    mActivity.finish()
}
