/*
 * A no-op State callback for callers that require a load-state reaction.
 */
package com.zt.sczs.home.fragment

import com.obvolin.common.common.utils.State

object LoadStateIgnore : (State) -> Unit {
    override fun invoke(it: State) {

    }
}
