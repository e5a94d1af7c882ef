// Stand-in for the watch SDK's TemptureData (com.evmero.protocol.model.datas): one body-temperature
// record.
package com.evmero.protocol.model.datas;

public class TemptureData {
    public String date;
    public TimeData mTime;
    public float tempture;
}
