package com.zt.sczs.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 完成
 */
internal suspend fun FlowCollector<Any>.deleteAddressComplete(e: Throwable?) {

}
