// Stand-in for the watch SDK's IBleWriteResponse (com.evmero.protocol.listener.base): the result
// code of a request written to the watch (0: sent; Code.REQUEST_FAIL: no watch ready).
package com.evmero.protocol.listener.base;

import com.inuker.bluetooth.library.connect.response.BleWriteResponse;

public interface IBleWriteResponse extends BleWriteResponse {
}
