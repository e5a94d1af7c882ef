// Stand-in for the watch SDK's connect callback (com.evmero.protocol.listener.base): the result of
// connecting (0: connected), the GATT profile (none here) and whether the watch is in firmware
// update mode.
package com.evmero.protocol.listener.base;

public interface IConnectResponse {
    void connectState(int code, Object profile, boolean isOadModel);
}
