/*
 * Fills the binding's lowest and highest value and time fields from the bean, writing "--" for any
 * missing value.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressureMaxMinValueBean
import com.zt.sczs.commonview.utils.SystemTools

/**
 * Max-min data binding updater - updates UI with max-min data
 */
internal class MaxMinBindingUpdater(private val viewModel: BloodPressureViewModel) {
    suspend operator fun invoke(bean: BloodPressureMaxMinValueBean?) {
        viewModel.mBinding.tvMin.text = bean?.lowValue ?: "--"
        if (bean?.lowTime != null) {
            // Copied to a local so the null check smart-casts for the formatting call.
            val lowTime = bean.lowTime
            if (lowTime != null) {
                // Parses the full timestamp and keeps only hour and minute, so 07:45:12 displays
                // as 07:45.
                viewModel.mBinding.tvTimeMin.text = SystemTools.getFormat(SystemTools.getDate(lowTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm")
            }
        } else {
            // A null bean also lands here, showing "--".
            viewModel.mBinding.tvTimeMin.text = "--"
        }
        viewModel.mBinding.tvMax.text = bean?.highValue ?: "--"
        if (bean?.highTime != null) {
            val highTime = bean.highTime
            if (highTime != null) {
                viewModel.mBinding.tvTimeMax.text = SystemTools.getFormat(SystemTools.getDate(highTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm")
            }
        } else {
            viewModel.mBinding.tvTimeMax.text = "--"
        }
    }
}
