/*
 * Error callback for the latest blood fat flow that ignores both the collector and the throwable.
 */
package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.BloodFatBean

import kotlinx.coroutines.flow.FlowCollector

internal class BloodFatLatestDataEmptyError {
    suspend operator fun invoke(it: FlowCollector<BloodFatBean>, e: Throwable) {
    }
}
