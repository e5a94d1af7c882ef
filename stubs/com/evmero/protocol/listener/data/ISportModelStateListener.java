// Stand-in for the watch SDK's ISportModelStateListener (com.evmero.protocol.listener.data): the
// result of a sport-mode read, start or stop, and the end of a running sport mode.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SportModelStateData;

public interface ISportModelStateListener {
    void onSportModelStateChange(SportModelStateData sportModelStateData);

    void onSportStopped();
}
