// Stands in for the BLE library's Bluetooth helpers (com.inuker.bluetooth.library.utils.BluetoothUtils).
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {

    /** Whether the phone has a Bluetooth adapter and it is switched on. */
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
