// Stand-in for the watch SDK's BpSetting (com.evmero.protocol.model.settings): the blood-pressure
// private mode to set: on or off and its thresholds.
package com.evmero.protocol.model.settings;

public class BpSetting {
    public final boolean isOpenPrivateModel;
    public final int highPressure;
    public final int lowPressure;

    public BpSetting(boolean isOpenPrivateModel, int highPressure, int lowPressure) {
        this.isOpenPrivateModel = isOpenPrivateModel;
        this.highPressure = highPressure;
        this.lowPressure = lowPressure;
    }
}
