/*
 * Holds a callback that ignores whatever State it receives.
 */
package com.zt.sczs.mine.viewmodel

import com.obvolin.common.common.utils.State

val UpdateAddressErrorCallback: (State) -> Unit = { _ ->
}
