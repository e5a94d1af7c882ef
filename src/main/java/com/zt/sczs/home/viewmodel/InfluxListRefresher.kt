/*
 * Hands each received InfluxData list to refreshList as a mutable copy.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.InfluxData

fun StepViewModel.influxListRefresher(): suspend (List<InfluxData>) -> Unit {
    return { list ->
        refreshList(list.toMutableList())
    }
}
