// Stand-in for the watch SDK's HalfHourSportData (com.evmero.protocol.model.datas): the steps and
// sport of one half hour.
package com.evmero.protocol.model.datas;

// Final: the app's Retrofit interfaces take a List of it, which Kotlin passes to Retrofit without a
// wildcard (refused by Retrofit) only for a final class.
public final class HalfHourSportData {
    public String date;
    public TimeData mTime;
    public int stepValue;
    public int sportValue;
    public double calValue;
    public double disValue;
}
