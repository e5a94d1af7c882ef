/*
 * Passes an error to CommonExceptionHandler with the fragment's context, which must be attached,
 * and a fresh state LiveData.
 */
package com.zt.sczs.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

fun StepViewModel.handleIndexError(e: Throwable) {
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mFragment.requireContext()) {}
}
