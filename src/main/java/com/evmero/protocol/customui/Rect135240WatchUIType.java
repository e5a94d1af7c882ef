/*
 * Supplies the constants, drawable resources and list of slot positions for one custom watch-face
 * layout by overriding the hooks of WatchUIType. The full-size bitmap is 135 by 240, there are
 * three centered slots, and each element type has one image whatever its slot. Every member
 * returns a constant, a fresh object or its input, so instances hold no state and any instance can
 * be used in place of another. Sending goes through the inherited three-argument
 * getSendInputStream with the flag set to true.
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

public class Rect135240WatchUIType extends WatchUIType {

    /**
     * The element offsets run top 78, center 84, bottom 146, so they keep the order top < center <
     * bottom that the position names suggest.
     */
    @Override
    int getDialFaceSize() {
        return 140;
    }

    @Override
    int getElementTopOffset() {
        return 78;
    }

    @Override
    int getElementBottomOffset() {
        return 146;
    }

    @Override
    int getElementCenterOffset() {
        return 84;
    }

    @Override
    int getLineSpacing() {
        return 3;
    }

    @Override
    public int getBigBitmapWidth() {
        return 135;
    }

    @Override
    public int getBigBitmapHeight() {
        return 240;
    }

    /**
     * Decodes the resource again on every call with no caching. BitmapFactory.decodeResource
     * returns null when the resource cannot be decoded.
     */
    @Override
    Bitmap getPreviewBitmap(Context context) {
        return BitmapFactory.decodeResource(context.getResources(), R.drawable.dial135_edit_icon_interface_2);
    }

    @Override
    public int getDefaultImg() {
        return R.drawable.dial135_edit_bg_default;
    }

    /**
     * Hands back the same Bitmap object untouched, so this layout adds nothing to the base class's
     * processing.
     */
    @Override
    Bitmap processBitmap(Context context, Bitmap result) {
        return result;
    }

    /**
     * Builds a new list on each call, so a caller that edits it affects no other caller. The order
     * is top, center, bottom.
     */
    @Override
    public List<EWatchUIElementPosition> getSupportPosition() {
        List<EWatchUIElementPosition> supportPositionList = new ArrayList<EWatchUIElementPosition>();
        supportPositionList.add(EWatchUIElementPosition.CENTER_TOP);
        supportPositionList.add(EWatchUIElementPosition.CENTER_CENTER);
        supportPositionList.add(EWatchUIElementPosition.CENTER_BOTTOM);
        return supportPositionList;
    }

    @Override
    public EWatchUIType getUIType() {
        return EWatchUIType.RECT_135_240_QFN;
    }

    /**
     * Picks the image by element type alone and ignores posiiton, so all three centered slots show
     * the same picture. A null elementType makes the enum switch throw NullPointerException.
     */
    @Override
    public int getElementImg(EWatchUIElementType elementType, EWatchUIElementPosition posiiton) {
        switch (elementType) {
            case BLUETOOTH_BATTERY:
                return R.drawable.dial135_edit_function_bt_bat;
            case DATE_STYLE_1:
                return R.drawable.dial135_edit_function_date_week;
            case DATE_STYLE_2:
                return R.drawable.dial135_edit_function_week_date;
            case STEP:
                return R.drawable.dial135_edit_function_step;
            case SLEEP:
                return R.drawable.dial135_edit_function_sleep;
            case KCAL:
                return R.drawable.dial135_edit_function_calorie;
            case HEART:
                return R.drawable.dial135_edit_function_hr;
            case DISTANCE:
                return R.drawable.dial135_edit_function_distance;
            case TIME:
                return R.drawable.dial135_edit_function_time;
        }
        // Reached for any element type without a case above. Android never assigns 0 as a resource
        // ID, so 0 means there is no image.
        return 0;
    }

    /**
     * Passes true to the base overload, as the 167x240, 172x320 and 240x284 types do. The 240x240
     * and 240x280 types pass false.
     */
    @Override
    public InputStream getSendInputStream(Context context, Bitmap resultBitmap) {
        return super.getSendInputStream(context, resultBitmap, true);
    }
}
