/*
 * A shared BLE write callback that ignores the result code it receives.
 */
package com.zt.sczs.home.viewmodel

import com.inuker.bluetooth.library.connect.response.BleWriteResponse

internal object EcgWriteResponse : BleWriteResponse{
    override fun onResponse(code: Int) {

    }
}
