// Stands in for the glucose-sensor SDK's sensor-code check (com.meiqi.app.mqlibrary.MQSDKDeviceAvailable).
package com.meiqi.app.mqlibrary;

import android.content.Context;

public class MQSDKDeviceAvailable {

    /** 200 for the code of the placed sensor while it is not used up; 400 for any other code. */
    public int CheckQrCode(String code, Context context) {
        if (MQSimulatedSensor.context == null)
            return 401;
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null || !sensor.sensorCode.equals(code) || sensor.cycle && sensor.expired())
            return 400;
        if (!sensor.codeChecked) {
            sensor.codeChecked = true;
            MQSimulatedSensor.codesAccepted++;
        }
        return 200;
    }
}
