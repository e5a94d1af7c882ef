/*
 * Click listener that opens the bottom scale dialog for measurement type 4, seeded from
 * upHiplineLivaDate, with its title and instructions.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick6(
    private val time: Long,
    private val singleClick: View,
    private val viewModel: GirthViewModel
) : View.OnClickListener {

    override fun onClick(v: View) {
        //两次点击间隔需大于time
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > time || singleClick is Checkable) {
            lastClickTime = currentTime
            singleClick as CardView
            // Falls back to 50.0 as the dialog's starting value when upHiplineLivaDate holds no
            // value yet.
            viewModel.bottomScaleviewDailog(4, "上臀围", "将卷尺水平地圈在上臂最粗处一周，由松轻轻收紧", viewModel.upHiplineLivaDate.value ?: 50.0)
        }
    }
}
