/*
 * Redraws the shared line chart for the selected tab (steps, distance or calories), each with its
 * own colour and y-axis maximum; any other tab position leaves the chart unchanged.
 */
package com.zt.sczs.home.viewmodel

import android.graphics.Color
import com.zt.sczs.commonview.bean.SportChartBean

fun StepViewModel.updateStepChart(chart: SportChartBean?) {
    when (currentTabPosition) {
        0 -> {
            // The y maximum is twice the series peak, with a floor of 7: a peak of 3 gives 6,
            // which is raised to 7, and a null chart gives 200.
            var max = (chart?.stepMax ?: 100f) * 2
            if (max < 7) {
                max = 7f
            }
            // Only the step tab passes true as the last flag; a null chart passes a null list.
            initChart(
                mBinding.lineChart,
                chart?.stepValue?.toMutableList(),
                "data_size",
                max,
                Color.parseColor("#ffffff"),
                Color.parseColor("#fddd60"),
                true
            )
        }
        1 -> {
            var max = (chart?.disMax ?: 100f) * 2
            if (max < 7) {
                max = 7f
            }
            initChart(
                mBinding.lineChart,
                chart?.disValue?.toMutableList(),
                "data_size",
                max,
                Color.parseColor("#ffffff"),
                Color.parseColor("#7cffb2"),
                false
            )
        }
        2 -> {
            var max = (chart?.calMax ?: 100f) * 2
            if (max < 7) {
                max = 7f
            }
            initChart(
                mBinding.lineChart,
                chart?.calValue?.toMutableList(),
                "data_size",
                max,
                Color.parseColor("#ffffff"),
                Color.parseColor("#ff9668"),
                false
            )
        }
    }
}
