/*
 * Dialog button listener that opens the my-watch route from the view model's activity.
 */
package com.zt.sczs.home.viewmodel

import android.app.Activity
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

/**
 * 弹窗按钮点击：跳转到我的手表页。
 */
class MyWatchDialogClickListener(private val viewModel: BloodPressureViewModel) :
    OnDialogButtonClickListener<MessageDialog> {

    override fun onClick(dialog: MessageDialog?, v: View?): Boolean {
        // Starts the route for a result with request code 100, the same code the watch search
        // route uses, so the activity gets results from both under one code.
        ARouter.getInstance()
            .build("/mine/my_watch")
            .navigation(viewModel.mActivity as Activity, 100)
        return false
    }
}
