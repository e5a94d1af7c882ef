/*
 * A state callback that ignores every state, passed on by DoctorListErrorHandler.
 */
package com.zt.sczs.mine.activity

import com.obvolin.common.common.utils.State

//-- 状态回调 不做处理   辅助于DoctorListErrorHandler
internal object DoctorErrorStateIgnorer : (State) -> Unit {
    override fun invoke(state: State) {}
}
