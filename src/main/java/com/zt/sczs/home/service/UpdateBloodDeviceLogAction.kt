/*
 * Logs a fixed success message and ignores the value passed in.
 */
package com.zt.sczs.home.service

import com.obvolin.common.common.utils.LoggerUtil

class UpdateBloodDeviceLogAction {
    suspend operator fun invoke(value: Any?) {
        LoggerUtil.v("发射器重启，更新校准时间字段success")
    }
}
