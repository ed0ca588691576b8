/*
 * Stand-in for MPAndroidChart's x axis (part of the bar-chart stand-in).
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
}
