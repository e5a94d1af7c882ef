// Stand-in for the watch SDK's ISleepDataListener (com.evmero.protocol.listener.data): receives the
// nights of sleep kept on the watch, with progress (per date and overall) and completion.
package com.evmero.protocol.listener.data;

import com.evmero.protocol.model.datas.SleepData;

public interface ISleepDataListener {
    void onSleepDataChange(String date, SleepData sleepData);

    void onSleepProgress(float progress);

    void onSleepProgressDetail(String date, int progress);

    void onReadSleepComplete();
}
