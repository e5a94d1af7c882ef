// Stand-in for the watch SDK's SportModelStateData (com.evmero.protocol.model.datas): the result of
// a sport-mode request and whether a sport mode is running.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.ECheckWear;
import com.evmero.protocol.model.enums.ESportModelStateStauts;

public class SportModelStateData {
    public ECheckWear oprateStauts;
    public ESportModelStateStauts deviceStauts;

    public SportModelStateData(ECheckWear oprateStauts, ESportModelStateStauts deviceStauts) {
        this.oprateStauts = oprateStauts;
        this.deviceStauts = deviceStauts;
    }

    @Override
    public String toString() {
        return oprateStauts + "/" + deviceStauts;
    }
}
