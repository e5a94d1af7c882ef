/*
 * No-op State callback object that takes a State and does nothing.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

object RunChartLoadStateIgnorer : Function1<State, Unit> {
    override fun invoke(state: State) {

    }
}
