package com.qingniu.scale.measure.ble;

import android.content.Context;

import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

/**
 * Stand-in for the scale SDK's connection service for Bluetooth body-fat scales
 * (com.qingniu.scale.measure.ble): connects to the simulated scale with the scale's mac.
 */
public class ScaleBleService {

    public static void start(Context context, BleScale scale, BleUser user) {
        SimulatedScale.connect(context, scale.getMac(), true);
    }

    public static void stop(Context context) {
        SimulatedScale.disconnect(context);
    }
}
