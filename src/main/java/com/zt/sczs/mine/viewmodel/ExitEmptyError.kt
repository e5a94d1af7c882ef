/*
 * Receives an error from the exit flow and emits nothing for it.
 */
package com.zt.sczs.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<Any?>.exitEmptyError(e: Throwable) {
}
