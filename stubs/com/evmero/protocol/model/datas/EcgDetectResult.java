// Stand-in for the watch SDK's EcgDetectResult (com.evmero.protocol.model.datas): the result of a
// finished ECG measurement.
package com.evmero.protocol.model.datas;

public class EcgDetectResult {
    public int hr;
    public int hrv;
    public int qtc;
    public int sampleCount;
}
