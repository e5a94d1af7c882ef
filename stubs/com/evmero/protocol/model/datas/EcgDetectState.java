// Stand-in for the watch SDK's EcgDetectState (com.evmero.protocol.model.datas): the running values
// of an ECG measurement and its progress (0 to 100).
package com.evmero.protocol.model.datas;

public class EcgDetectState {
    public int hr2;
    public int hrv;
    public int qtc;
    public int progress;
}
