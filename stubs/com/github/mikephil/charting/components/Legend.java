// Stand-in for MPAndroidChart v3.1.0's Legend: where the legend sits and its custom entries.
package com.github.mikephil.charting.components;

import java.util.ArrayList;
import java.util.List;

public class Legend extends ComponentBase {
    public enum LegendForm { NONE, SQUARE, CIRCLE, LINE }
    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }
    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    private LegendHorizontalAlignment mHorizontalAlignment = LegendHorizontalAlignment.LEFT;
    private LegendVerticalAlignment mVerticalAlignment = LegendVerticalAlignment.BOTTOM;
    private LegendOrientation mOrientation = LegendOrientation.HORIZONTAL;
    private boolean mDrawInside;
    private float mXEntrySpace = 6f;
    /**
     * Starts empty and changes only through setCustom, while MPAndroidChart also fills it from the
     * chart's data sets when no custom entries are set.
     */
    private List<LegendEntry> mEntries = new ArrayList<>();

    public LegendHorizontalAlignment getHorizontalAlignment() { return mHorizontalAlignment; }
    public void setHorizontalAlignment(LegendHorizontalAlignment a) { mHorizontalAlignment = a; }
    public LegendVerticalAlignment getVerticalAlignment() { return mVerticalAlignment; }
    public void setVerticalAlignment(LegendVerticalAlignment a) { mVerticalAlignment = a; }
    public LegendOrientation getOrientation() { return mOrientation; }
    public void setOrientation(LegendOrientation o) { mOrientation = o; }
    public void setDrawInside(boolean inside) { mDrawInside = inside; }
    public float getXEntrySpace() { return mXEntrySpace; }
    public void setXEntrySpace(float space) { mXEntrySpace = space; }
    /**
     * Returns a list here, where MPAndroidChart's getEntries returns a LegendEntry array.
     */
    public List<LegendEntry> getEntries() { return mEntries; }
    public void setCustom(List<LegendEntry> entries) { mEntries = new ArrayList<>(entries); }
}
