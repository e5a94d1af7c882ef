/*
 * Receives an error from the update-check flow and emits nothing for it.
 */
package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.ApkInfoBean
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<List<ApkInfoBean>>.checkUpdateEmptyError(e: Throwable) {
}
