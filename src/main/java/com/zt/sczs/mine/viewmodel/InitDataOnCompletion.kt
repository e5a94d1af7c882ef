/*
 * Fits the onCompletion action signature of a BooleanBean flow and performs no work.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.BooleanBean

import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BooleanBean>.initDataOnCompletion(e: Throwable?) {
}
