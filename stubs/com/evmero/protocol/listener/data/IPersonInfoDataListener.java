// Stand-in for the watch SDK's IPersonInfoDataListener (com.evmero.protocol.listener.data): the
// watch's answer to the wearer's data being synced.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.enums.EOprateStauts;

public interface IPersonInfoDataListener {
    void OnPersoninfoDataChange(EOprateStauts status);
}
