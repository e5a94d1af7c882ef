/*
 * Fills the max, min and average temperature labels from one bean, each value passed through
 * decimalHandler(value, 1, false) and suffixed with ℃. Max and min also show their time, parsed as
 * yyyy-MM-dd HH:mm:ss and shown as HH:mm. A null bean or a missing entry shows -- in that entry's
 * labels.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.TemptureMaxMinAvgBean
import com.zt.sczs.commonview.utils.SystemTools

suspend fun TemperatureViewModel.updateTemperatureMaxMin(
    temptureMaxMinAvgBean: TemptureMaxMinAvgBean?,
) {
    // A null bean fails this check as well. A present highValue whose value is null is formatted
    // as 0.0.
    if (temptureMaxMinAvgBean?.highValue != null) {
        mBinding.tvMax.text = "${SystemTools.decimalHandler(temptureMaxMinAvgBean.highValue?.value ?: 0.0, 1, false)}℃"
        // If the time is null, an empty string is given to getDate. A time ending in 14:05:30
        // shows as 14:05.
        mBinding.tvTimeMax.text = SystemTools.getFormat(SystemTools.getDate(temptureMaxMinAvgBean.highValue?.time ?: "", "yyyy-MM-dd HH:mm:ss"), "HH:mm")
    } else {
        mBinding.tvMax.text = "--"
        mBinding.tvTimeMax.text = "--"
    }
    if (temptureMaxMinAvgBean?.lowValue != null) {
        mBinding.tvMin.text = "${SystemTools.decimalHandler(temptureMaxMinAvgBean?.lowValue?.value ?: 0.0, 1, false)}℃"
        mBinding.tvTimeMin.text = SystemTools.getFormat(SystemTools.getDate(temptureMaxMinAvgBean?.lowValue?.time ?: "", "yyyy-MM-dd HH:mm:ss"), "HH:mm")
    } else {
        mBinding.tvMin.text = "--"
        mBinding.tvTimeMin.text = "--"
    }
    // avgValue is a bare number rather than a value-and-time entry, so the average has no time
    // label.
    if (temptureMaxMinAvgBean?.avgValue != null) {
        mBinding.tvAvg.text = "${SystemTools.decimalHandler(temptureMaxMinAvgBean.avgValue ?: 0.0, 1, false)}℃"
    } else {
        mBinding.tvAvg.text = "--"
    }
}
