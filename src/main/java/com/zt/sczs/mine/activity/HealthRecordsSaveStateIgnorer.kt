package com.zt.sczs.mine.activity

import com.obvolin.common.common.utils.State

/**
 * A singleton function object that ignores its State; handleSaveError passes it to
 * CommonExceptionHandler.
 */
internal object HealthRecordsSaveStateIgnorer : (State) -> Unit {
    override fun invoke(p1: State) {}
}
