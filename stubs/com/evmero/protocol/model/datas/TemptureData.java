// Stand-in for the watch SDK's TemptureData (com.evmero.protocol.model.datas): one body-temperature
// record.
package com.evmero.protocol.model.datas;

// Final: the app's Retrofit interfaces take a List of it, which Kotlin passes to Retrofit without a
// wildcard (refused by Retrofit) only for a final class.
public final class TemptureData {
    public String date;
    public TimeData mTime;
    public float tempture;
}
