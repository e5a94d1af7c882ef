// Stands in for the BLE library's write listener (com.inuker.bluetooth.library.connect.response.BleWriteResponse).
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
