package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartSportBean
import com.zt.sczs.home.databinding.ActivityWatchHrBinding

private suspend fun WatchHrViewModel.updateHeartChart(heartSport: HeartSportBean?) {
    // Any type other than "heartRate" draws sport values; a null heartSport passes null data to
    // the chart.
    if (type == "heartRate") {
        (mBinding as ActivityWatchHrBinding).lineChart.initChartHr(
            heartSport?.heartRate,
            "data_size",
            30f
        )
    } else {
        (mBinding as ActivityWatchHrBinding).lineChart.initChartSports(
            heartSport?.sportValue,
            "data_size",
            0f
        )
    }
}
