/*
 * Saves a list of sport item records through the common repository and waits on the returned flow.
 * Each emitted value is wrapped by CommonTransformHandler, and errors go to
 * CommonExceptionHandler.
 */
package com.zt.sczs.commonview.utils

import androidx.lifecycle.MutableLiveData
import com.evmero.protocol.model.datas.SportModelOriginItemData
import com.obvolin.common.common.utils.State
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

internal suspend fun HbandSdkDataUtils.saveSportItemData(itemDatas: List<SportModelOriginItemData>) {
    // The caller stays suspended until this flow completes, because collectLatest returns only
    // then. Every emitted result is dropped.
    commonRepository.addWatchSportItemData(itemDatas)
        .onStart {  }
        .transform {
            emit(CommonTransformHandler(it))
        }
        .catch {
            // Each failure is handed a new MutableLiveData along with app.
            CommonExceptionHandler.handler(it, MutableLiveData<State>(), app) { }
        }
        .onCompletion {  }
        .collectLatest {  }
}
