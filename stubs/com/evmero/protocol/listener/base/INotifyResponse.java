// Stand-in for the watch SDK's notify callback (com.evmero.protocol.listener.base): 0 when the
// connected watch is ready to talk.
package com.evmero.protocol.listener.base;

public interface INotifyResponse {
    void notifyState(int code);
}
