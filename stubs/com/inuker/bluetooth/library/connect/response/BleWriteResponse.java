// Stand-in for BluetoothKit's BleWriteResponse: the result code of one write to a device.
package com.inuker.bluetooth.library.connect.response;

public interface BleWriteResponse {
    void onResponse(int code);
}
