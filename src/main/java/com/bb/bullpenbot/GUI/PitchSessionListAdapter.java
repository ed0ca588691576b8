package com.bb.bullpenbot.GUI;

import android.app.Activity;
import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.R;
import com.google.android.gms.ads.AdView;

import java.util.List;

// The scope of this class is to display the items of the PSS recyclerview.
public class PitchSessionListAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private static final int PITCHSESSION_ITEM_VIEW_TYPE = 0;
    private static final int AD_VIEW_TYPE = 1;
    private final LayoutInflater mInflater;
    private Context context;
    public String selectedPitchSession;
    private OnPitchSessionSelectedListener pssListener;
    private List<Object> mRecyclerViewItems;
    private PitchSession mRecentlyDeletedItem;
    private Activity mActivity;


    // Constructor to create the adapter and pass in the Activity context
    PitchSessionListAdapter(Activity context, OnPitchSessionSelectedListener pssListener
            ,String selectedPitchSession) {
        // The Activity is both the inflater context and the root that showUndoSnackbar searches,
        // so it must host R.id.recyclerview.
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        this.pssListener = pssListener;
        this.selectedPitchSession = selectedPitchSession;
        this.mActivity = context;
    }

    // Create the viewHolder for the given view type
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                      int viewType){
        View view;
        // Any type other than AD_VIEW_TYPE gets a pitch-session row. This must agree with
        // getItemViewType.
        if(viewType != AD_VIEW_TYPE)
        {
            // Create the view
            view = mInflater.inflate(R.layout.recyclerview_item, parent, false);
            return new PitchSessionViewHolder(view, context);
        }
        else
        {
            // Create the ad view
            view = mInflater.inflate(R.layout.recyclerview_ad, parent, false);
            return new AdViewHolder(view);
        }
    }

    // Listen for the click on a recyclerview item.  Run the OnArticleSelected
    // event.
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,int position){
        if(getItemViewType(position) != AD_VIEW_TYPE)
        {
            final PitchSession currentPS = (PitchSession) mRecyclerViewItems.get(position);

            // Strike percent is strikes / (balls + strikes) * 100, so 7 strikes and 3 balls give
            // 70.0. With no pitches, 0/0 is NaN and the value falls back to 0.
            double strikePercent;
            PitchSessionViewHolder pitchHolder = (PitchSessionViewHolder) holder;

            // Check if Calculation returns a Nan - Note Nan<=0 returns false.
            if (!Double.isNaN(((double) currentPS.getStrike()) / ((double) (currentPS.getBall() + currentPS.getStrike()))))
            {
                // Calculate the strike percentage
                strikePercent = ((double) currentPS.getStrike()) / ((double) (currentPS.getBall() + currentPS.getStrike())) * 100;

            }
            else
            {
                strikePercent = 0;
            }

            // Set the holder text
            pitchHolder.PitchSessionNameView.setText(currentPS.getPitchSessionName());
            pitchHolder.TotalPitchsView.setText(Integer.toString(currentPS.getBall() + currentPS.getStrike()));

            // Check if there are any pitches before we calculate the strike percentage
            if(currentPS.getBall() + currentPS.getStrike() ==0)
            {
                // Zero pitches shows a bare "%" rather than "0.0%". The other branch formats with
                // the default locale, so the decimal separator can vary.
                pitchHolder.StrikePercentView.setText("%");
            }
            else
            {
                // Format the strike percent decimal
                pitchHolder.StrikePercentView.setText(String.format("%.1f", strikePercent) + "%");
            }

            // Check if the PSS is the one selected in the menu
            if(currentPS.getPitchSessionUid().equals(selectedPitchSession)) {
                // The selected styling is reapplied on every bind, so a recycled row follows the
                // stored uid.
                pssListener.formatArticleSelected(holder, position);
            } else {
                // A recycled row that showed the selected session gets the plain row colour back.
                holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.colorGrey));
            }

            // The listener keeps the position and session from this bind. It stores the uid after
            // notifying, so later binds highlight the clicked session.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pssListener.onArticleSelected(holder, currentPS, position);
                    selectedPitchSession = currentPS.getPitchSessionUid();
                }
            });
        }
        else
        {
            AdViewHolder adHolder = (AdViewHolder) holder;
            AdView adView = (AdView) mRecyclerViewItems.get(position);
            ViewGroup adCardView = (ViewGroup) adHolder.itemView;
            // Empty the card first so a recycled holder never shows an earlier ad next to this
            // one.
            if (adCardView.getChildCount() > 0) {
                adCardView.removeAllViews();
            }
            // A View can have only one parent, and adding an AdView that is still attached
            // elsewhere throws. Detach it first.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }

            adCardView.addView(adView);
        }

    }


    public class AdViewHolder extends RecyclerView.ViewHolder {


        AdViewHolder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {

        // Anything that is not a PitchSession is treated as an ad and cast to AdView when bound,
        // so the list may hold only these two types.
        return mRecyclerViewItems.get(position) instanceof PitchSession
                ? PITCHSESSION_ITEM_VIEW_TYPE
                : AD_VIEW_TYPE;
    }

    /**
     * This keeps the caller's list itself, not a copy. Later changes to it appear only after
     * another notify.
     */
    void setRecyclerList(List<Object> recyclerViewItems){
        // Cache the ps
        mRecyclerViewItems = recyclerViewItems;
        notifyDataSetChanged();

    }

    void clearRecyclerViewItems(){
        if(mRecyclerViewItems != null){
            // The shared list is cleared in place, so the caller's list is emptied too. Before
            // setRecyclerList this does nothing.
            mRecyclerViewItems.clear();
            notifyDataSetChanged();
        }
    }

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        // Before setRecyclerList the list is null and the adapter shows no rows.
        if(mRecyclerViewItems != null)
            return mRecyclerViewItems.size();
        else return 0;
    }

    // Delete a swiped item
    public void deleteItem(int position){
        // Ad entries are ignored. The row is not removed here; the listener handles that. Only the
        // latest deleted session is kept, so a second delete replaces the first.
        if(mRecyclerViewItems.get(position) instanceof PitchSession){
            mRecentlyDeletedItem = (PitchSession) mRecyclerViewItems.get(position);
            pssListener.onArticleDeleted(mRecentlyDeletedItem);

            showUndoSnackbar();
        }

    }

    // Show a snackbar to undo delete
    private void showUndoSnackbar(){
        View view = mActivity.findViewById(R.id.recyclerview);
        Snackbar snackbar = Snackbar.make(view, "1 Pitch Session Deleted",
                Snackbar.LENGTH_LONG);
        // Undo acts on whichever session was deleted most recently when it is tapped.
        snackbar.setAction("Undo", (v) -> undoDelete());
        snackbar.show();
    }

    // Undo the delete of a swiped item
    private void undoDelete(){

        pssListener.onArticleDeleteUndo(mRecentlyDeletedItem);
    }

}
