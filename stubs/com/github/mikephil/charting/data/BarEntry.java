/*
 * Stand-in for MPAndroidChart's bar entry (part of the bar-chart stand-in): an x position, the
 * stacked y values and a data object.
 */
package com.github.mikephil.charting.data;

public class BarEntry {
    private final float mX;
    private float[] mYVals;
    private final Object mData;

    public BarEntry(float x, float[] vals, Object data) {
        mX = x;
        mYVals = vals;
        mData = data;
    }

    public float getX() {
        return mX;
    }

    public float[] getYVals() {
        return mYVals;
    }

    public void setVals(float[] vals) {
        mYVals = vals;
    }

    public Object getData() {
        return mData;
    }

    /** The stack's total. */
    public float getY() {
        float sum = 0;
        for (float val : mYVals) {
            sum += val;
        }
        return sum;
    }
}
