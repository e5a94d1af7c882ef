// Stand-in for the watch SDK's ITemptureDataListener (com.evmero.protocol.listener.data): receives
// a day's temperature records.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.TemptureData;

import java.util.List;

public interface ITemptureDataListener extends IOriginProgressListener {
    void onTemptureDataListDataChange(List<TemptureData> temptureDatas);
}
