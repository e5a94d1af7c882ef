// Stand-in for BluetoothKit's Code (com.inuker.bluetooth.library): the request result codes the app
// compares write responses with. 0 is success.
package com.inuker.bluetooth.library;

public class Code {
    public static final int REQUEST_FAIL = -1;
    public static final int REQUEST_NO_SUPPORT = -2;
}
