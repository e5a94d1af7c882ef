package com.zt.sczs.mine.viewmodel

import com.zt.sczs.commonview.bean.CountryeBean
import com.zt.sczs.commonview.bean.GaodeMapResultDataBean
import com.zt.sczs.commonview.utils.GaodeMapCommonTransformHandler

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each upstream value is converted by the common handler and emitted as one list, one emission per
 * value; a null value fails the flow.
 */
internal suspend fun FlowCollector<List<CountryeBean>>.transformGaodeMapFlow(flow: Flow<GaodeMapResultDataBean?>) {
    flow.collect { value ->
        emit(GaodeMapCommonTransformHandler(value!!))
    }
}
