// Stand-in for the watch SDK's ISportModelOriginListener (com.evmero.protocol.listener.data):
// receives the sport-mode sessions kept on the watch: each summary, then its minute items.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SportModelOriginHeadData;
import com.evmero.protocol.model.datas.SportModelOriginItemData;

import java.util.List;

public interface ISportModelOriginListener extends IOriginProgressListener {
    void onHeadChangeListListener(SportModelOriginHeadData headData);

    void onItemChangeListListener(List<SportModelOriginItemData> itemDatas);
}
