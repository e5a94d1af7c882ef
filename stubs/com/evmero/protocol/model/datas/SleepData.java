// Stand-in for the watch SDK's SleepData (com.evmero.protocol.model.datas): one night's sleep
// (times in minutes; sleepLine is the sleep curve as the watch sends it).
package com.evmero.protocol.model.datas;

public class SleepData {
    public String date;
    public int cali_flag;
    public int sleepQulity;
    public int wakeCount;
    public int deepSleepTime;
    public int lowSleepTime;
    public int allSleepTime;
    public String sleepLine;
    public TimeData sleepDown;
    public TimeData sleepUp;
}
