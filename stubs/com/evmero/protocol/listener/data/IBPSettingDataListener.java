// Stand-in for the watch SDK's IBPSettingDataListener (com.evmero.protocol.listener.data): the
// blood-pressure private mode as read or set.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BpSettingData;

public interface IBPSettingDataListener {
    void onDataChange(BpSettingData data);
}
