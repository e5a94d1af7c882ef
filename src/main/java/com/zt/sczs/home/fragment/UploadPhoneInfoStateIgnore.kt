/*
 * A State callback for the upload that discards every state.
 */
package com.zt.sczs.home.fragment

import com.obvolin.common.common.utils.State

/**上报终端信息
 */
class UploadPhoneInfoStateIgnore : (State) -> Unit {
    override fun invoke(p1: State) {
    }

}
