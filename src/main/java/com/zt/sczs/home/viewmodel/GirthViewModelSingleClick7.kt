/*
 * Click listener for the thigh card that opens the bottom scale dialog for measurement type 5,
 * with its title and its measuring instructions.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick7(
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
            // Falls back to 50.0 as the dialog's starting value when largeHighLivaDate holds no
            // value yet, so the scale always has a number to show.
            viewModel.bottomScaleviewDailog(5, "大腿围", "将卷尺水平地圈在臀下(大腿根部)一周，由松慢慢收紧", viewModel.largeHighLivaDate.value ?: 50.0)
        }
    }
}
