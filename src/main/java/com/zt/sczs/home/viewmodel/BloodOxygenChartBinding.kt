/*
 * Feeds the four series of a chart bean into the view model's four line charts, all of which use
 * the data_size axis labelling.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import com.zt.sczs.commonview.bean.BloodOxyChartBean

internal fun BloodOxygenViewModel.bindCharts(data: BloodOxyChartBean?) {
    // A null bean yields empty lists. Only this oxygen chart passes distinct colours, a "%" string
    // and a non-zero final value.
    initChart(
        mBinding.lineChart, data?.oxygenValue.orEmpty().toMutableList(), "data_size", 100.0f, Color.parseColor("#909090"),
        Color.parseColor("#22aead"), "%", 70f
    )
    initChart(
        mBinding.lineChartHeartLoad, data?.cardiacLoad.orEmpty().toMutableList(), "data_size", 70.0f, Color.parseColor("#ffffff"),
        Color.parseColor("#ffffff"), "", 0f
    )
    initChart(
        mBinding.lineChartBreathe, data?.respirationRate.orEmpty().toMutableList(), "data_size", 50.0f, Color.parseColor("#ffffff"),
        Color.parseColor("#ffffff"), "", 0f
    )
    initChart(
        mBinding.lineChartLowoxytime, data?.hypoxiaTime.orEmpty().toMutableList(), "data_size", 300.0f, Color.parseColor("#ffffff"),
        Color.parseColor("#ffffff"), "", 0f
    )
}
