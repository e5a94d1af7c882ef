// Stand-in for BluetoothKit's BluetoothUtils: whether the phone's Bluetooth is on, asked of
// Android's BluetoothAdapter.
package com.inuker.bluetooth.library.utils;

import android.bluetooth.BluetoothAdapter;

public class BluetoothUtils {
    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }
}
