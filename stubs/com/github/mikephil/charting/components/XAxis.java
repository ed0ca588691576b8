package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's x axis (part of the bar-chart stand-in).
 */
public class XAxis extends AxisBase {
}
