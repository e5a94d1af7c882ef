/*
 * Writes a blood-pressure average summary into the view model's binding: the high/low average, six
 * level counts and percentages, and a pie chart; null fields fall back to zero.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodPressAvgPercentageBean

internal class BloodPressAvgPercentageHandler(
    private val viewModel: BloodPressureViewModel
) : suspend (BloodPressAvgPercentageBean?) -> Unit {
    override suspend fun invoke(data: BloodPressAvgPercentageBean?) {
        //平均值，没有则显示00/00
        var highValue = "00"
        var lowValue = "00"
        // toInt keeps only positive values, so 0 or below keeps "00"; e.g. high 0 and low 85 shows
        // 00/85.
        data?.highValue?.let {
            if (it.toInt() > 0) {
                highValue = it.toInt().toString()
            }
        }
        data?.lowValue?.let {
            if (it.toInt() > 0) {
                lowValue = it.toInt().toString()
            }
        }
        viewModel.mBinding.tvBpAvg.text = "$highValue/$lowValue"
        // Each level whose entry is missing, or all levels when data is null, shows 0次 here and 0%
        // below.
        viewModel.mBinding.tvLv1Time.text = "${data?.lv1?.value ?: 0}次"
        viewModel.mBinding.tvLv2Time.text = "${data?.lv2?.value ?: 0}次"
        viewModel.mBinding.tvLv3Time.text = "${data?.lv3?.value ?: 0}次"
        viewModel.mBinding.tvLv4Time.text = "${data?.lv4?.value ?: 0}次"
        viewModel.mBinding.tvLv5Time.text = "${data?.lv5?.value ?: 0}次"
        viewModel.mBinding.tvLv6Time.text = "${data?.lv6?.value ?: 0}次"

        viewModel.mBinding.tvLv1Percent.text = "${data?.lv1?.percentage ?: 0}%"
        viewModel.mBinding.tvLv2Percent.text = "${data?.lv2?.percentage ?: 0}%"
        viewModel.mBinding.tvLv3Percent.text = "${data?.lv3?.percentage ?: 0}%"
        viewModel.mBinding.tvLv4Percent.text = "${data?.lv4?.percentage ?: 0}%"
        viewModel.mBinding.tvLv5Percent.text = "${data?.lv5?.percentage ?: 0}%"
        viewModel.mBinding.tvLv6Percent.text = "${data?.lv6?.percentage ?: 0}%"

        // The pie chart is redrawn only for non-null data; a null result leaves whatever it showed
        // before.
        data?.run {
            viewModel.initPieChart(viewModel.mBinding.pieChart, this)
        }
    }
}
