// Stand-in for the watch SDK's AllSetSetting (com.evmero.protocol.model.settings): a timed function
// to set (SpO2 night detection): its window, interval and on (1) or off (0).
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EAllSetType;

public class AllSetSetting {
    public final EAllSetType type;
    public final int startHour;
    public final int startMinute;
    public final int endHour;
    public final int endMinute;
    public final int interval;
    public final int isOpen;

    public AllSetSetting(EAllSetType type, int startHour, int startMinute, int endHour, int endMinute,
                         int interval, int isOpen) {
        this.type = type;
        this.startHour = startHour;
        this.startMinute = startMinute;
        this.endHour = endHour;
        this.endMinute = endMinute;
        this.interval = interval;
        this.isOpen = isOpen;
    }
}
