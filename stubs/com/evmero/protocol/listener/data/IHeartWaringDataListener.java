// Stand-in for the watch SDK's IHeartWaringDataListener (com.evmero.protocol.listener.data): the
// heart-rate alarm as read or set.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HeartWaringData;

public interface IHeartWaringDataListener {
    void onHeartWaringDataChange(HeartWaringData data);
}
