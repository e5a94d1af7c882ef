// Stand-in for the watch SDK's SleepPrecisionData (com.evmero.protocol.model.datas): a night's
// sleep measured precisely, with the insomnia span and scores.
package com.evmero.protocol.model.datas;

public class SleepPrecisionData extends SleepData {
    public String startInsomniaTime;
    public String stopInsomniaTime;
    public int sleepEfficiencyScore;
    public int fallAsleepScore;
}
