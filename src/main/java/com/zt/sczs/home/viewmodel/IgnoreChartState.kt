/*
 * An empty State callback passed by handleChartError, so it does nothing with the state.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

internal fun State.ignoreChartState() {

}
