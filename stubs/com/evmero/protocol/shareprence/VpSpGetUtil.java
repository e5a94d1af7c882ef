// Stand-in for the watch SDK's VpSpGetUtil (com.evmero.protocol.shareprence): the functions of the
// watch whose password was last confirmed, as the SDK keeps them in the app's preferences (all
// false before any).
package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

public class VpSpGetUtil {
    public static final String PREFERENCES = "vp_sp";
    public static final String TEMPERATURE_BY_APP = "support_temperature_by_app";
    public static final String TEMPERATURE_UNIT = "support_temperature_unit";
    public static final String GLUCOSE_DETECT = "support_glucose_detect";
    public static final String PRECISE_SLEEP = "support_precise_sleep";

    private final SharedPreferences preferences;

    private VpSpGetUtil(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static VpSpGetUtil getVpSpVariInstance(Context context) {
        return new VpSpGetUtil(context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE));
    }

    public boolean isSupportCheckTemptureByApp() {
        return preferences.getBoolean(TEMPERATURE_BY_APP, false);
    }

    public boolean isSupportSettingsTemperatureUnit() {
        return preferences.getBoolean(TEMPERATURE_UNIT, false);
    }

    public boolean isSupportBloodGlucoseDetect() {
        return preferences.getBoolean(GLUCOSE_DETECT, false);
    }

    public boolean isSupportPreciseSleep() {
        return preferences.getBoolean(PRECISE_SLEEP, false);
    }
}
