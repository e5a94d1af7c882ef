// Stands in for the glucose-sensor SDK's data transfer (com.meiqi.app.mqlibrary.MQSDKCollectionForward).
package com.meiqi.app.mqlibrary;

import android.content.Context;

import java.util.Map;

public class MQSDKCollectionForward {

    /**
     * Links to the transmitter of the running cycle (an empty address means that one): 2007, or
     * 5001 when it is not in range. Readings then come as 2004 broadcasts.
     */
    public int Datatransmitter(String address, Context context) {
        if (MQSimulatedSensor.context == null)
            return 401;
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null || !sensor.cycle)
            return 300;
        if (!sensor.inRange || !address.isEmpty() && !address.equalsIgnoreCase(sensor.mac))
            return 5001;
        if (!sensor.linked)
            sensor.link();
        return 2007;
    }

    /** Drops the link; readings measured meanwhile wait on the transmitter. */
    public int TurnOffBluetoothConnection() {
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor != null)
            sensor.linked = false;
        return 200;
    }

    /** The readings sent and not yet confirmed, in the 2004 "dispatchdata" form. */
    public String GetBloodGlucoseData(Context context) {
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null)
            return MQSimulatedSensor.result();
        int[][] readings;
        synchronized (sensor.unconfirmed) {
            readings = new int[sensor.unconfirmed.size()][];
            int i = 0;
            for (Map.Entry<Integer, Integer> entry : sensor.unconfirmed.entrySet())
                readings[i++] = new int[]{entry.getKey(), entry.getValue()};
        }
        return MQSimulatedSensor.result(readings);
    }
}
