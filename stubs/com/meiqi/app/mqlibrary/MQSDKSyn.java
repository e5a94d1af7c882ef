// Stands in for the glucose-sensor SDK's cycle state calls (com.meiqi.app.mqlibrary.MQSDKSyn).
package com.meiqi.app.mqlibrary;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MQSDKSyn {

    /** 200 once the cycle of that sensor is warmed up and has a reference value; else 300 to 303. */
    public int GetMonitoringCycle(String sensorCode, String bleId, Context context) {
        if (MQSimulatedSensor.context == null)
            return 401;
        MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
        if (sensor == null || !sensor.cycle)
            return 300;
        if (!sensor.sensorCode.equals(sensorCode) || !sensor.bleId.equals(bleId))
            return 301;
        if (!sensor.warmedUp())
            return 302;
        if (sensor.calibrations.isEmpty())
            return 303;
        return 200;
    }

    /** {"code":200,"result":[{"time":ms,"value":mmol/L}]}, the reference values set in this cycle. */
    public String FindAllSnapshotsCalibration(Context context) {
        try {
            JSONArray array = new JSONArray();
            MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
            if (sensor != null)
                for (Object[] calibration : sensor.calibrations)
                    array.put(new JSONObject().put("time", calibration[0]).put("value", calibration[1]));
            return new JSONObject().put("code", 200).put("result", array).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
