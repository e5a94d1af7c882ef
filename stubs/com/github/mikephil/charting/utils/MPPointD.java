// Stand-in for MPAndroidChart v3.1.0's MPPointD: a point (double), as the Transformer returns it.
package com.github.mikephil.charting.utils;

public class MPPointD {
    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
