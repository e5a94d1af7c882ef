// Stand-in for the watch SDK's HRVOriginData (com.evmero.protocol.model.datas): one heart-rate-
// variability record.
package com.evmero.protocol.model.datas;

public class HRVOriginData {
    public String date;
    public TimeData mTime;
    public int hrvValue;
}
