// Stand-in for the watch SDK's IABleConnectStatusListener (com.evmero.protocol.listener.base): told
// when the watch of a MAC connects (16) or disconnects (32).
package com.evmero.protocol.listener.base;

public abstract class IABleConnectStatusListener {
    public abstract void onConnectStatusChanged(String mac, int status);
}
