/*
 * Debounced click handler on a MagicProgressCircle that opens SportActivity only for users whose
 * height and weight info is complete. Other users see a prompt whose confirm button uses
 * HealthRecordsClickHandler.
 */
package com.zt.sczs.home.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import com.kongzue.dialogx.dialogs.MessageDialog
import com.liulishuo.magicprogresswidget.MagicProgressCircle
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.SportActivity
import com.obvolin.common.common.utils.lastClickTime

class SportClickListener(
    private val time: Long,
    private val target: View,
    private val viewModel: HomeViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        // lastClickTime is shared across listeners, so a recent click elsewhere can swallow this
        // one. Checkable targets bypass the wait.
        if (current - lastClickTime > time || target is Checkable) {
            lastClickTime = current
            // Throws ClassCastException unless target is a MagicProgressCircle.
            target as MagicProgressCircle
            //判断用户是否设置完成了身高体重等信息，如果设置成功，那么就可以访问，反之就无法访问
            if(!UserUtils.getCurrentUserIsCompleteInfo()){
                MessageDialog.show("提示","您还未完善身高，体重等个人信息，完善后才能使用此功能！","去完善","取消")
                    .setOkButton(HealthRecordsClickHandler)
                // Stops here so no activity starts behind the dialog.
                return
            }
            // 调转到运动页面
            val it =Intent()
            // requireContext() throws if the fragment is detached, and unlike the sleep listener
            // no extras are added.
            it.setClass(viewModel.mFragment.requireContext(),SportActivity::class.java)
            viewModel.mFragment.requireContext().startActivity(it)
        }
    }
}
