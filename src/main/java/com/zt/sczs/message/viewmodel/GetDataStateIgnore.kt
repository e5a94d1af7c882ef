/*
 * A state callback that drops every State it receives.
 */
package com.zt.sczs.message.viewmodel

import com.obvolin.common.common.utils.State

internal val getDataStateIgnore: (State) -> Unit = {}
