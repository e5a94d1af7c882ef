/*
 * Takes a blood data flow error and emits nothing, leaving the collector without a value.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.bean.PageResultListData

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<PageResultListData<BloodData>>.ignoreBloodDataError(e: Throwable){
}
