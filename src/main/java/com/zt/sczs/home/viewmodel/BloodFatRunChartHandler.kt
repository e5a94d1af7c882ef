/*
 * Builds the blood fat line chart from a BloodFatIndexBean. The view model's indexType picks one
 * of four series, and each point in it becomes an InfluxData. The last point goes to setValue, and
 * the collected list is then handed to initChart. handle relies on mBinding being an
 * ActivityBloodfatBinding.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatIndexBean
import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.TimeValueBean
import com.zt.sczs.home.databinding.ActivityBloodfatBinding

internal class BloodFatRunChartHandler(
    private val model: BloodFatViewModel,
) {

    /**
     * indexType 0 to 3 selects total cholesterol, triglyceride, high density lipoprotein or low
     * density lipoprotein values; any other value calls no setValue and still redraws the chart
     * with an empty list.
     */
    fun handle(bean: BloodFatIndexBean) {
        val influxes: MutableList<InfluxData> = mutableListOf()
        when (model.indexType) {
            0 -> {
                val data = bean.totalCholesterolValue
                // A null value is plotted as 0f rather than skipped, so there is one chart point
                // for each source entry.
                data?.forEach { entity ->
                    influxes.add(
                        InfluxData(
                            time = entity.time,
                            value = (entity.value?.toFloat() ?: 0f)
                        )
                    )
                }
                // When the series is null or empty, a placeholder with an empty time and value 0.0
                // is passed to setValue instead of a reading.
                if (data.isNullOrEmpty()) {
                    model.setValue(TimeValueBean(time = "", value = 0.0), 0)
                } else {
                    // The last entry is passed as the reading to show; with three readings,
                    // data[2] is used.
                    val bean: TimeValueBean = data[data.size - 1]
                    model.setValue(bean, 0)
                }
            }
            1 -> {
                val data = bean.triglycerideValue
                // Same mapping as index 0, applied to the triglyceride series.
                data?.forEach { entity ->
                    influxes.add(
                        InfluxData(
                            time = entity.time,
                            value = entity.value?.toFloat() ?: 0f
                        )
                    )
                }
                if (data.isNullOrEmpty()) {
                    model.setValue(TimeValueBean( time = "", value = 0.0), 1)
                } else {
                    val bean: TimeValueBean = data[data.size - 1]
                    model.setValue( bean, 1)
                }
            }
            2 -> {
                val data = bean.highDensityLipoproteinValue
                // Same mapping, applied to the high density lipoprotein series.
                data?.forEach { entity ->
                    influxes.add(
                        InfluxData(
                            time = entity.time,
                            value = entity.value?.toFloat() ?: 0f
                        )
                    )
                }
                if (data.isNullOrEmpty()) {
                    model.setValue(TimeValueBean(time = "", value = 0.0), 2)
                } else {
                    val bean: TimeValueBean = data[data.size - 1]
                    model.setValue( bean, 2)
                }
            }
            3 -> {
                val data = bean.lowDensityLipoproteinValue
                // Same mapping, applied to the low density lipoprotein series.
                data?.forEach { entity ->
                    influxes.add(
                        InfluxData(
                            time = entity.time,
                            value = entity.value?.toFloat() ?: 0f
                        )
                    )
                }
                if (data.isNullOrEmpty()) {
                    model.setValue(TimeValueBean( time = "", value = 0.0), 3)
                } else {
                    val bean: TimeValueBean = data[data.size - 1]
                    model.setValue( bean, 3)
                }
            }
        }

        // The chart is drawn after setValue with whatever points were collected, even none.
        model.initChart((model.mBinding as ActivityBloodfatBinding).lineChart, influxes)
    }
}
