/*
 * Turns paged blood readings into timestamped chart points, draws them on the fragment's line
 * chart, then styles the display from the last reading. Null or empty rows leave the chart
 * untouched.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.PageResultListData
import com.zt.sczs.commonview.utils.SystemTools
import com.zt.sczs.home.databinding.FragmentMainBsBinding

import java.util.Date

fun MainBsViewModel.updateBloodChart(value: PageResultListData<BloodData>){
    value.rows?.let {dataList->
        if(dataList.isNotEmpty()) {
            // Reverses the rows in place, changing the order of the caller's list.
            java.util.Collections.reverse(dataList)
            val fluxQueryResult = mutableListOf<InfluxData>()
            dataList.forEach { bloodData ->
                val time = (bloodData.startMonitorTime ?: 0L) + bloodData.packageNo * (deviation + (3 * 60 * 1000))
                // The time is the start plus packageNo steps of deviation plus three minutes, plus
                // calibration, with nulls counting as zero. For example, deviation 0 and packageNo
                // 2 give start plus 360000 ms.
                val dataTime = time + (bloodData.calibrationTime ?: 0L)
                val dateStr = SystemTools.getFormat(Date(dataTime), "yyyy-MM-dd HH:mm:ss")
                fluxQueryResult.add(InfluxData(dateStr, bloodData.bloodSugarValue.toFloat()))
            }
            val chart = (mBinding as FragmentMainBsBinding).lineChart
            initChart(chart, fluxQueryResult, "data_size")
            setBloodSugarValueStyle(dataList[dataList.size - 1].bloodSugarValue, dataList[dataList.size - 1].packageNo)
        }
    }
}
