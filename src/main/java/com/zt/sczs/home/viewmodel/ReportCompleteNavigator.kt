/*
 * Once a report is ready, clears the stored measure id, hides the generate-report button and opens
 * HeartRateReportActivity carrying the view model's footer.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import android.view.View

import com.zt.sczs.commonview.utils.UserUtils
import com.zt.sczs.home.activity.HeartRateReportActivity
import com.zt.sczs.home.databinding.ActivityHeartrateBinding

internal class  ReportCompleteNavigator(private val viewModel: HeartRateViewModel) {
    fun navigate(){
        UserUtils.setMeasureId(0)
        // Throws if mBinding is not an ActivityHeartrateBinding.
        val bindingView = viewModel.mBinding as ActivityHeartrateBinding
        bindingView.tvGenerateReport.visibility = View.GONE
        val activity = viewModel.mActivity
        val footer = viewModel.footer
        val intent = Intent()
        intent.setClass(activity, HeartRateReportActivity::class.java)
        // The "type" extra holds the value "foot", and the footer itself goes under the key
        // "foot".
        intent.putExtra("type", "foot")
        intent.putExtra("foot", footer)
        activity.startActivity(intent)
    }
}
