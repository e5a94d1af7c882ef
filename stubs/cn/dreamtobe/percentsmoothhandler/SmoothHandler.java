// Stand-in for PercentSmoothHandler's SmoothHandler: moves a target's percent to a goal in steps
// on the main thread over a duration; a percent the target commits meanwhile is where the rest
// of the way starts from.
package cn.dreamtobe.percentsmoothhandler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

public class SmoothHandler extends Handler {

    private static final long DEFAULT_DURATION = 500;
    private static final long FRAME = 16;

    private final WeakReference<ISmoothTarget> targetRef;
    private float start;
    private float goal;
    private long startTime;
    private long duration;
    private boolean stepping;
    private boolean running;

    public SmoothHandler(WeakReference<ISmoothTarget> targetRef) {
        super(Looper.getMainLooper());
        this.targetRef = targetRef;
    }

    public void loopSmooth(float percent) {
        loopSmooth(percent, DEFAULT_DURATION);
    }

    public void loopSmooth(float percent, long duration) {
        ISmoothTarget target = targetRef.get();
        if (target == null) {
            return;
        }
        start = target.getPercent();
        goal = percent;
        startTime = SystemClock.uptimeMillis();
        this.duration = Math.max(0, duration);
        running = true;
        removeMessages(0);
        sendEmptyMessage(0);
    }

    /** The target now shows percent: a running loop goes on from it to its goal in the time left. */
    public void commitPercent(float percent) {
        if (stepping || !running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        duration = Math.max(0, duration - (now - startTime));
        startTime = now;
        start = percent;
    }

    @Override
    public void handleMessage(Message msg) {
        ISmoothTarget target = targetRef.get();
        if (target == null || !running) {
            return;
        }
        long elapsed = SystemClock.uptimeMillis() - startTime;
        float fraction = duration == 0 ? 1f : Math.min(1f, elapsed / (float) duration);
        stepping = true;
        target.setPercent(start + (goal - start) * fraction);
        stepping = false;
        if (fraction < 1f) {
            sendEmptyMessageDelayed(0, FRAME);
        } else {
            running = false;
        }
    }
}
