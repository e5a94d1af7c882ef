/*
 * Shows or hides the status labels for weight, BMI, muscle mass and water from a list of measure
 * report results, matching each entry by its code.
 */
package com.zt.sczs.home.viewmodel

import android.view.View
import com.zt.sczs.commonview.bean.MeasureReportResultBean

/**
 * A null list changes nothing; codes other than these four are ignored, and when a code repeats,
 * the last entry wins.
 */
internal suspend fun updateStatus(model: WeightViewModel, list: MutableList<MeasureReportResultBean>?) {
    list?.forEach {
        if (it.code == "typeWeight") {
            // codeValue is parsed as a float; only a positive value shows the label with the
            // entry's name, while zero or a negative value hides it.
            if (it.codeValue.toFloat() > 0f) {
                model.mBinding.tvStatus.text = it.name
                model.mBinding.tvStatus.visibility = View.VISIBLE
            } else {
                model.mBinding.tvStatus.visibility = View.GONE
            }
        } else if (it.code == "typeBmi") {
            if (it.codeValue.toFloat() > 0f) {
                model.mBinding.tvBmiStatus.text = it.name
                model.mBinding.tvBmiStatus.visibility = View.VISIBLE
                // Unlike the weight label, the other three also go through setTextStatus with the
                // name, or an empty string when the name is null.
                model.setTextStatus(it.name ?: "", model.mBinding.tvBmiStatus)
            } else {
                model.mBinding.tvBmiStatus.visibility = View.GONE
            }
        } else if (it.code == "typeMuscleMass") {
            if (it.codeValue.toFloat() > 0f) {
                model.mBinding.tvMuscleStatus.text = it.name
                model.mBinding.tvMuscleStatus.visibility = View.VISIBLE
                model.setTextStatus(it.name ?: "", model.mBinding.tvMuscleStatus)
            } else {
                model.mBinding.tvMuscleStatus.visibility = View.GONE
            }
        } else if (it.code == "typeWater") {
            if (it.codeValue.toFloat() > 0f) {
                model.mBinding.tvWaterStatus.text = it.name
                model.mBinding.tvWaterStatus.visibility = View.VISIBLE
                model.setTextStatus(it.name ?: "", model.mBinding.tvWaterStatus)
            } else {
                model.mBinding.tvWaterStatus.visibility = View.GONE
            }
        }
    }
}
