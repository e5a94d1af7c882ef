/*
 * After a save succeeds, marks the current user's info as complete, sends a tracking event, shows
 * a toast, broadcasts a user update and then closes the activity.
 */
package com.zt.sczs.mine.activity

import android.content.Context
import android.content.Intent
import com.zt.sczs.commonview.utils.UserUtils
import com.obvolin.common.common.utils.ToastUtils

internal fun onSaveSuccess(
    model: HealthRecordsViewModel,
    it: String,
) {
    UserUtils.currentUserIsCompleteInfo = true
    model.mActivity.sendBuryingPoint("修改我的档案")
    ToastUtils.showShort("保存成功", model.mActivity as Context)
    model.mActivity.sendBroadcast(Intent("action_user_update"))
    model.mActivity.finish()
}
