/*
 * Rebuilds the line chart from the readings, passing the "data_size" label type and bounds 20 and
 * 45. It then shows the time from midnight to the last reading.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.utils.SystemTools

internal suspend fun TemperatureViewModel.updateTemperatureChart(datas: List<InfluxData>) {
    if (type == "tempture") {
        initChart(mBinding.lineChart, datas.toMutableList(), "data_size", 20f, 45f)
    } else {
        initChart(mBinding.lineChart, datas.toMutableList(), "data_size", 20f, 45f)
    }

    if (datas.isNotEmpty()) {
        // The last entry is taken as the latest time, so 14:30 gives "00:00-14:30".
        val date = SystemTools.getDate(datas[datas.size - 1].time,"yyyy-MM-dd HH:mm:ss")
        val dateStr = SystemTools.getFormat(date, "HH:mm")
        mBinding.tvTimeAvg.text = "00:00-$dateStr"
    } else {
        mBinding.tvTimeAvg.text = "--"
    }
}
