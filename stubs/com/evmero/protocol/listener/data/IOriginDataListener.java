// Stand-in for the watch SDK's IOriginDataListener (com.evmero.protocol.listener.data): receives
// 5-minute and half-hour records from a watch of the older record protocol (below 3).
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.OriginData;
import com.evmero.protocol.model.datas.OriginHalfHourData;

public interface IOriginDataListener extends IOriginProgressListener {
    void onOringinFiveMinuteDataChange(OriginData originData);

    void onOringinHalfHourDataChange(OriginHalfHourData originHalfHourData);
}
