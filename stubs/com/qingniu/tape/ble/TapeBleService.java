package com.qingniu.tape.ble;

import android.content.Context;

import com.qingniu.scale.measure.ble.SimulatedScale;
import com.qingniu.tape.model.TapeUser;

/**
 * Stand-in for the scale SDK's tape-measure connection (com.qingniu.tape.ble): connects to the
 * simulated device with the tape's mac.
 */
public class TapeBleService {

    public static void start(Context context, TapeUser user) {
        SimulatedScale.connect(context, user.getMac(), true);
    }

    public static void stop(Context context) {
        SimulatedScale.disconnect(context);
    }
}
