// Stand-in for the watch SDK's FunctionDeviceSupportData (com.evmero.protocol.model.datas): what
// the watch tells of its functions after its password is confirmed: glucose support, days of
// records kept, record protocol.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EFunctionStatus;

public class FunctionDeviceSupportData {
    public EFunctionStatus bloodGlucose;
    public EFunctionStatus bloodGlucoseAdjusting;
    public int wathcDay;
    public int originProtcolVersion;
}
