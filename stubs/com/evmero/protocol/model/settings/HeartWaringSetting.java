// Stand-in for the watch SDK's HeartWaringSetting (com.evmero.protocol.model.settings): the heart-
// rate alarm to set: its thresholds and on/off.
package com.evmero.protocol.model.settings;

public class HeartWaringSetting {
    public final int heartHigh;
    public final int heartLow;
    public final boolean isOpen;

    public HeartWaringSetting(int heartHigh, int heartLow, boolean isOpen) {
        this.heartHigh = heartHigh;
        this.heartLow = heartLow;
        this.isOpen = isOpen;
    }
}
