package com.zt.sczs.mine.activity

import androidx.lifecycle.MutableLiveData
import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.bean.ResultCode
import com.zt.sczs.commonview.utils.CommonExceptionHandler
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.FlowCollector

/**
 * A response as a screen state: Success with its data for code 200, else Error with the message.
 */
internal fun checkParams(response: HttpResponse<*>): State =
    if (response.code == ResultCode.SUCCESS) State.Success(response.data) else State.Error(response.msg)

/**
 * A failed analytics upload goes to the shared handler on its own LiveData, so the screen's
 * load state doesn't change.
 */
internal fun appLogUploadError(viewModel: LoginViewModel, e: Throwable, callBack: (State) -> Unit) {
    CommonExceptionHandler.handler(e, MutableLiveData<State>(), viewModel.mActivity, callBack)
}

/**
 * onStart action of the code request: the wait dialog.
 */
internal fun getCodeStartAction(): suspend FlowCollector<HttpResponse<Any>>.() -> Unit =
    { GetCodeStartAction()(this) }

/**
 * State callback of a failed code request: the FAIL message as a toast.
 */
internal fun getCodeErrorCallback(model: LoginViewModel): (State) -> Unit =
    { GetCodeFailToast(model)(it) }
