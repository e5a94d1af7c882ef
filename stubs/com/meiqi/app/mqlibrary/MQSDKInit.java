// Stands in for the glucose-sensor SDK's initialisation (com.meiqi.app.mqlibrary.MQSDKInit).
package com.meiqi.app.mqlibrary;

import android.content.Context;

public class MQSDKInit {

    /** 200 when an SDK id and key are given; every other call answers 401 until then. */
    public int ToInit(String sdkId, String sdkKey, int edition, Context context) {
        if (sdkId == null || sdkId.trim().isEmpty() || sdkKey == null || sdkKey.trim().isEmpty())
            return 400;
        MQSimulatedSensor.context = context.getApplicationContext();
        return 200;
    }
}
