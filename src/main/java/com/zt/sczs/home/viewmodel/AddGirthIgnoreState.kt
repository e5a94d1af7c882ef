/*
 * State callback whose body is empty, so every State passed in is discarded.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

/**
 * @Description GirthViewModel.addGirth 业务流忽略状态执行器
 **/
internal object AddGirthIgnoreState : (State) -> Unit {
    override fun invoke(state: State) {}
}
