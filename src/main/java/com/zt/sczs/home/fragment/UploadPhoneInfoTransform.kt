/*
 * Collects the upload's response flow, runs each HttpResponse through the shared transform and
 * emits the result to the collector until the flow completes.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.HttpResponse
import com.zt.sczs.commonview.utils.CommonTransformHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**上报终端信息
 */
class UploadPhoneInfoTransform(private val req: Flow<HttpResponse<Any>>) {
    suspend operator fun invoke(send: FlowCollector<Any>){
        req.collect { value -> send.emit(value.CommonTransformHandler()) }
    }
}
