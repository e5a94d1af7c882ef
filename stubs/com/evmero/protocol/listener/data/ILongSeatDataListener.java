// Stand-in for the watch SDK's ILongSeatDataListener (com.evmero.protocol.listener.data): the long-
// sit reminder as read or set.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.LongSeatData;

public interface ILongSeatDataListener {
    void onLongSeatDataChange(LongSeatData data);
}
