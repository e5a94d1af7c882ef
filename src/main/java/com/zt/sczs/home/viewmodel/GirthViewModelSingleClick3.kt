/*
 * Click listener for the bust card that opens the bottom scale dialog for measurement type 1, with
 * its title and its measuring instructions.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick3(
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
            // Falls back to 50.0 as the dialog's starting value when bustLivaDate holds no value
            // yet.
            viewModel.bottomScaleviewDailog(1, "胸围", "以乳点为起测点，将卷尺水平地在胸部最丰满处一周，由松慢慢收紧", viewModel.bustLivaDate.value ?: 50.0)
        }
    }
}
