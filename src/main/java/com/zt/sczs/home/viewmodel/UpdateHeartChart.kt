/*
 * Redraws the activity's lineChart from a HeartSportBean. The type field chooses between
 * heart-rate and sport values, and each is copied into a mutable list for the matching chart
 * builder.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.HeartSportBean
import com.zt.sczs.home.databinding.ActivityWatchHrBinding

private suspend fun WatchHrViewModel.updateHeartChart(heartSport: HeartSportBean?) {
    // Any type other than exactly "heartRate" takes the sports branch, and a null bean or null
    // list passes null to the builder.
    if (type == "heartRate") {
        // The cast throws ClassCastException if mBinding is not an ActivityWatchHrBinding.
        initChartHr(
            (mBinding as ActivityWatchHrBinding).lineChart,
            heartSport?.heartRate?.toMutableList(),
            "data_size",
            30f
        )
    } else {
        initChartSports(
            (mBinding as ActivityWatchHrBinding).lineChart,
            heartSport?.sportValue?.toMutableList(),
            "data_size",
            0f
        )
    }
}
