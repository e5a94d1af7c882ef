/*
 * A singleton (State) -> Unit callback for dictionary errors; invoke returns without using the
 * State.
 */
package com.zt.sczs.mine.activity

import com.obvolin.common.common.utils.State

/**
 * 异常处理回调
 */
internal object DictStateCallback : (State) -> Unit {
    override fun invoke(it: State) {
    }
}
