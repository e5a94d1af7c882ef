/*
 * State callback that ignores every State it receives.
 */
package com.zt.sczs.commonview.utils

import com.obvolin.common.common.utils.State

internal val OriginHalfHourErrorStateCallback: (State) -> Unit =

    { }
