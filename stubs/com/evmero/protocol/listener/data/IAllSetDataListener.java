// Stand-in for the watch SDK's IAllSetDataListener (com.evmero.protocol.listener.data): a timed
// function's state as read or set.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.AllSetData;

public interface IAllSetDataListener {
    void onAllSetDataChangeListener(AllSetData data);
}
