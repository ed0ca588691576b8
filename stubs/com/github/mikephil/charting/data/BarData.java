/*
 * Stand-in for MPAndroidChart's bar data (part of the bar-chart stand-in): one data set, the bar
 * width in x units, and how the value labels look.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.StackedValueFormatter;

public class BarData {
    private final BarDataSet mDataSet;
    private float mBarWidth = 0.85f;
    private StackedValueFormatter mValueFormatter;
    private float mValueTextSize = 10f;

    public BarData(BarDataSet dataSet) {
        mDataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return mDataSet;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setValueFormatter(StackedValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
    }

    public StackedValueFormatter getValueFormatter() {
        return mValueFormatter;
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    public float getValueTextSize() {
        return mValueTextSize;
    }
}
