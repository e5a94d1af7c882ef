package com.zt.sczs.commonview.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Reads facts about the running app from its package.
 */
public class AppInfoManagerUtils {

    private final Context context;

    public AppInfoManagerUtils(Context context) {
        this.context = context;
    }

    /**
     * The app's label as the launcher shows it; the package name when there is no label.
     */
    public String getAppName() {
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = info.loadLabel(context.getPackageManager());
        return label == null ? context.getPackageName() : label.toString();
    }
}
