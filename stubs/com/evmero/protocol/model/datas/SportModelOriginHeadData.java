// Stand-in for the watch SDK's SportModelOriginHeadData (com.evmero.protocol.model.datas): the
// summary of one sport-mode session (times yyyy-MM-dd HH:mm:ss, type as ESportType.value, distance
// km, pace seconds per km); crc ties it to its minute items.
package com.evmero.protocol.model.datas;

public class SportModelOriginHeadData {
    public String startTime;
    public String stopTime;
    public int sportType;
    public int averRate;
    public int stepCount;
    public double distance;
    public double kcals;
    public int sportTime;
    public int pauseCount;
    public int pauseTime;
    public int peisu;
    public int recordCount;
    public int sportCount;
    public int crc;
}
