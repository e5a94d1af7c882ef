// Stands in for the glucose-sensor SDK's connection calls (com.meiqi.app.mqlibrary.MQSDKConnectState).
package com.meiqi.app.mqlibrary;

import android.content.Context;
import android.os.Bundle;

public class MQSDKConnectState {

    /**
     * The running cycle: start time (ms), monitor status ("0"), transmitter id, count of sensor
     * codes accepted, sensor code, usable days, deviation, calibration-free flag. A used-up
     * sensor gives one element ("1", ended); no cycle gives none.
     */
    public String[] GetConnection(Context context) {
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null || !sensor.cycle)
            return new String[0];
        if (sensor.expired())
            return new String[]{"1"};
        return new String[]{String.valueOf(sensor.startTime), "0", sensor.bleId,
                String.valueOf(MQSimulatedSensor.codesAccepted), sensor.sensorCode,
                String.valueOf(sensor.usableDays), "0", "0"};
    }

    /**
     * 200 when the request is taken (a sensor code was accepted first); the outcome comes as a
     * broadcast: 2000 and the cycle starts, counted from when the transmitter was clipped on, 5001 when that transmitter is not in range, 5004
     * when it already runs a cycle. The third argument is not used.
     */
    public int ToConnect(String bleId, String mac, String unused, Context context) {
        if (MQSimulatedSensor.context == null)
            return 401;
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null || !sensor.codeChecked)
            return 400;
        if (!sensor.inRange || !sensor.bleId.equals(bleId) || !sensor.mac.equalsIgnoreCase(mac)) {
            MQSimulatedSensor.broadcast(5001, new Bundle());
        } else if (sensor.cycle) {
            MQSimulatedSensor.broadcast(5004, new Bundle());
        } else {
            sensor.cycle = true;
            sensor.startTime = sensor.clippedAt;
            sensor.link();
        }
        return 200;
    }
}
