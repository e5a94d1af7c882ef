// Stand-in for the watch SDK's NightTurnWristSetting (com.evmero.protocol.model.settings): turn-
// wrist-to-light to set: on/off, its window (null keeps the watch's) and sensitivity level.
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.datas.TimeData;

public class NightTurnWristSetting {
    public final boolean isOpen;
    public final TimeData startTime;
    public final TimeData endTime;
    public final int level;

    public NightTurnWristSetting(boolean isOpen, TimeData startTime, TimeData endTime, int level) {
        this.isOpen = isOpen;
        this.startTime = startTime;
        this.endTime = endTime;
        this.level = level;
    }
}
