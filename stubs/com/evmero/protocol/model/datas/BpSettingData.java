// Stand-in for the watch SDK's BpSettingData (com.evmero.protocol.model.datas): the blood-pressure
// private mode as read or set: on or off, its detection model and thresholds.
package com.evmero.protocol.model.datas;

import com.evmero.protocol.model.enums.EBPDetectModel;
import com.evmero.protocol.model.enums.EBPStatus;

public class BpSettingData {
    public EBPStatus status;
    public EBPDetectModel model;
    public boolean isOpenPriciseBloodPressure;
    public int highPressure;
    public int lowPressure;
}
