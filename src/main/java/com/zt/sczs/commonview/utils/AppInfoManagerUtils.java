package com.zt.sczs.commonview.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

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

    /**
     * The installed version's name ("" when the package can't be read).
     */
    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Whether a published version code is newer than the installed one.
     */
    public boolean isUpGrade(int versionNo) {
        PackageInfo info = packageInfo();
        return info != null && versionNo > info.versionCode;
    }

    private PackageInfo packageInfo() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
