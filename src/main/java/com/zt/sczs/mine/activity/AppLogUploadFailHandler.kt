package com.zt.sczs.mine.activity

import com.obvolin.common.common.utils.State

/**
 * State callback of a failed analytics upload: the user isn't told, the event is dropped.
 */
internal object AppLogUploadFailHandler : (State) -> Unit {
    override fun invoke(state: State) {
    }
}
