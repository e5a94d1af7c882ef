// Stand-in for the watch SDK's CustomSetting (com.evmero.protocol.model.settings): the watch's own
// switches to set: units, 24-hour time, automatic heart-rate and blood-pressure detection, then the
// function statuses. Of the statuses, the first three are automatic temperature detection, glucose
// detection and PPG (precise sleep); this watch keeps no further switches, so later ones are taken
// and left aside, as is the second flag.
package com.evmero.protocol.model.settings;

import com.evmero.protocol.model.enums.EBloodGlucoseUnit;
import com.evmero.protocol.model.enums.EFunctionStatus;
import com.evmero.protocol.model.enums.ETemperatureUnit;

public class CustomSetting {
    public boolean isHaveMetricSystem;
    public boolean isOpenExtra;
    public boolean is24Hour;
    public boolean isOpenAutoHeartDetect;
    public boolean isOpenAutoBpDetect;
    public EFunctionStatus isOpenAutoTemperatureDetect;
    public EFunctionStatus isOpenBloodGlucoseDetect;
    public EFunctionStatus isOpenPPG;
    public ETemperatureUnit temperatureUnit = ETemperatureUnit.NONE;
    public EBloodGlucoseUnit bloodGlucoseUnit = EBloodGlucoseUnit.mmol_L;

    public CustomSetting(boolean isHaveMetricSystem, boolean isOpenExtra, boolean is24Hour,
                         boolean isOpenAutoHeartDetect, boolean isOpenAutoBpDetect,
                         EFunctionStatus... functions) {
        this.isHaveMetricSystem = isHaveMetricSystem;
        this.isOpenExtra = isOpenExtra;
        this.is24Hour = is24Hour;
        this.isOpenAutoHeartDetect = isOpenAutoHeartDetect;
        this.isOpenAutoBpDetect = isOpenAutoBpDetect;
        isOpenAutoTemperatureDetect = functions.length > 0 ? functions[0] : EFunctionStatus.UNSUPPORT;
        isOpenBloodGlucoseDetect = functions.length > 1 ? functions[1] : EFunctionStatus.UNSUPPORT;
        isOpenPPG = functions.length > 2 ? functions[2] : EFunctionStatus.UNSUPPORT;
    }

    @Override
    public String toString() {
        return "CustomSetting{metric=" + isHaveMetricSystem + ", 24h=" + is24Hour + ", heart="
                + isOpenAutoHeartDetect + ", bp=" + isOpenAutoBpDetect + ", temperature="
                + isOpenAutoTemperatureDetect + ", glucose=" + isOpenBloodGlucoseDetect + ", ppg="
                + isOpenPPG + ", " + temperatureUnit + ", " + bloodGlucoseUnit + "}";
    }
}
