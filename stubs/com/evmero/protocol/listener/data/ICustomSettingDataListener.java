// Stand-in for the watch SDK's ICustomSettingDataListener (com.evmero.protocol.listener.data): the
// watch's own switches as read or set.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.settings.CustomSettingData;

public interface ICustomSettingDataListener {
    void OnSettingDataChange(CustomSettingData data);
}
