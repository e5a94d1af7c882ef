package com.qingniu.scale.wsp.ble;

import android.content.Context;

import com.qingniu.scale.measure.ble.SimulatedScale;
import com.qingniu.scale.model.BleScale;
import com.qingniu.scale.model.BleUser;

import java.util.List;

/**
 * Stand-in for the scale SDK's Wi-Fi scale connection (com.qingniu.scale.wsp.ble): connects to the
 * simulated scale; a command to the scale is taken while it is connected.
 */
public class ScaleWspBleService {

    public static void start(Context context, BleScale scale, BleUser user) {
        SimulatedScale.connect(context, scale.getMac(), true);
    }

    public static void stop(Context context) {
        SimulatedScale.disconnect(context);
    }

    public static boolean deleteUser(Context context, List<Integer> users) {
        return SimulatedScale.isConnected();
    }

    public static boolean reset(Context context) {
        return SimulatedScale.isConnected();
    }
}
