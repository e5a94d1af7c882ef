/*
 * Takes a State and ignores it; updateOrderErrorHandler passes it as its callback.
 */
package com.zt.sczs.mine.adapter

import com.obvolin.common.common.utils.State

fun updateOrderStateIgnored(
    state: State
) {
}
