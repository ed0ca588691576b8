/*
 * Stand-in for MPAndroidChart's axis base (part of the bar-chart stand-in): label step, label
 * text size and label formatter.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase {
    private float mGranularity = 1f;
    private float mTextSize = 10f;
    private IAxisValueFormatter mValueFormatter;

    public void setGranularity(float granularity) {
        mGranularity = granularity;
    }

    public float getGranularity() {
        return mGranularity;
    }

    /** In dp. */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setValueFormatter(IAxisValueFormatter valueFormatter) {
        mValueFormatter = valueFormatter;
    }

    public IAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
