// Stand-in for MPAndroidChart v3.1.0's Description: the text a chart shows in a corner.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String mText = "";

    public String getText() { return mText; }
    public void setText(String text) { mText = text; }
}
