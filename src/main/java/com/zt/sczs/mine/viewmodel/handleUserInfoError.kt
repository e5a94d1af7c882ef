/*
 * Sends a user-info failure to CommonExceptionHandler with a fresh LiveData that nothing else
 * holds, the activity as Context, and IgnoreState. Nothing is emitted to the collector.
 */
package com.zt.sczs.mine.viewmodel

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.zt.sczs.commonview.bean.User
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State

import kotlinx.coroutines.flow.FlowCollector

suspend fun SetupViewModel.handleUserInfoError(collector: FlowCollector<User>, e: Throwable) {
    // This cast throws unless mActivity is a Context.
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), mActivity as Context, IgnoreState)
}
