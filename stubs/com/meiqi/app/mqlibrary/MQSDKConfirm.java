// Stands in for the glucose-sensor SDK's receipt call (com.meiqi.app.mqlibrary.MQSDKConfirm).
package com.meiqi.app.mqlibrary;

import android.content.Context;

public class MQSDKConfirm {

    /** The confirmed packages are no longer handed over by GetBloodGlucoseData. */
    public int ToConfirm(int[] packageNumbers, Context context) {
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null)
            return 300;
        for (int packageNumber : packageNumbers)
            sensor.unconfirmed.remove(packageNumber);
        return 200;
    }
}
