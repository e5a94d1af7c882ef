/*
 * A singleton State callback whose invoke ignores the state it is given.
 */
package com.zt.sczs.home.viewmodel

import com.obvolin.common.common.utils.State

object StatusErrorCallback : ((State) -> Unit) {
    override fun invoke(state: State) {

    }

}
