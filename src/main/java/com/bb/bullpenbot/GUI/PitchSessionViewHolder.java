package com.bb.bullpenbot.GUI;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bb.bullpenbot.R;

// On the creation of this class it finds the textView widgets and associates them to the
// properties of this class.  This is the custom view holder pattern.  This class also keeps
// a reference to the context.
class PitchSessionViewHolder extends RecyclerView.ViewHolder {
    public final TextView PitchSessionNameView;
    public final TextView StrikePercentView;
    public final TextView TotalPitchsView;
    public Context context;

    /**
     * The three TextViews are looked up once per holder, so binding only sets text. The ids must
     * exist in the inflated layout or the fields are null.
     */
    public PitchSessionViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        PitchSessionNameView = itemView.findViewById(R.id.textSessionName);
        TotalPitchsView = itemView.findViewById(R.id.textTotalPitchslist);
        StrikePercentView = itemView.findViewById(R.id.textStrikePct);
    }
}
