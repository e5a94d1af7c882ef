// Stand-in for the watch SDK's ReadSleepSetting (com.evmero.protocol.model.settings): what a sleep
// read covers: from day index day (0 is today), only that day or back through watchDay days.
package com.evmero.protocol.model.settings;

public class ReadSleepSetting {
    public final int day;
    public final boolean onlyReadOneDay;
    public final int watchDay;

    public ReadSleepSetting(int day, boolean onlyReadOneDay, int watchDay) {
        this.day = day;
        this.onlyReadOneDay = onlyReadOneDay;
        this.watchDay = watchDay;
    }
}
