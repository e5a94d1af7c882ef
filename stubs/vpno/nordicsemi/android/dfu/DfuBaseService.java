// Stands in for the firmware-update service base of the watch SDK's DFU library
// (vpno.nordicsemi.android.dfu.DfuBaseService). Nothing in the app starts an update, so the
// service carries only what a subclass provides: the screen its notification opens.
package vpno.nordicsemi.android.dfu;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class DfuBaseService extends Service {

    protected abstract Class<? extends Activity> getNotificationTarget();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
