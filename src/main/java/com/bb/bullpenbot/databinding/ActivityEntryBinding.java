/*
 * Gives typed access to every view with an id in the activity_entry layout. These are the ad
 * banner, the background and logo images, the ball and strike buttons, the add and undo floating
 * buttons, the session, pitcher, strike-percent, total and last-ten text views with their labels,
 * and the ConstraintLayout guidelines. The fields are final and are set once by the protected
 * constructor, which ActivityEntryBindingImpl calls after it finds the views in the inflated tree.
 * Callers get an instance from the static inflate overloads, which create the view tree, or from
 * bind, which wraps a tree already inflated from that layout. Overloads without a component
 * argument fill in DataBindingUtil's default component.
 */
package com.bb.bullpenbot.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

/**
 * Declared abstract so the work of finding views by id is left to ActivityEntryBindingImpl. This
 * type fixes only the public field set and the factory methods.
 */
public abstract class ActivityEntryBinding extends android.databinding.ViewDataBinding {
    // views
    @NonNull
    public final com.google.android.gms.ads.AdView adViewEntry;
    @NonNull
    public final android.widget.ImageView background;
    @NonNull
    public final android.support.design.widget.FloatingActionButton btnAdd;
    @NonNull
    public final android.widget.Button btnBall;
    @NonNull
    public final android.widget.Button btnStrike;
    @NonNull
    public final android.support.design.widget.FloatingActionButton btnUndo;
    /**
     * Guidelines are ConstraintLayout helpers that are never drawn. They are exposed here like any
     * other view that has an id, so code can read or move their positions.
     */
    @NonNull
    public final android.support.constraint.Guideline glineHorz16;
    @NonNull
    public final android.support.constraint.Guideline glineHorz23;
    @NonNull
    public final android.support.constraint.Guideline glineHorz31;
    @NonNull
    public final android.support.constraint.Guideline glineHorz39;
    @NonNull
    public final android.support.constraint.Guideline glineHorz47;
    @NonNull
    public final android.support.constraint.Guideline glineHorz56;
    @NonNull
    public final android.support.constraint.Guideline glineHorz67;
    @NonNull
    public final android.support.constraint.Guideline glineHorz74;
    @NonNull
    public final android.support.constraint.Guideline glineHorz75;
    @NonNull
    public final android.support.constraint.Guideline glineHorz82;
    @NonNull
    public final android.support.constraint.Guideline glineHorz97;
    @NonNull
    public final android.support.constraint.Guideline glineVert15;
    @NonNull
    public final android.support.constraint.Guideline glineVert24;
    @NonNull
    public final android.support.constraint.Guideline glineVert40;
    @NonNull
    public final android.support.constraint.Guideline glineVert60;
    @NonNull
    public final android.support.constraint.Guideline glineVert76;
    @NonNull
    public final android.support.constraint.Guideline glineVert85;
    @NonNull
    public final android.widget.TextView lblBalls;
    @NonNull
    public final android.widget.TextView lblStrikePercent;
    @NonNull
    public final android.widget.TextView lblStrikes;
    @NonNull
    public final android.widget.TextView lblTotalPitches;
    @NonNull
    public final android.widget.ImageView logo;
    @NonNull
    public final android.widget.TextView txtLastTen;
    @NonNull
    public final android.widget.TextView txtPitcher;
    @NonNull
    public final android.widget.TextView txtSessionName;
    @NonNull
    public final android.widget.TextView txtStrikePercent;
    @NonNull
    public final android.widget.TextView txtTotalPitches;

    /**
     * Takes each view already cast to its type, in the same order as the fields.
     * ActivityEntryBindingImpl picks each one from its mapped array by index, so a new view in the
     * layout needs a field, a parameter here and a matching index there. localFieldCount goes
     * straight to ViewDataBinding, which sizes its observed-field slots from it.
     */
    protected ActivityEntryBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.google.android.gms.ads.AdView adViewEntry
        , android.widget.ImageView background
        , android.support.design.widget.FloatingActionButton btnAdd
        , android.widget.Button btnBall
        , android.widget.Button btnStrike
        , android.support.design.widget.FloatingActionButton btnUndo
        , android.support.constraint.Guideline glineHorz16
        , android.support.constraint.Guideline glineHorz23
        , android.support.constraint.Guideline glineHorz31
        , android.support.constraint.Guideline glineHorz39
        , android.support.constraint.Guideline glineHorz47
        , android.support.constraint.Guideline glineHorz56
        , android.support.constraint.Guideline glineHorz67
        , android.support.constraint.Guideline glineHorz74
        , android.support.constraint.Guideline glineHorz75
        , android.support.constraint.Guideline glineHorz82
        , android.support.constraint.Guideline glineHorz97
        , android.support.constraint.Guideline glineVert15
        , android.support.constraint.Guideline glineVert24
        , android.support.constraint.Guideline glineVert40
        , android.support.constraint.Guideline glineVert60
        , android.support.constraint.Guideline glineVert76
        , android.support.constraint.Guideline glineVert85
        , android.widget.TextView lblBalls
        , android.widget.TextView lblStrikePercent
        , android.widget.TextView lblStrikes
        , android.widget.TextView lblTotalPitches
        , android.widget.ImageView logo
        , android.widget.TextView txtLastTen
        , android.widget.TextView txtPitcher
        , android.widget.TextView txtSessionName
        , android.widget.TextView txtStrikePercent
        , android.widget.TextView txtTotalPitches
    ) {
        super(bindingComponent, root_, localFieldCount);
        this.adViewEntry = adViewEntry;
        this.background = background;
        this.btnAdd = btnAdd;
        this.btnBall = btnBall;
        this.btnStrike = btnStrike;
        this.btnUndo = btnUndo;
        this.glineHorz16 = glineHorz16;
        this.glineHorz23 = glineHorz23;
        this.glineHorz31 = glineHorz31;
        this.glineHorz39 = glineHorz39;
        this.glineHorz47 = glineHorz47;
        this.glineHorz56 = glineHorz56;
        this.glineHorz67 = glineHorz67;
        this.glineHorz74 = glineHorz74;
        this.glineHorz75 = glineHorz75;
        this.glineHorz82 = glineHorz82;
        this.glineHorz97 = glineHorz97;
        this.glineVert15 = glineVert15;
        this.glineVert24 = glineVert24;
        this.glineVert40 = glineVert40;
        this.glineVert60 = glineVert60;
        this.glineVert76 = glineVert76;
        this.glineVert85 = glineVert85;
        this.lblBalls = lblBalls;
        this.lblStrikePercent = lblStrikePercent;
        this.lblStrikes = lblStrikes;
        this.lblTotalPitches = lblTotalPitches;
        this.logo = logo;
        this.txtLastTen = txtLastTen;
        this.txtPitcher = txtPitcher;
        this.txtSessionName = txtSessionName;
        this.txtStrikePercent = txtStrikePercent;
        this.txtTotalPitches = txtTotalPitches;
    }
    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil's process-wide default component, which stays null unless
        // the app sets one with setDefaultComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes the activity_entry layout id so DataBindingUtil inflates that layout and builds
        // its binding. The cast holds because that id maps to a subclass of this type. With a
        // non-null root and attachToRoot false, root only supplies LayoutParams and the new tree
        // is not added to it.
        return (ActivityEntryBinding)android.databinding.DataBindingUtil.<ActivityEntryBinding>inflate(inflater, com.bb.bullpenbot.R.layout.activity_entry, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the two-argument form, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEntryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the tree comes back detached and
        // without parent-derived LayoutParams. The caller must add it to a hierarchy or set it as
        // content.
        return (ActivityEntryBinding)android.databinding.DataBindingUtil.<ActivityEntryBinding>inflate(inflater, com.bb.bullpenbot.R.layout.activity_entry, null, false, bindingComponent);
    }
    public static ActivityEntryBinding bind(@NonNull android.view.View view) {
        // Same as the two-argument bind, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEntryBinding bind(@NonNull android.view.View view,
        @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses the inherited static bind with the layout id, so view must be the root of a tree
        // inflated from activity_entry. The binding class is chosen from that id, not from the
        // view.
        return (ActivityEntryBinding)bind(bindingComponent, view, com.bb.bullpenbot.R.layout.activity_entry);
    }
}
