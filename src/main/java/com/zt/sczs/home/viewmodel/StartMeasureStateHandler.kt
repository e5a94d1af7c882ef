package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

/**
 *
 *@Desc :开始测量后的状态处理
 */
private val HeartRateViewModel.StartMeasureStateHandler: (State) -> Unit
    get() = { state ->
        when (state) {
            else -> {}
        }
    }
