/*
 * Follow-up handed to the location permission check: it sends a burying point with a fixed label,
 * then opens MeasureWeightActivity from the view model's activity.
 */
package com.zt.sczs.home.viewmodel

import android.content.Intent
import com.zt.sczs.home.activity.MeasureWeightActivity

class MeasureWeightNavigationAction(private val model: WeightViewModel) : () -> Unit {

    override fun invoke() {
        model.mActivity.sendBuryingPoint("点击请上秤测量")
        //跳转到测量页面
        model.mActivity.apply {
            val intent = Intent()
            intent.setClass(this, MeasureWeightActivity::class.java)
            startActivity(intent)
        }
    }
}
