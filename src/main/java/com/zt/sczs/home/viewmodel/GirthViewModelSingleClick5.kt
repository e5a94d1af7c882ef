/*
 * Click listener for the hip card that opens the bottom scale dialog for measurement type 3, with
 * its title and its measuring instructions.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick5(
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
            // Falls back to 50.0 as the dialog's starting value when hiplineLivaDate holds no
            // value yet.
            viewModel.bottomScaleviewDailog(3, "臀围", "将卷尺水平地圈在臀部最隆起的地方一周，由松慢慢收紧", viewModel.hiplineLivaDate.value ?: 50.0)
        }
    }
}
