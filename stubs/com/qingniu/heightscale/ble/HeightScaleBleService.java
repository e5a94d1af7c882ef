package com.qingniu.heightscale.ble;

import android.content.Context;

import com.qingniu.scale.measure.ble.SimulatedScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

/**
 * Stand-in for the scale SDK's height-and-weight station connection (com.qingniu.heightscale.ble):
 * connects to the simulated scale with the scale's mac.
 */
public class HeightScaleBleService {

    public static void start(Context context, BleScale scale, BleUser user) {
        SimulatedScale.connect(context, scale.getMac(), true);
    }

    public static void stop(Context context) {
        SimulatedScale.disconnect(context);
    }
}
