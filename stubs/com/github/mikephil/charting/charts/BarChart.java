/*
 * Stand-in for MPAndroidChart's bar chart (a renderer, not rebuilt here). It draws each entry's
 * stack as plain rectangles in the data set's colours, the value labels through the data's
 * formatter, the x labels through the x axis formatter and the custom legend; nothing more (no
 * axes lines, touch, zoom or animation). Sizes given in the chart's calls are in dp.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.StackedValueFormatter;

import java.util.List;

/**
 * Draws straight onto a plain View with its own layout: the legend along the bottom edge, the x
 * labels above it, and the bars filling the rest, scaled so that the tallest stack reaches the top
 * offset.
 */
public class BarChart extends View {
    private final XAxis mXAxis = new XAxis();
    private final Legend mLegend = new Legend();
    private final float[] mExtraOffsets = new float[4];
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData mData;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraOffsets[0] = left;
        mExtraOffsets[1] = top;
        mExtraOffsets[2] = right;
        mExtraOffsets[3] = bottom;
    }

    public void setData(BarData data) {
        mData = data;
    }

    public BarData getData() {
        return mData;
    }

    public BarData getBarData() {
        return mData;
    }

    /** Widens the x range by half a bar on each side, so the outer bars show whole. */
    public void setFitBars(boolean fitBars) {
        mFitBars = fitBars;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float dp = getResources().getDisplayMetrics().density;
        float left = mExtraOffsets[0] * dp;
        float top = mExtraOffsets[1] * dp;
        float right = getWidth() - mExtraOffsets[2] * dp;
        float bottom = getHeight() - mExtraOffsets[3] * dp;

        bottom = drawLegend(canvas, left, bottom, dp);
        // With no data, this stub draws only the legend, unlike MPAndroidChart, which draws its
        // no-data text.
        if (mData == null || mData.getDataSet().getEntries().isEmpty()) {
            return;
        }
        BarDataSet set = mData.getDataSet();
        List<BarEntry> entries = set.getEntries();

        mPaint.setTextSize(mXAxis.getTextSize() * dp);
        float xLabelBaseline = bottom;
        bottom -= mPaint.getFontSpacing();

        float minX = Float.MAX_VALUE;
        float maxX = -Float.MAX_VALUE;
        float maxY = 0;
        for (BarEntry entry : entries) {
            minX = Math.min(minX, entry.getX());
            maxX = Math.max(maxX, entry.getX());
            maxY = Math.max(maxY, entry.getY());
        }
        // Without fitBars, this stub still pads half an x unit on each side, unlike
        // MPAndroidChart, which then spans exactly the smallest to largest x.
        float margin = mFitBars ? mData.getBarWidth() / 2 : 0.5f;
        float xFrom = minX - margin;
        float xScale = (right - left) / (maxX + margin - xFrom);
        float yScale = maxY > 0 ? (bottom - top) / maxY : 0;
        float halfBar = mData.getBarWidth() / 2 * xScale;

        StackedValueFormatter valueFormatter = mData.getValueFormatter();
        float valueTextSize = mData.getValueTextSize() * dp;
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (BarEntry entry : entries) {
            float centre = left + (entry.getX() - xFrom) * xScale;
            float[] vals = entry.getYVals();
            float stackBottom = bottom;
            for (int i = 0; i < vals.length; i++) {
                float stackTop = stackBottom - vals[i] * yScale;
                mPaint.setColor(set.getColor(i));
                canvas.drawRect(centre - halfBar, stackTop, centre + halfBar, stackBottom, mPaint);
                String label = valueFormatter == null ? "" : valueFormatter.getFormattedValue(entry, i);
                if (vals[i] > 0 && !label.isEmpty()) {
                    mPaint.setColor(Color.WHITE);
                    mPaint.setTextSize(valueTextSize);
                    canvas.drawText(label, centre, (stackTop + stackBottom + valueTextSize * 0.7f) / 2, mPaint);
                }
                stackBottom = stackTop;
            }
        }

        if (mXAxis.getValueFormatter() != null) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(mXAxis.getTextSize() * dp);
            for (float x = minX; x <= maxX; x += mXAxis.getGranularity()) {
                canvas.drawText(mXAxis.getValueFormatter().getFormattedValue(x, mXAxis),
                        left + (x - xFrom) * xScale, xLabelBaseline, mPaint);
            }
        }
    }

    /** Draws the legend along the bottom and returns the bottom left above it. */
    private float drawLegend(Canvas canvas, float left, float bottom, float dp) {
        LegendEntry[] legendEntries = mLegend.getEntries();
        if (legendEntries.length == 0) {
            return bottom;
        }
        mPaint.setTextSize(mLegend.getTextSize() * dp);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float x = left;
        float centreY = bottom - mPaint.getFontSpacing() / 2;
        for (LegendEntry entry : legendEntries) {
            float radius = entry.formSize * dp / 2;
            mPaint.setColor(entry.formColor);
            canvas.drawCircle(x + radius, centreY, radius, mPaint);
            x += 2 * radius + 4 * dp;
            mPaint.setColor(Color.BLACK);
            canvas.drawText(entry.label, x, centreY + mPaint.getTextSize() / 3, mPaint);
            x += mPaint.measureText(entry.label) + 12 * dp;
        }
        return bottom - mPaint.getFontSpacing() * 1.5f;
    }
}
