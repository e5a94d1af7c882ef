// Stand-in for BGASwipeBackLayout's BGASwipeBackHelper: swipe back for an activity. A drag to the
// right that starts at the left edge (or anywhere, when not only the edge is tracked) moves the
// window's content with the finger; let go past the threshold share of the width the delegate is
// told the swipe back is done (it finishes the activity), else the content returns.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;

import androidx.appcompat.view.WindowCallbackWrapper;

import java.util.List;

public class BGASwipeBackHelper {

    public interface Delegate {

        boolean isSupportSwipeBack();

        /** slideOffset: from 0 to 1, the share of the width the content has moved. */
        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private static Application application;
    private static List<Class<? extends View>> problemViewClasses;

    private final Activity activity;
    private final Delegate delegate;
    private final int touchSlop;
    private final float edgeSize;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean weChatStyle = true;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private float swipeBackThreshold = 0.3f;
    private boolean navigationBarOverlap;
    private boolean tracking;
    private boolean sliding;
    private float downX;
    private float downY;

    /** problemViewClassList: views that swipe back should leave alone (none here). */
    public static void init(Application app, List<Class<? extends View>> problemViewClassList) {
        application = app;
        problemViewClasses = problemViewClassList;
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
        edgeSize = 20 * activity.getResources().getDisplayMetrics().density;
        Window window = activity.getWindow();
        window.setCallback(new WindowCallbackWrapper(window.getCallback()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                return track(event) || super.dispatchTouchEvent(event);
            }
        });
    }

    /** Follows a touch; true while it is a swipe back, which the activity's views then don't get. */
    private boolean track(MotionEvent event) {
        View content = activity.getWindow().peekDecorView();
        if (content == null || !swipeBackEnable || !delegate.isSupportSwipeBack()) {
            return false;
        }
        float dx = event.getRawX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                tracking = !onlyTrackingLeftEdge || downX <= edgeSize;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (tracking && !sliding && dx > touchSlop && dx > Math.abs(event.getRawY() - downY)) {
                    sliding = true;
                    MotionEvent cancel = MotionEvent.obtain(event);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    content.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                if (sliding) {
                    content.setTranslationX(Math.max(0, dx));
                    delegate.onSwipeBackLayoutSlide(Math.max(0, Math.min(1, dx / content.getWidth())));
                }
                return sliding;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                if (!sliding) {
                    return false;
                }
                sliding = false;
                if (dx >= swipeBackThreshold * content.getWidth()) {
                    delegate.onSwipeBackLayoutExecuted();
                } else {
                    content.setTranslationX(0);
                    delegate.onSwipeBackLayoutCancel();
                }
                return true;
            default:
                return sliding;
        }
    }

    public void setSwipeBackEnable(boolean swipeBackEnable) {
        this.swipeBackEnable = swipeBackEnable;
    }

    public void setIsOnlyTrackingLeftEdge(boolean onlyTrackingLeftEdge) {
        this.onlyTrackingLeftEdge = onlyTrackingLeftEdge;
    }

    public void setIsWeChatStyle(boolean weChatStyle) {
        this.weChatStyle = weChatStyle;
    }

    public void setIsNeedShowShadow(boolean needShowShadow) {
        this.needShowShadow = needShowShadow;
    }

    public void setIsShadowAlphaGradient(boolean shadowAlphaGradient) {
        this.shadowAlphaGradient = shadowAlphaGradient;
    }

    /** The share of the width (0 to 1) past which letting go swipes back. */
    public void setSwipeBackThreshold(float swipeBackThreshold) {
        this.swipeBackThreshold = swipeBackThreshold;
    }

    public void setIsNavigationBarOverlap(boolean navigationBarOverlap) {
        this.navigationBarOverlap = navigationBarOverlap;
    }

    public boolean isSliding() {
        return sliding;
    }

    /** Back without a swipe: finishes the activity. */
    public void backward() {
        activity.finish();
    }

    /** Ends a swipe back: finishes the activity without a closing animation, the content being gone. */
    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }
}
