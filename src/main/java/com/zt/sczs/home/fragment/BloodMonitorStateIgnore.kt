/*
 * A state callback that discards every State it receives.
 */
package com.zt.sczs.home.fragment

import com.obvolin.common.common.utils.State

/**请求监测状态
 */
class BloodMonitorStateIgnore : (State) -> Unit {
    override fun invoke(it: State) {
    }
}
