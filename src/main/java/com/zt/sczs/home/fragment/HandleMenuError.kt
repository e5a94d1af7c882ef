package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.utils.CommonExceptionHandler

/**
 * Passes a menu failure, the view model's loadState and the fragment's context to
 * CommonExceptionHandler, with an empty callback.
 */
fun HomeViewModel.handleMenuError(it: Throwable) {
    CommonExceptionHandler.handler(it,loadState, mFragment.requireContext()) {
    }
}
