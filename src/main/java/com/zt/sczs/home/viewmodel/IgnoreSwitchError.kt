package com.zt.sczs.home.viewmodel

import com.zt.sczs.commonview.bean.SwitchBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * 开关流出错时不做处理。
 */
internal suspend fun FlowCollector<SwitchBean>.ignoreSwitchError(cause: Throwable) {
}
