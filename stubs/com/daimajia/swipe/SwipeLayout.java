// Stand-in for AndroidSwipeLayout's SwipeLayout: its last child (the surface) slides left under a
// horizontal drag to show the first child (the bottom view) at the right edge. Released past half
// the bottom view it opens, else it closes; the swipe listeners are told of either.
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Slides the last child left over the first child, which is shown at the right edge, and reports
 * opens and closes. Unlike the library's SwipeLayout, which drags through ViewDragHelper on four
 * possible edges and animates open and close, this stub knows only the right edge and moves the
 * surface at once.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {
        /** The bottom view lies still under the surface. */
        LayDown,
        /** The bottom view is pulled in with the surface. */
        PullOut
    }

    /**
     * The library's SwipeListener also has start-open, start-close, update and hand-release
     * callbacks; this stub has only these two.
     */
    public interface SwipeListener {

        void onOpen(SwipeLayout layout);

        void onClose(SwipeLayout layout);
    }

    private final List<SwipeListener> swipeListeners = new ArrayList<>();
    private final int touchSlop;
    private ShowMode showMode = ShowMode.PullOut;
    private boolean open;
    private float offset;
    private float downX;
    private float downY;
    private float downOffset;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public ShowMode getShowMode() {
        return showMode;
    }

    public void setShowMode(ShowMode showMode) {
        this.showMode = showMode;
        setOffset(offset);
    }

    public void addSwipeListener(SwipeListener listener) {
        swipeListeners.add(listener);
    }

    public void removeSwipeListener(SwipeListener listener) {
        swipeListeners.remove(listener);
    }

    public void removeAllSwipeListener() {
        swipeListeners.clear();
    }

    public View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    public View getBottomView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    public void open() {
        View bottom = getBottomView();
        setOffset(bottom == null ? 0 : -bottom.getWidth());
        if (!open) {
            open = true;
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onOpen(this);
            }
        }
    }

    public void close() {
        setOffset(0);
        if (open) {
            open = false;
            for (SwipeListener listener : new ArrayList<>(swipeListeners)) {
                listener.onClose(this);
            }
        }
    }

    /** Places the surface offset pixels from its place (0 closed, minus the bottom width open). */
    private void setOffset(float offset) {
        View bottom = getBottomView();
        View surface = getSurfaceView();
        float bottomWidth = bottom == null ? 0 : bottom.getWidth();
        this.offset = Math.max(-bottomWidth, Math.min(0, offset));
        if (surface != null) {
            surface.setTranslationX(this.offset);
        }
        if (bottom != null) {
            bottom.setTranslationX(showMode == ShowMode.PullOut
                    ? getWidth() + this.offset : getWidth() - bottomWidth);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View bottomView = getBottomView();
        setOffset(open && bottomView != null ? -bottomView.getWidth() : offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            downOffset = offset;
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getX() - downX;
            boolean horizontal = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY);
            if (horizontal && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            return horizontal;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                downOffset = offset;
                return true;
            case MotionEvent.ACTION_MOVE:
                setOffset(downOffset + event.getX() - downX);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                View bottom = getBottomView();
                if (bottom != null && -offset > bottom.getWidth() / 2f) {
                    open();
                } else {
                    close();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
