/*
 * Stand-in for MPAndroidChart's stacked value formatter (part of the bar-chart stand-in): labels
 * each stack segment with its value, or, when drawing the whole stack, the top segment with the
 * stack's total; the given decimals, then the suffix.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.BarEntry;

import java.util.Locale;

public class StackedValueFormatter {
    private final boolean mDrawWholeStack;
    private final String mSuffix;
    private final String mFormat;

    public StackedValueFormatter(boolean drawWholeStack, String suffix, int decimals) {
        mDrawWholeStack = drawWholeStack;
        mSuffix = suffix;
        mFormat = "%." + decimals + "f";
    }

    /** The label of segment stackIndex of entry, or "" where none is drawn. */
    public String getFormattedValue(BarEntry entry, int stackIndex) {
        float[] vals = entry.getYVals();
        float value = vals[stackIndex];
        if (mDrawWholeStack) {
            if (stackIndex != vals.length - 1) {
                return "";
            }
            value = entry.getY();
        }
        return String.format(Locale.getDefault(), mFormat, value) + mSuffix;
    }
}
