/*
 * Reloads the current tab's data once the device-list fetch ends, whatever the outcome.
 */
package com.zt.sczs.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 *
 *@Desc :获取测量设备列表结束后，重新加载当前tab的数据
 */
internal suspend fun HeartRateViewModel.reloadTabData(collector: FlowCollector<List<String>>, e: Throwable?) {
    getTabData(tab)
}
