/*
 * Shows the latest high/low reading from a chart result and hands both series to the line chart;
 * null data changes nothing.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressChartBean

internal class BloodPressChartUpdater(
    private val viewModel: BloodPressureViewModel
) : suspend (BloodPressChartBean?) -> Unit {
    override suspend fun invoke(data: BloodPressChartBean?) {
        data?.let {
            data.highValue?.let {
                if (it.isNotEmpty()) {
                    // Last entries form the reading: highs [120, 135], lows [80, 88] show 135/88.
                    val high = it[it.size - 1].value?.toInt().toString()
                    data.lowValue?.let { low ->
                        if (low.isNotEmpty())
                            viewModel.mBinding.tvIndexValue.text = high + "/" + low[low.size - 1].value?.toInt().toString()
                    }
                }
            }
            // An empty or null series on either side shows 00/00 instead.
            if (data.highValue.isNullOrEmpty() || data.lowValue.isNullOrEmpty()) {
                viewModel.mBinding.tvIndexValue.text = "00/00"
            }
            viewModel.initChart(viewModel.mBinding.lineChart, data.highValue?.toMutableList(), data.lowValue?.toMutableList(), "data_size", 30f)
        }
    }
}
