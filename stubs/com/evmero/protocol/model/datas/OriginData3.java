// Stand-in for the watch SDK's OriginData3 (com.evmero.protocol.model.datas): a 5-minute record of
// the newer record protocol (version 3 and up): an OriginData with blood oxygen and glucose.
package com.evmero.protocol.model.datas;

public class OriginData3 extends OriginData {
    public int oxygenValue;
    public float bloodGlucose;
}
