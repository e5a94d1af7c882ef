package com.Soldevan;

import com.netease.nis.sdkwrapper.Utils;

public class GlucoseCalculationArray {
    // The calculation runs inside the protected runtime wrapper
    public static double[] GlucoseCalculation(double[] values) {
        // The result is cast to double[]; any other return type throws ClassCastException.
        return (double[]) Utils.rL(new Object[]{null, values, 1, 1665717938273L});
    }
}
