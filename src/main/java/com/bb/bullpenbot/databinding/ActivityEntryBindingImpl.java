/*
 * Connects the activity_entry layout to ActivityEntryBinding by finding its views in an inflated
 * tree and handing them to the base constructor. The static table sViewsWithIds gives each view id
 * a slot in the array that mapBindings fills, with slot 0 kept for the root ConstraintLayout. The
 * constructor then casts each slot to its field type. The layout declares no variables or
 * observable fields, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings clears that flag without touching any view.
 */
package com.bb.bullpenbot.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityEntryBindingImpl extends ActivityEntryBinding  {

    /**
     * Null because mapBindings is given no included layouts to bind for this layout.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must be unique and below the 34 passed to mapBindings, since the array
        // holds one entry per slot. For example, btnAdd maps to 15, and the constructor reads
        // bindings[15] for it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bb.bullpenbot.R.id.adViewEntry, 1);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.txtSessionName, 2);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.background, 3);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.logo, 4);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.txtPitcher, 5);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.txtStrikePercent, 6);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.lblStrikePercent, 7);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.lblBalls, 8);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.btnBall, 9);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.lblStrikes, 10);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.btnStrike, 11);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.txtTotalPitches, 12);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.lblTotalPitches, 13);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.txtLastTen, 14);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.btnAdd, 15);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.btnUndo, 16);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz16, 17);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz23, 18);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz31, 19);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz39, 20);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz47, 21);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz56, 22);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz67, 23);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz74, 24);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz75, 25);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz82, 26);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineHorz97, 27);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineVert15, 28);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineVert24, 29);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineVert40, 30);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineVert60, 31);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineVert76, 32);
        sViewsWithIds.put(com.bb.bullpenbot.R.id.glineVert85, 33);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root once and returns a 34-entry array: slot 0 for the root plus 33
     * id-mapped views. If an id is missing from the tree, its slot stays null.
     */
    public ActivityEntryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityEntryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so each index
        // has to be looked up in sViewsWithIds. localFieldCount is 0 because no observables are
        // tracked. A view whose type differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.gms.ads.AdView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.support.design.widget.FloatingActionButton) bindings[15]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.support.design.widget.FloatingActionButton) bindings[16]
            , (android.support.constraint.Guideline) bindings[17]
            , (android.support.constraint.Guideline) bindings[18]
            , (android.support.constraint.Guideline) bindings[19]
            , (android.support.constraint.Guideline) bindings[20]
            , (android.support.constraint.Guideline) bindings[21]
            , (android.support.constraint.Guideline) bindings[22]
            , (android.support.constraint.Guideline) bindings[23]
            , (android.support.constraint.Guideline) bindings[24]
            , (android.support.constraint.Guideline) bindings[25]
            , (android.support.constraint.Guideline) bindings[26]
            , (android.support.constraint.Guideline) bindings[27]
            , (android.support.constraint.Guideline) bindings[28]
            , (android.support.constraint.Guideline) bindings[29]
            , (android.support.constraint.Guideline) bindings[30]
            , (android.support.constraint.Guideline) bindings[31]
            , (android.support.constraint.Guideline) bindings[32]
            , (android.support.constraint.Guideline) bindings[33]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the layout's root, a ConstraintLayout. Its plain tag is cleared, then
        // setRootTag records this binding on root so a later DataBindingUtil.getBinding on it
        // returns this instance.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because the layout has no variables. Any nonzero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings hold,
            // so a concurrent reset is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered to report a change. Returning
        // false asks for no rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and keeps nothing, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a request made during this pass
            // sets them again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
