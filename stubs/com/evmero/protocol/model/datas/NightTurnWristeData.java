// Stand-in for the watch SDK's NightTurnWristeData (com.evmero.protocol.model.datas): turn-wrist-
// to-light as read or set: on/off, its window and sensitivity level.
package com.evmero.protocol.model.datas;

public class NightTurnWristeData {
    public TimeData startTime;
    public TimeData endTime;
    public int level;
    private final boolean open;

    public NightTurnWristeData(boolean open) {
        this.open = open;
    }

    public boolean isNightTureWirsteStatusOpen() {
        return open;
    }
}
