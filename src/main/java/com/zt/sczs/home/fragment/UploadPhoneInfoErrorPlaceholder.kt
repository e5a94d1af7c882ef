/*
 * An error callback for the terminal info upload that drops the failure.
 */
package com.zt.sczs.home.fragment

import kotlinx.coroutines.flow.FlowCollector

/**上报终端信息
 */

class UploadPhoneInfoErrorPlaceholder {

    suspend operator fun invoke(send: FlowCollector<Any>, t: Throwable) {
    }
}
