/*
 * Loads heart-rate history for one chart tab. It builds an InfluxParamsBean, requests it from the
 * repository, unwraps each response through TabDataTransform and stores the points with
 * TabDataCollector. It then draws the chart with TabDataCompletionHandler.
 */
package com.zt.sczs.home.viewmodel

import com.jalroto.ble.BleMainProxy
import com.zt.sczs.commonview.bean.InfluxParamsBean
import com.zt.sczs.commonview.bean.InfluxResultBean
import com.zt.sczs.commonview.bean.Tags
import com.zt.sczs.commonview.utils.UserUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class TabDataLoader(
    private val tabUnit: String,
    private val model: HeartRateViewModel
) {
    suspend operator fun invoke() {
        val bean = InfluxParamsBean()
        // The display span sets the query granularity: "day" maps to hour, "hour" maps to min and
        // "week" maps to day. Any other tabUnit leaves timeUnit unset by this code.
        when (tabUnit) {
            "day" -> {
                bean.timeUnit = "hour"
            }

            "hour" -> {
                bean.timeUnit = "min"
            }

            "week" -> {
                bean.timeUnit = "day"
            }
        }
        bean.tabUnit = tabUnit
        bean.indiName = "HEART_RATE"
        val mac = BleMainProxy.BLE_CUR_CONNECT?.leName ?: ""
        // The device tag prefers model.selectDeviceName, then the currently connected BLE device's
        // leName, and falls back to an empty string.
        bean.tags = Tags(
            UserUtils.getCurrentUserId().toString(),
            model.selectDeviceName ?: mac
        )
        val started = model.mRepository.influxList(bean)
            .onStart(TabDataStartAction(model))
        // catch sits before onCompletion. Because of this, a failed request is handled first, and
        // the chart is still drawn afterwards.
        flow<List<InfluxResultBean>> { TabDataTransform(started)(this) }
            .catch { TabDataErrorHandler(model).handle(it) }
            .onCompletion { TabDataCompletionHandler(model, tabUnit)(this, it) }
            .collectLatest { TabDataCollector(model)(it) }

    }
}
