// Stand-in for the watch SDK's IABluetoothStateListener (com.evmero.protocol.listener.base): told
// when the phone's Bluetooth turns on or off.
package com.evmero.protocol.listener.base;

public abstract class IABluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
