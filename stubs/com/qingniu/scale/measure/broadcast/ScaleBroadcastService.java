package com.qingniu.scale.measure.broadcast;

import android.content.Context;

import com.qingniu.scale.measure.ble.SimulatedScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

/**
 * Stand-in for the scale SDK's listener to broadcast scales (com.qingniu.scale.measure.broadcast):
 * takes the simulated scale's weights and measurement without a connection.
 */
public class ScaleBroadcastService {

    public static void start(Context context, BleScale scale, BleUser user, boolean isNotCheckGPS) {
        SimulatedScale.connect(context, scale.getMac(), false);
    }

    public static void stop(Context context) {
        SimulatedScale.disconnect(context);
    }
}
