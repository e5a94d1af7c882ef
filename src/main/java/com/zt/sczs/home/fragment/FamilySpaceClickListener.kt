/*
 * Debounced click handler that lets only users with complete personal info open
 * FamilySpaceActivity. Users without it get a prompt dialog instead, and users with it are sent to
 * the activity through the fragment's context.
 */
package com.zt.sczs.home.fragment

import android.content.Intent
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.kongzue.dialogx.dialogs.MessageDialog
import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.FamilySpaceActivity
import com.obvolin.common.common.utils.lastClickTime

class FamilySpaceClickListener(
    private val time: Long,
    private val target: View,
    private val viewModel: HomeViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val current = System.currentTimeMillis()
        // lastClickTime is one top-level value shared by every listener that imports it, so a
        // click on any of them within time ms blocks this one. Checkable targets skip the wait.
        if (current - lastClickTime > time || target is Checkable) {
            lastClickTime = current
            // Throws ClassCastException if target is not an ImageView.
            target as ImageView
            //判断用户是否设置完成了身高体重等信息，如果设置成功，那么就可以访问，反之就无法访问
            if(!UserUtils.getCurrentUserIsCompleteInfo()){
                MessageDialog.show("提示","您还未完善身高，体重等个人信息，完善后才能使用此功能！","去完善","取消")
                    .setOkButton(HealthRecordsClickHandler)
                // Returning here keeps the activity from opening while the dialog is shown.
                return
            }
            //跳转到FamilySpaceActivity页面
            val itX =Intent()
            // requireContext() throws IllegalStateException if the fragment is not attached when
            // the click arrives.
            itX.setClass(viewModel.mFragment.requireContext(), FamilySpaceActivity::class.java)
            viewModel.mFragment.requireContext().startActivity(itX)
        }
    }
}
