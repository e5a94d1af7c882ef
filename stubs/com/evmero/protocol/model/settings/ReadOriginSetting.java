// Stand-in for the watch SDK's ReadOriginSetting (com.evmero.protocol.model.settings): what a
// record read covers: from day index day (0 is today) and package position (1 is the first) of that
// day, only that day or back through watchDay days.
package com.evmero.protocol.model.settings;

public class ReadOriginSetting {
    public final int day;
    public final int position;
    public final boolean onlyReadOneDay;
    public final int watchDay;

    public ReadOriginSetting(int day, int position, boolean onlyReadOneDay, int watchDay) {
        this.day = day;
        this.position = position;
        this.onlyReadOneDay = onlyReadOneDay;
        this.watchDay = watchDay;
    }
}
