/*
 * Keeps at most one repeating Timer per instance, replacing or cancelling it on demand.
 */
package com.jalroto.ble.utils;

import java.util.Timer;
import java.util.TimerTask;

public class TimerTaskUtil {


    private  Timer mTimer;


    /**
     * Runs task after delay ms and then every delay ms, so 1000 fires at 1s, 2s and 3s; delay must
     * be positive.
     */
    public  void startTimeRiseTimerTask(long delay, TimerTask task) {
        cancelTimerTask();
        mTimer = new Timer();
        mTimer.schedule(task,delay,delay);
    }

    public  void cancelTimerTask(){
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }
}
