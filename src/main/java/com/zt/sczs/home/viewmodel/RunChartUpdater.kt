/*
 * Redraws the girth trend chart for the selected measure. From a result bean it takes the series
 * named by model.currentGirthType and passes it, together with the binding's lineChart, to
 * model.initChart. The model's binding must be an ActivityGirthBinding, or the cast throws.
 */
package com.zt.sczs.home.viewmodel

import com.github.mikephil.charting.charts.LineChart
import com.zt.sczs.commonview.bean.GirthResultBean
import com.zt.sczs.home.databinding.ActivityGirthBinding

class RunChartUpdater(private val model: GirthViewModel) :
    suspend (GirthResultBean?) -> Unit {
    override suspend fun invoke(it: GirthResultBean?) {
        // A null result keeps whatever the chart already shows.
        if (it == null) return
        // The keys match the result bean's field names. Any other type value matches no branch,
        // and nothing is redrawn.
        when (model.currentGirthType) {
            "cnemis" -> {
                // The branches differ only in which series they read.
                val mData4Entry = it.cnemis
                (model.mBinding as ActivityGirthBinding).lineChart.let {
                    model.initChart(it, mData4Entry)
                }
            }
            "waistline" -> {
                val mData4Entry = it.waistline
                (model.mBinding as ActivityGirthBinding).lineChart.let {
                    model.initChart(it, mData4Entry)
                }
            }
            "chest" -> {
                val mData4Entry = it.chest
                (model.mBinding as ActivityGirthBinding).lineChart.let {
                    model.initChart(it, mData4Entry)
                }
            }
            "thigh" -> {
                val mData4Entry = it.thigh
                (model.mBinding as ActivityGirthBinding).lineChart.let {
                    model.initChart(it, mData4Entry)
                }
            }
            "hipline" -> {
                val mData4Entry = it.hipline
                (model.mBinding as ActivityGirthBinding).lineChart.let {
                    model.initChart(it, mData4Entry)
                }
            }
            "upperarm" -> {
                val mData4Entry = it.upperarm
                (model.mBinding as ActivityGirthBinding).lineChart.let {
                    model.initChart(it, mData4Entry)
                }
            }
        }
    }
}
