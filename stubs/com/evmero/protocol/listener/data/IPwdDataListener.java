// Stand-in for the watch SDK's IPwdDataListener (com.evmero.protocol.listener.data): what the watch
// tells once its password is confirmed (null for a wrong password).
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.PwdData;

public interface IPwdDataListener {
    void onPwdDataChange(PwdData pwdData);
}
