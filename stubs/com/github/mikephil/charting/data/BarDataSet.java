/*
 * Stand-in for MPAndroidChart's bar data set (part of the bar-chart stand-in): the entries, and
 * one colour per stack position.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {
    private final List<BarEntry> mEntries;
    private final String mLabel;
    private int[] mColors = {0xFF000000};

    public BarDataSet(List<BarEntry> entries, String label) {
        mEntries = entries;
        mLabel = label;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    public List<BarEntry> getEntries() {
        return mEntries;
    }

    /** The colour of stack position index, the colours repeating. */
    public int getColor(int index) {
        return mColors[index % mColors.length];
    }
}
