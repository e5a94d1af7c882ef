// Stand-in for the watch SDK's IBatteryDataListener (com.evmero.protocol.listener.data): the
// watch's battery as read.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.BatteryData;

public interface IBatteryDataListener {
    void onDataChange(BatteryData batteryData);
}
