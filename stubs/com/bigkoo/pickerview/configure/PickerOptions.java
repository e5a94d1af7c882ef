// Stand-in for Android-PickerView: the settings a builder collects for its picker.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.CustomListener;

public class PickerOptions {

    public final Context context;
    public String title = "";
    public int dividerColor = Color.LTGRAY;
    public int textColorCenter = Color.BLACK;
    public int contentTextSize = 18;
    public int subCalSize = 17;
    public boolean outSideCancelable = true;
    public boolean isDialog;
    public boolean centerLabel = true;
    public int layoutRes;
    public CustomListener customListener;

    public PickerOptions(Context context) {
        this.context = context;
    }
}
