package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.State

// State callback for the exception handler; the state is not used
fun ignoreState(state: State) {
}
