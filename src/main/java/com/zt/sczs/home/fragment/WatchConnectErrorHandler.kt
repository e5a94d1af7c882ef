/*
 * Sends watch-connection errors to CommonExceptionHandler with the view model's loadState and
 * fragment context, ignoring state callbacks.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.utils.CommonExceptionHandler

class WatchConnectErrorHandler(private val model: HomeViewModel) {
    fun handle(e: Throwable) {
        CommonExceptionHandler.handler(e, model.loadState, model.mFragment.requireContext(), LoadStateIgnore)
    }
}
