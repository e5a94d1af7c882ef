/*
 * Describes a 240 by 240 custom watch-face layout with seven slots: three centered ones and four
 * in the corners. Unlike the single-switch layouts, getElementImg picks the image by slot group
 * first and then by element type. Left slots use the rect_240_240 left drawables, right slots the
 * right drawables, and centered slots the round_240_240 set. The other overrides return fixed
 * offsets, sizes and resources, or the input bitmap unchanged, and the class keeps no state.
 * Sending passes false to the base overload, as the 240x280 layout does.
 */
package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.evmero.protocol.R;
import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class Rect240240WatchUIType extends WatchUIType {

    /**
     * The returned values are dial face 174, top 174, bottom 188, center 188 and line spacing 7.
     * The center and bottom offsets are equal here.
     */
    @Override
    int getDialFaceSize() {
        return 174;
    }

    @Override
    int getElementTopOffset() {
        return 174;
    }

    @Override
    int getElementBottomOffset() {
        return 188;
    }

    @Override
    int getElementCenterOffset() {
        return 188;
    }

    @Override
    int getLineSpacing() {
        return 7;
    }

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 240;
    }

    /**
     * Decodes the small background resource on each call. Decoding failure yields null.
     */
    @Override
    Bitmap getPreviewBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.rect_240_240_small_bg);
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.rect_240_240_a_default_bg;
    }

    /**
     * Returns the same Bitmap, so no step is added to the base class's processing.
     */
    @Override
    Bitmap processBitmap(Context context, Bitmap result) {
        return result;
    }

    /**
     * Returns a fresh list of all seven supported slots, centered ones first and then left and
     * right. Callers may change it without affecting later calls.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> supportPositionList = new ArrayList<EWatchUIElementPosition>();
        supportPositionList.add(EWatchUIElementPosition.CENTER_TOP);
        supportPositionList.add(EWatchUIElementPosition.CENTER_CENTER);
        supportPositionList.add(EWatchUIElementPosition.CENTER_BOTTOM);
        supportPositionList.add(EWatchUIElementPosition.LEFT_TOP);
        supportPositionList.add(EWatchUIElementPosition.LEFT_BOTTOM);
        supportPositionList.add(EWatchUIElementPosition.RIGHT_TOP);
        supportPositionList.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return supportPositionList;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_240_240;
    }

    /**
     * A null posiiton makes the outer enum switch throw NullPointerException, and so does a null
     * elementType once a matching group is reached.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition posiiton) {
        // The top and bottom cases of each side share one inner switch through fall-through, so a
        // top slot and a bottom slot on the same side get the same image.
        switch (posiiton) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                // Each inner switch returns on every branch, including default, so control never
                // falls into the next slot group. A new case added without a return would drop
                // into the right-side switch.
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.rect_240_240_left_battery;
                    case DATE_STYLE_1:
                        return R.drawable.rect_240_240_left_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.rect_240_240_left_datestyle_2;
                    case STEP:
                        return R.drawable.rect_240_240_left_step;
                    case SLEEP:
                        return R.drawable.rect_240_240_left_sleep;
                    case KCAL:
                        return R.drawable.rect_240_240_left_calorie;
                    case HEART:
                        return R.drawable.rect_240_240_left_heart;
                    case DISTANCE:
                        return R.drawable.rect_240_240_left_distance;
                    case TIME:
                        return R.drawable.rect_240_280_left_time;
                    default:
                        return 0;
                }
            // Worked case: getElementImg(STEP, RIGHT_BOTTOM) enters at RIGHT_BOTTOM, runs this
            // inner switch, matches STEP and returns rect_240_240_right_step.
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.rect_240_240_right_battery;
                    case DATE_STYLE_1:
                        return R.drawable.rect_240_240_right_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.rect_240_240_right_datestyle_2;
                    case STEP:
                        return R.drawable.rect_240_240_right_step;
                    case SLEEP:
                        return R.drawable.rect_240_240_right_sleep;
                    case KCAL:
                        return R.drawable.rect_240_240_right_calorie;
                    case HEART:
                        return R.drawable.rect_240_240_right_heart;
                    case DISTANCE:
                        return R.drawable.rect_240_240_right_distance;
                    case TIME:
                        return R.drawable.rect_240_280_right_time;
                    default:
                        return 0;
                }
            // All three centered slots share one switch, so a given element type shows the same
            // image at top, center or bottom.
            case CENTER_TOP:
            case CENTER_CENTER:
            case CENTER_BOTTOM:
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.round_240_240_battery;
                    case DATE_STYLE_1:
                        return R.drawable.round_240_240_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.round_240_240_datestyle_2;
                    case STEP:
                        return R.drawable.round_240_240_step;
                    case SLEEP:
                        return R.drawable.round_240_240_sleep;
                    case KCAL:
                        return R.drawable.round_240_240_calorie;
                    case HEART:
                        return R.drawable.round_240_240_heart;
                    case DISTANCE:
                        return R.drawable.round_240_240_distance;
                    case TIME:
                        return R.drawable.round_240_240_time;
                    default:
                        return 0;
                }
        }
        // Reached only when posiiton matches none of the seven cases above, since every matched
        // group returns from its inner switch. The result is 0, which is never a valid Android
        // resource ID.
        return 0;
    }

    /**
     * Passes false, whereas the 135x240, 167x240, 172x320 and 240x284 layouts pass true.
     */
    @Override
    public InputStream getSendInputStream(Context context, Bitmap resultBitmap) {
        return super.getSendInputStream(context, resultBitmap, false);
    }
}
