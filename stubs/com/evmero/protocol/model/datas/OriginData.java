// Stand-in for the watch SDK's OriginData (com.evmero.protocol.model.datas): one 5-minute record of
// the watch (date yyyy-MM-dd and time, heart rate, sport value, steps, blood pressure).
package com.evmero.protocol.model.datas;

public class OriginData {
    public String date;
    public TimeData mTime;
    public int rateValue;
    public int sportValue;
    public int stepValue;
    public int highValue;
    public int lowValue;
}
