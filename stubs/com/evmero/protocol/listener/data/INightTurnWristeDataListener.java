// Stand-in for the watch SDK's INightTurnWristeDataListener (com.evmero.protocol.listener.data):
// turn-wrist-to-light as read or set.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.NightTurnWristeData;

public interface INightTurnWristeDataListener {
    void onNightTurnWristeDataChange(NightTurnWristeData data);
}
