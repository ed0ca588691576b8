/*
 * Stand-in for MPAndroidChart's legend (part of the bar-chart stand-in): custom entries and their
 * text size.
 */
package com.github.mikephil.charting.components;

public class Legend {
    public enum LegendForm {
        CIRCLE
    }

    private LegendEntry[] mEntries = new LegendEntry[0];
    private float mTextSize = 10f;

    public void setCustom(LegendEntry[] entries) {
        mEntries = entries;
    }

    public LegendEntry[] getEntries() {
        return mEntries;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
