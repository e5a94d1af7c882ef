// Stand-in for the watch SDK's LongSeatSetting (com.evmero.protocol.model.settings): the long-sit
// reminder to set: its window, threshold in minutes and on/off.
package com.evmero.protocol.model.settings;

public class LongSeatSetting {
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;
    public final int threshold;
    public final boolean isOpen;

    public LongSeatSetting(int startHour, int startMinute, int endHour, int endMinute, int threshold,
                           boolean isOpen) {
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.threshold = threshold;
        this.isOpen = isOpen;
    }
}
