// Stand-in for the uuzuche ZXing wrapper's ZXingLibrary: remembers the display the capture
// screen is laid out for.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

public class ZXingLibrary {

    static DisplayMetrics displayMetrics;

    public static void initDisplayOpinion(Context context) {
        displayMetrics = context.getResources().getDisplayMetrics();
    }
}
