/*
 * Returns a State callback that ignores every State it receives.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

fun StepViewModel.influxStateIgnorer(): (State) -> Unit {
    return {

    }
}
