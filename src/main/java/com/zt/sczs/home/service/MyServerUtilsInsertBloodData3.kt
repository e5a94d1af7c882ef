/*
 * Inserts a blood-data record through the insert flow and passes each response through the common
 * transform handler. A failed call goes to the common exception handler, which is given a fresh
 * LiveData that nothing else observes, and the success callback is not reached.
 */
package com.zt.sczs.home.service

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.bean.BloodData
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.zt.sczs.commonview.utils.CommonTransformHandler
import com.obvolin.common.common.utils.LoggerUtil
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal suspend fun insertBloodDataAndNotify(
    params: BloodData,
    context: Context,
    insertResultLiveData: (Int) -> Unit
) {
    MyServerUtils.insertBloodData(params)
        .onStart { }
        .transform { value -> emit(CommonTransformHandler(value)) }
        .catch { cause -> CommonExceptionHandler.handler(cause, MutableLiveData<State>(), context) { } }
        .onCompletion { }
        .collectLatest {
            // collectLatest cancels this block if a newer value arrives; the callback gets the
            // record's packageNo, not the server response.
            insertResultLiveData.invoke(params.packageNo)
            LoggerUtil.v("新增一条血糖数据success")
        }
}
