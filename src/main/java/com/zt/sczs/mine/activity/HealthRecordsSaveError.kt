/*
 * Sends a save failure to CommonExceptionHandler with the view model's load state and activity,
 * plus a do-nothing state callback.
 */
package com.zt.sczs.mine.activity

import com.zt.sczs.commonview.utils.CommonExceptionHandler

internal fun handleSaveError(
    model: HealthRecordsViewModel,
    it: Throwable,
) {
    CommonExceptionHandler.handler(
        it,
        model.loadState,
        model.mActivity,
        HealthRecordsSaveStateIgnorer
    )
}
