/*
 * Fills model.datas with heart-rate points taken from the first InfluxResultBean of a query
 * result.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.InfluxData
import com.zt.sczs.commonview.bean.InfluxResultBean

internal class TabDataCollector(private val model: HeartRateViewModel) {
    suspend operator fun invoke(its: List<InfluxResultBean>) {
        // The list is cleared even when the result is empty, so an empty result leaves the chart
        // with no points.
        model.datas.clear()
        if (its.isNotEmpty()) {
            val innerList =
                its[0].values
            innerList?.let {
                // Each row needs at least two entries: a time at index 0 and a value at index 1.
                // For example, a row of [t, 72] becomes InfluxData("t", 72.0f). Shorter or null
                // rows are skipped.
                for (list: List<Any?>? in innerList) {
                    if (list != null && list.size > 1) {
                        val time = (list[0]?.toString()) ?: ""
                        // A null value stays null, but non-numeric text makes toFloat throw.
                        val vale = (list[1]?.toString())?.toFloat()
                        model.datas.add(InfluxData(time, vale))
                    }
                }
            }
        }
    }
}
