// Stand-in for the watch SDK's Spo2hOriginData (com.evmero.protocol.model.datas): one blood-oxygen
// record.
package com.evmero.protocol.model.datas;

public class Spo2hOriginData {
    public String date;
    public TimeData mTime;
    public int oxygenValue;
    public int heartValue;
}
