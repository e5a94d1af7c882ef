package app.scale.receiver;

import android.content.Context;

import com.qn.device.listener.QNBleRulerListener;
import com.qn.device.out.QNBleRulerDevice;

/**
 * 围度尺: the tape being connected and its listener. The listener declares no callbacks (the app
 * takes girths by hand), so there is nothing to receive.
 */
public class QNBleRulerReceiver {
    private QNBleRulerListener listener;
    private QNBleRulerDevice device;
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setListener(QNBleRulerListener listener) {
        this.listener = listener;
    }

    public QNBleRulerDevice getDevice() {
        return device;
    }

    public void setDevice(QNBleRulerDevice device) {
        this.device = device;
    }
}
