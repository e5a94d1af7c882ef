// Stands in for the BLE library's request result codes (com.inuker.bluetooth.library.Code).
package com.inuker.bluetooth.library;

public class Code {
    public static final int REQUEST_FAIL = -1;
    public static final int REQUEST_NO_SUPPORT = -2;
}
