/*
 * Sends a blood data error to the common exception handler, with a fresh state holder and an empty
 * callback.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

fun MainBsViewModel.handleBloodDataError(e: Throwable){
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mFragment.requireContext()) {
    }
}
