// Stand-in for the watch SDK's EcgDetectInfo (com.evmero.protocol.model.datas): sent when an ECG
// measurement starts: the sample rate and how many samples it takes.
package com.evmero.protocol.model.datas;

public class EcgDetectInfo {
    public int sampleRate;
    public int sampleCount;

    public EcgDetectInfo(int sampleRate, int sampleCount) {
        this.sampleRate = sampleRate;
        this.sampleCount = sampleCount;
    }
}
