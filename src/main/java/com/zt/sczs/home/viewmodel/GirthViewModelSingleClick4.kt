/*
 * Click listener for the waist card that opens the bottom scale dialog for measurement type 2,
 * with its title and its measuring instructions.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import android.widget.Checkable
import androidx.cardview.widget.CardView
import com.obvolin.common.common.utils.lastClickTime

class GirthViewModelSingleClick4(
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
            // Falls back to 50.0 as the dialog's starting value when waistLivaDate holds no value
            // yet.
            viewModel.bottomScaleviewDailog(2, "腰围", "将卷尺放在髋骨上部和胸腔下部的地方，由松轻轻收紧", viewModel.waistLivaDate.value ?: 50.0)
        }
    }
}
