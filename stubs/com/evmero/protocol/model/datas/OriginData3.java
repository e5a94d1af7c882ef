// Stand-in for the watch SDK's OriginData3 (com.evmero.protocol.model.datas): a 5-minute record of
// the newer record protocol (version 3 and up): an OriginData with blood oxygen and glucose.
package com.evmero.protocol.model.datas;

// Final: the app's Retrofit interfaces take a List of it, which Kotlin passes to Retrofit without a
// wildcard (refused by Retrofit) only for a final class.
public final class OriginData3 extends OriginData {
    public int oxygenValue;
    public float bloodGlucose;
}
