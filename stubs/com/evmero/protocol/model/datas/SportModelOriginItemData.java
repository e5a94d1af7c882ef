// Stand-in for the watch SDK's SportModelOriginItemData (com.evmero.protocol.model.datas): one
// minute of a sport-mode session.
package com.evmero.protocol.model.datas;

// Final: the app's Retrofit interfaces take a List of it, which Kotlin passes to Retrofit without a
// wildcard (refused by Retrofit) only for a final class.
public final class SportModelOriginItemData {
    public int crc;
    public String time;
    public int rate;
    public int stepCount;
    public double distance;
    public double kcal;
    public int sportCount;
}
