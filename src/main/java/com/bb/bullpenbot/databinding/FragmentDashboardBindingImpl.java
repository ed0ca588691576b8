/*
 * Connects the fragment_dashboard layout to FragmentDashboardBinding. mapBindings collects the
 * views listed in sViewsWithIds into an array whose slot 0 is the root ScrollView, and the
 * constructor casts each slot into the base constructor's parameters. No variables or observables
 * exist, so the dirty flag only records that a rebind was requested, and executeBindings clears
 * it.
 */
package com.bb.bullpenbot.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fifteen ids take slots 1 to 15, and with the root in slot 0 that makes the array size of
        // 16 passed to mapBindings. For example, pitcher_spinner gets slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bb.bullpenbot.R.id.adViewDashboard, 1);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.txtBarChartStaffLabel, 2);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.barchart_staff, 3);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.staff_dayfilter, 4);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.staffFilter_Min, 5);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.staffFilter_Max, 6);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.staffFilter_Cur, 7);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.adViewDashboardPitcher, 8);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.txtBarChartPitcherLabel, 9);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.pitcher_spinner, 10);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.barchart_pitcher, 11);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.pitcher_dayfilter, 12);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.pitcherFilter_Min, 13);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.pitcherFilter_Max, 14);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.pitcherFilter_Cur, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDashboardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A view id absent from the tree leaves its slot null in the 16-entry array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow sViewsWithIds, not argument order: for example, pitcherSpinner reads
        // bindings[10] and barchartStaff reads bindings[3].
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (com.google.android.gms.ads.AdView) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[11]
            , (com.github.mikephil.charting.charts.BarChart) bindings[3]
            , (android.widget.SeekBar) bindings[12]
            , (android.support.v7.widget.AppCompatTextView) bindings[15]
            , (android.support.v7.widget.AppCompatTextView) bindings[14]
            , (android.support.v7.widget.AppCompatTextView) bindings[13]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.SeekBar) bindings[4]
            , (android.support.v7.widget.AppCompatTextView) bindings[7]
            , (android.support.v7.widget.AppCompatTextView) bindings[6]
            , (android.support.v7.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        // The root is a ScrollView. Its plain tag is cleared, then setRootTag stores this binding
        // on root so DataBindingUtil.getBinding can find it later.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks a pending rebind, since there are no variables to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with a field count of 0, so no change should arrive here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps a concurrent invalidateAll from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
