// Stands in for the push SDK's connection service (com.igexin.sdk.PushService). The simulated push
// channel needs no connection, so the service only exists for the app to declare.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
