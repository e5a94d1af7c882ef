// Stands in for the glucose-sensor SDK's reference value call (com.meiqi.app.mqlibrary.MQSDSetReferenceValue).
package com.meiqi.app.mqlibrary;

import android.content.Context;

public class MQSDSetReferenceValue {

    /** Keeps a finger-stick value (mmol/L) as the cycle's reference once the sensor is warmed up. */
    public int ToSet(double value, Context context) {
        if (MQSimulatedSensor.context == null)
            return 401;
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null || !sensor.cycle)
            return 300;
        if (!sensor.warmedUp())
            return 302;
        if (value <= 0)
            return 400;
        sensor.calibrations.add(new Object[]{System.currentTimeMillis(), value});
        return 200;
    }
}
