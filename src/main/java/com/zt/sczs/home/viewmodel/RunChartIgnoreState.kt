/*
 * State callback with an empty body, so each State passed in is discarded.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

/**
 * @Description GirthViewModel.getRunChartData 接口忽略状态执行器
 **/
internal object RunChartIgnoreState : (State) -> Unit {
    override fun invoke(state: State) {
    }
}
