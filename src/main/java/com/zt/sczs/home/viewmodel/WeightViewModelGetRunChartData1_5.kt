/*
 * Draws the line chart for the body metric currently selected in currentWeightIndexType, using a
 * weight result bean. The key picks one of fifteen series on the bean. Each entry becomes a point
 * that keeps its time and turns its value into a Float. The points gather in a list that is passed
 * with mBinding.lineChart to initChart, so currentWeightIndexType must be set before this is
 * called.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.WeightResultBean

internal fun WeightViewModel.showRunChart(bean: WeightResultBean?) {
    // A null bean skips everything, so the chart keeps whatever it last showed.
    bean?.let {
        // A new list is made on each call, so points from an earlier metric never carry over.
        val datas = ArrayList<InfluxData>()
        // There is no else branch, so a key outside the fifteen listed matches nothing and
        // initChart is not called.
        when (currentWeightIndexType) {
            "weight" -> {
                // Each entry keeps its time, and a null value is plotted as 0: an entry with a
                // null value at time t becomes InfluxData(t, 0f).
                bean.weight.forEach {
                    datas.add(
                        InfluxData(
                            it.time, (it.value ?: 0.0f).toFloat()
                        )
                    )
                }
                // An empty series still reaches initChart, so the chart is rebuilt with no points.
                initChart(mBinding.lineChart, datas)
            }
            "ffm" -> {
                // This branch and the ones after it repeat the weight mapping, and differ only in
                // which series of the bean they read.
                bean.ffm.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "fatMass" -> {
                bean.fatMass.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "fatRate" -> {
                bean.fatRate.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "bmr" -> {
                bean.bmr.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "skeWeight" -> {
                bean.skeWeight.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "skeMuscleRate" -> {
                bean.skeMuscleRate.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "muscleMass" -> {
                bean.muscleMass.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "protein" -> {
                bean.protein.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "bodyWater" -> {
                bean.bodyWater.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "visceralFatLevel" -> {
                bean.visceralFatLevel.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "bmi" -> {
                bean.bmi.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "subFat" -> {
                bean.subFat.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "bodyAge" -> {
                bean.bodyAge.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
            "ci" -> {
                bean.ci.forEach {
                    datas.add(InfluxData(it.time, (it.value ?: 0.0f).toFloat()))
                }
                initChart(mBinding.lineChart, datas)
            }
        }
    }
}
