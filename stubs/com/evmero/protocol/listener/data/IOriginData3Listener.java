// Stand-in for the watch SDK's IOriginData3Listener (com.evmero.protocol.listener.data): receives a
// day's 5-minute, half-hour, HRV and SpO2 records from a watch of record protocol 3 and up.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.HRVOriginData;
import com.evmero.protocol.model.datas.OriginData3;
import com.evmero.protocol.model.datas.OriginHalfHourData;
import com.evmero.protocol.model.datas.Spo2hOriginData;

import java.util.List;

public interface IOriginData3Listener extends IOriginProgressListener {
    void onOriginFiveMinuteListDataChange(List<OriginData3> originDatas);

    void onOriginHalfHourDataChange(OriginHalfHourData originHalfHourData);

    void onOriginHRVOriginListDataChange(List<HRVOriginData> hrvDatas);

    void onOriginSpo2OriginListDataChange(List<Spo2hOriginData> spo2Datas);
}
