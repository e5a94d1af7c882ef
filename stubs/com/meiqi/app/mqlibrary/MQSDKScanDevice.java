// Stands in for the glucose-sensor SDK's transmitter scan (com.meiqi.app.mqlibrary.MQSDKScanDevice).
package com.meiqi.app.mqlibrary;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MQSDKScanDevice {
    private boolean scanning;

    public int ToScan(int seconds, Context context) {
        if (MQSimulatedSensor.context == null)
            return 401;
        scanning = true;
        return 200;
    }

    /** {"code":200,"result":[{"bleId":..,"mac":..}]}: the transmitter in range, if any; code 400 before a scan. */
    public String GetScanResult(Context context) {
        try {
            JSONArray found = new JSONArray();
            MQSimulatedSensor sensor = MQSimulatedSensor.sensor;
            if (scanning && sensor != null && sensor.inRange)
                found.put(new JSONObject().put("bleId", sensor.bleId).put("mac", sensor.mac));
            return new JSONObject().put("code", scanning ? 200 : 400).put("result", found).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
