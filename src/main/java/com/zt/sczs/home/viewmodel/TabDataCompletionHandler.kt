/*
 * Draws the heart-rate line chart from model.datas after the tab query flow ends.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.InfluxResultBean
import com.zt.sczs.home.databinding.ActivityHeartrateBinding
import kotlinx.coroutines.flow.FlowCollector

internal class TabDataCompletionHandler(
    private val model: HeartRateViewModel,
    private val tabUnit: String
) {
    /**
     * This runs on both success and failure, and the throwable is ignored.
     */
    suspend operator fun invoke(it: FlowCollector<List<InfluxResultBean>>, throwable: Throwable?) {
        // mBinding must be an ActivityHeartrateBinding, or the cast throws.
        val lineChart = (model.mBinding as ActivityHeartrateBinding).lineChart
        model.initChart(
            lineChart,
            model.datas,
            tabUnit
        )
    }
}
