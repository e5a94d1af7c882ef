/*
 * Handles a MessageDialog button press by navigating through ARouter to the /mine/healthrecords
 * route; SingleClickListener sets it as the OK button of its prompt about missing personal
 * information.
 */
package com.zt.sczs.home.fragment

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener

object HealthRecordsClickHandler: OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(
        dialog: MessageDialog?,
        v: View
    ): Boolean {
        ARouter.getInstance().build("/mine/healthrecords").navigation()
        return  false
    }

}
