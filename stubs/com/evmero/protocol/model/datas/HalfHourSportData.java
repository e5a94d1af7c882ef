// Stand-in for the watch SDK's HalfHourSportData (com.evmero.protocol.model.datas): the steps and
// sport of one half hour.
package com.evmero.protocol.model.datas;

public class HalfHourSportData {
    public String date;
    public TimeData mTime;
    public int stepValue;
    public int sportValue;
    public double calValue;
    public double disValue;
}
