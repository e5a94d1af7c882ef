/*
 * Ends a uric-acid load by delegating to the view model's finshRefreshAndLoadMor.
 */
package com.zt.sczs.home.viewmodel

fun DataRecordViewModel.finishUriAcidLoad() {
    finshRefreshAndLoadMor()
}
