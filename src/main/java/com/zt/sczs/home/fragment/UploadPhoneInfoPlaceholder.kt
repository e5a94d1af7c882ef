/*
 * A request step for the terminal info upload that finishes without emitting any response.
 */
package com.zt.sczs.home.fragment

import com.zt.sczs.commonview.bean.HttpResponse
import kotlinx.coroutines.flow.FlowCollector

/**上报终端信息
 */
class UploadPhoneInfoPlaceholder {
    suspend operator fun invoke(send: FlowCollector<HttpResponse<Any>>) {
    }
}
