// Stand-in for the watch SDK's BatteryData (com.evmero.protocol.model.datas): the watch's battery:
// percent and level 0 to 4.
package com.evmero.protocol.model.datas;

public class BatteryData {
    public int batteryPercent;
    public int batteryLevel;
}
