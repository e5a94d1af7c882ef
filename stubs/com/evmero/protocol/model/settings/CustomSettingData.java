// Stand-in for the watch SDK's CustomSettingData (com.evmero.protocol.model.settings): the watch's
// own switches as read or set; the *Detect/ppg statuses say whether the watch has each automatic
// detection and whether it is on.
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EBloodGlucoseUnit;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ETemperatureUnit;

public class CustomSettingData {
    public boolean isHaveMetricSystem = true;
    public boolean is24Hour = true;
    public boolean isOpenAutoHeartDetect;
    public boolean isOpenAutoBpDetect;
    public EFunctionStatus autoHeartDetect = EFunctionStatus.SUPPORT_CLOSE;
    public EFunctionStatus autoBpDetect = EFunctionStatus.SUPPORT_CLOSE;
    public EFunctionStatus autoTemperatureDetect = EFunctionStatus.SUPPORT_CLOSE;
    public EFunctionStatus bloodGlucoseDetection = EFunctionStatus.SUPPORT_CLOSE;
    public EFunctionStatus ppg = EFunctionStatus.SUPPORT_CLOSE;
    public ETemperatureUnit temperatureUnit = ETemperatureUnit.CELSIUS;
    public EBloodGlucoseUnit bloodGlucoseUnit = EBloodGlucoseUnit.mmol_L;
}
