/*
 * Describes a 240 by 280 custom watch-face layout that supports only the four corner slots, with
 * no centered ones. The element image is chosen by side, left or right, and then by element type,
 * and top and bottom on the same side share an image. The other overrides return fixed sizes,
 * offsets and resources, or pass the bitmap through unchanged. No state is held. Sending uses the
 * base overload with the flag false.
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

public class Rect240280WatchUIType extends WatchUIType {

    /**
     * The returned values are dial face 178, top 152, bottom 198, center 172 and line spacing 10,
     * so the offsets keep the order top < center < bottom.
     */
    @Override
    int getDialFaceSize() {
        return 178;
    }

    @Override
    int getElementTopOffset() {
        return 152;
    }

    @Override
    int getElementBottomOffset() {
        return 198;
    }

    @Override
    int getElementCenterOffset() {
        return 172;
    }

    @Override
    int getLineSpacing() {
        return 10;
    }

    @Override
    public int getBigBitmapWidth() {
        return 240;
    }

    @Override
    public int getBigBitmapHeight() {
        return 280;
    }

    /**
     * Decodes the small background resource anew on each call. The result is null if decoding
     * fails.
     */
    @Override
    Bitmap getPreviewBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.rect_240_280_small_bg);
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.rect_240_280_a_default_bg;
    }

    /**
     * Returns its input unchanged, so no extra processing is done here.
     */
    @Override
    Bitmap processBitmap(Context context, Bitmap result) {
        return result;
    }

    /**
     * Builds a new list of the four corner slots for each call: left top, left bottom, right top,
     * right bottom.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> supportPositionList = new ArrayList<EWatchUIElementPosition>();
        supportPositionList.add(EWatchUIElementPosition.LEFT_TOP);
        supportPositionList.add(EWatchUIElementPosition.LEFT_BOTTOM);
        supportPositionList.add(EWatchUIElementPosition.RIGHT_TOP);
        supportPositionList.add(EWatchUIElementPosition.RIGHT_BOTTOM);
        return supportPositionList;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_240_280;
    }

    /**
     * A null posiiton throws NullPointerException from the outer switch. Within each side, the top
     * case falls through to the bottom case, so both use one inner switch.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition posiiton) {
        switch (posiiton) {
            case LEFT_TOP:
            case LEFT_BOTTOM:
                // Every branch here returns, default included, so control never falls through into
                // the right-side group.
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.rect_240_280_left_battery1;
                    case DATE_STYLE_1:
                        return R.drawable.rect_240_280_left_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.rect_240_280_left_datestyle_2;
                    case STEP:
                        return R.drawable.rect_240_280_left_step;
                    case SLEEP:
                        return R.drawable.rect_240_280_left_sleep;
                    case KCAL:
                        return R.drawable.rect_240_280_left_calorie;
                    case HEART:
                        return R.drawable.rect_240_280_left_heart;
                    case DISTANCE:
                        return R.drawable.rect_240_280_left_distance;
                    case TIME:
                        return R.drawable.rect_240_280_left_time;
                    default:
                        return 0;
                }
            // Worked case: getElementImg(HEART, RIGHT_TOP) falls through to the RIGHT_BOTTOM
            // label, runs this switch, and returns rect_240_280_right_heart.
            case RIGHT_TOP:
            case RIGHT_BOTTOM:
                switch (elementType) {
                    case BLUETOOTH_BATTERY:
                        return R.drawable.rect_240_280_right_battery1;
                    case DATE_STYLE_1:
                        return R.drawable.rect_240_280_right_datestyle_1;
                    case DATE_STYLE_2:
                        return R.drawable.rect_240_280_right_datestyle_2;
                    case STEP:
                        return R.drawable.rect_240_280_right_step;
                    case SLEEP:
                        return R.drawable.rect_240_280_right_sleep;
                    case KCAL:
                        return R.drawable.rect_240_280_right_calorie;
                    case HEART:
                        return R.drawable.rect_240_280_right_heart;
                    case DISTANCE:
                        return R.drawable.rect_240_280_right_distance;
                    case TIME:
                        return R.drawable.rect_240_280_right_time;
                    default:
                        return 0;
                }
        }
        // The outer switch has no centered cases, so getElementImg(KCAL, CENTER_TOP) skips both
        // groups and returns 0 here. This matches getSupportPosition, which lists only corner
        // slots.
        return 0;
    }

    /**
     * Passes false, the same flag as the 240x240 layout.
     */
    @Override
    public InputStream getSendInputStream(Context context, Bitmap resultBitmap) {
        return super.getSendInputStream(context, resultBitmap, false);
    }

}
