/*
 * Gives typed access to the views with ids in the fragment_dashboard layout. By name they form two
 * groups. The staff group has an ad banner, a label, a bar chart, a day-filter SeekBar and min,
 * max and current text views. The pitcher group has the same set plus a Spinner. The fields are
 * final and filled once by the protected constructor, which FragmentDashboardBindingImpl calls.
 * Instances come from the static inflate overloads or from bind on an already inflated tree, and
 * overloads without a component use DataBindingUtil's default component.
 */
package com.bb.bullpenbot.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Declared abstract so finding views by id is left to FragmentDashboardBindingImpl. This type
 * fixes only the public fields and the factory methods.
 */
public abstract class FragmentDashboardBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adViewDashboard;
    @NonNull
    public final com.google.android.gms.ads.AdView adViewDashboardPitcher;
    /**
     * The charts are MPAndroidChart BarChart views, so the field carries that library type and
     * callers can feed it data without casting.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barchartPitcher;
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart barchartStaff;
    @NonNull
    public final android.widget.SeekBar pitcherDayfilter;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView pitcherFilterCur;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView pitcherFilterMax;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView pitcherFilterMin;
    @NonNull
    public final android.widget.Spinner pitcherSpinner;
    @NonNull
    public final android.widget.SeekBar staffDayfilter;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView staffFilterCur;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView staffFilterMax;
    @NonNull
    public final android.support.v7.widget.AppCompatTextView staffFilterMin;
    @NonNull
    public final android.widget.TextView txtBarChartPitcherLabel;
    @NonNull
    public final android.widget.TextView txtBarChartStaffLabel;

    /**
     * Takes each view already cast, in the same order as the fields. FragmentDashboardBindingImpl
     * supplies them from its mapped array by index, so a new view needs a field, a parameter here
     * and an index there. localFieldCount goes to ViewDataBinding to size its observed-field
     * slots.
     */
    protected FragmentDashboardBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.google.android.gms.ads.AdView adViewDashboard
        , com.google.android.gms.ads.AdView adViewDashboardPitcher
        , com.github.mikephil.charting.charts.BarChart barchartPitcher
        , com.github.mikephil.charting.charts.BarChart barchartStaff
        , android.widget.SeekBar pitcherDayfilter
        , android.support.v7.widget.AppCompatTextView pitcherFilterCur
        , android.support.v7.widget.AppCompatTextView pitcherFilterMax
        , android.support.v7.widget.AppCompatTextView pitcherFilterMin
        , android.widget.Spinner pitcherSpinner
        , android.widget.SeekBar staffDayfilter
        , android.support.v7.widget.AppCompatTextView staffFilterCur
        , android.support.v7.widget.AppCompatTextView staffFilterMax
        , android.support.v7.widget.AppCompatTextView staffFilterMin
        , android.widget.TextView txtBarChartPitcherLabel
        , android.widget.TextView txtBarChartStaffLabel
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adViewDashboard = adViewDashboard;
        this.adViewDashboardPitcher = adViewDashboardPitcher;
        this.barchartPitcher = barchartPitcher;
        this.barchartStaff = barchartStaff;
        this.pitcherDayfilter = pitcherDayfilter;
        this.pitcherFilterCur = pitcherFilterCur;
        this.pitcherFilterMax = pitcherFilterMax;
        this.pitcherFilterMin = pitcherFilterMin;
        this.pitcherSpinner = pitcherSpinner;
        this.staffDayfilter = staffDayfilter;
        this.staffFilterCur = staffFilterCur;
        this.staffFilterMax = staffFilterMax;
        this.staffFilterMin = staffFilterMin;
        this.txtBarChartPitcherLabel = txtBarChartPitcherLabel;
        this.txtBarChartStaffLabel = txtBarChartStaffLabel;
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, which stays null unless the app sets one with
        // setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates fragment_dashboard and builds its binding from that layout id; the cast holds
        // because the id maps to a subclass of this type. With attachToRoot false, root only
        // supplies LayoutParams.
        return (FragmentDashboardBinding)android.databinding.DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, com.bb.bullpenbot.R.layout.fragment_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned tree is detached and must be added to a
        // hierarchy by the caller.
        return (FragmentDashboardBinding)android.databinding.DataBindingUtil.<FragmentDashboardBinding>inflate(inflater, com.bb.bullpenbot.R.layout.fragment_dashboard, null, false, bindingComponent);
    }
    public static FragmentDashboardBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDashboardBinding bind(@NonNull android.view.View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of a tree inflated from fragment_dashboard, because the layout id
        // passed here chooses the binding class.
        return (FragmentDashboardBinding)bind(bindingComponent, view, com.bb.bullpenbot.R.layout.fragment_dashboard);
    }
}
