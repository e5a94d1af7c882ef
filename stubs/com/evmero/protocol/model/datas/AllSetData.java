// Stand-in for the watch SDK's AllSetData (com.evmero.protocol.model.datas): the state of a timed
// function (SpO2 night detection): isOpen 1 or 0, and the result of the request.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EAllSetStatus;

public class AllSetData {
    public int isOpen;
    public EAllSetStatus oprateResult;

    public AllSetData(int isOpen, EAllSetStatus oprateResult) {
        this.isOpen = isOpen;
        this.oprateResult = oprateResult;
    }
}
