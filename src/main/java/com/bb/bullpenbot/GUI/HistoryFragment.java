package com.bb.bullpenbot.GUI;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists all pitch sessions with a banner ad mixed in, and lets the user select, swipe-delete and
 * restore sessions.
 */
public class HistoryFragment extends Fragment implements OnPitchSessionSelectedListener {

    private RecyclerView mRecyclerView;
    private PitchSessionListAdapter mPitchSessionListAdapter;
    private BullpenBotViewModel mBullpenBotViewModel;
    private LinearLayoutManager mLayoutManager;
    /**
     * Holds both PitchSession and AdView objects. Positions passed in by the adapter index this
     * mixed list.
     */
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    private LinearLayout selectedPitchLL;
    /**
     * The step between ads counts the ad itself, so each ad is followed by up to four sessions.
     */
    public static final int ITEMS_PER_AD = 5;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bullpen_history, null);

        mRecyclerView = rootView.findViewById(R.id.recyclerview);

        //associate the view model for the Pitch Sessions
        mBullpenBotViewModel = ViewModelProviders.of(getActivity()).get(BullpenBotViewModel.class);

        //clear the flag to keep screen on
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mPitchSessionListAdapter = new PitchSessionListAdapter(getActivity(), this, mBullpenBotViewModel.getSelectedPitchSessionUID().getValue());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(mPitchSessionListAdapter);
        mLayoutManager=new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);

        //swipe to delete
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new SwipeToDeleteCallback(mPitchSessionListAdapter));
        itemTouchHelper.attachToRecyclerView(mRecyclerView);

        mBullpenBotViewModel.getAllPitchSessions().observe(this, new Observer<List<PitchSession>>() {
            @Override
            public void onChanged(@Nullable List<PitchSession> pitchSession) {
                mPitchSessionListAdapter.clearRecyclerViewItems();

                // The old highlighted row is reset because the list is rebuilt, and the held view
                // may now be bound to another item.
                if (selectedPitchLL != null) {
                    selectedPitchLL.setBackgroundColor(getResources().getColor(R.color.colorGrey));
                    selectedPitchLL = null;
                }

                // With no sessions no ads are added either, and the adapter list is not replaced.
                if(pitchSession.size() >0){
                    for(PitchSession psFetchAll : pitchSession){
                        mRecyclerViewItems.add(psFetchAll);
                    }
                    // Ads are inserted before loading starts, because loadBannerAd expects an
                    // AdView at index 0 and at every fifth index after it.
                    addBannerAds();
                    // Load ads into Banner Ads.
                    loadBannerAds();
                    mPitchSessionListAdapter.setRecyclerList(mRecyclerViewItems);
                }
            }
        });
        return rootView;
    }

    @Override
    public void onArticleSelected(RecyclerView.ViewHolder aViewHolder, Object acticle, int position) {
        // The position includes the ad rows, so it must be looked up in mRecyclerViewItems and not
        // in the plain session list.
        mBullpenBotViewModel.updateSelected(((PitchSession)mRecyclerViewItems.get(position)).getPitchSessionUid());
        formatArticleSelected(aViewHolder, position);
    }

    @Override
    public void formatArticleSelected(RecyclerView.ViewHolder aViewHolder, int position) {
        if (selectedPitchLL != null) {
            //reset background of recycleview
            selectedPitchLL.setBackgroundColor(this.getResources().getColor(R.color.colorGrey));
        }
        //assign new selected view holder to pointer
        selectedPitchLL = (LinearLayout) aViewHolder.itemView;
        //format the view holder
        selectedPitchLL.setBackgroundColor(this.getResources().getColor(R.color.colorPrimaryDarker));

    }
    @Override
    public void onArticleDeleted(Object acticleDeleted) {

        PitchSession pitchSessionDeleted = (PitchSession) acticleDeleted;
        String newSelectedPitchSession = "";
        //if there are more than two items and the one being deleted is the selected one, make sure to select another session
        if (mRecyclerViewItems.size() > 2) {
            if (mBullpenBotViewModel.getSelectedPitchSessionUID().getValue().equals(pitchSessionDeleted.getPitchSessionUid())) {
                if (acticleDeleted != mRecyclerViewItems.get(1)) {
                    newSelectedPitchSession = ((PitchSession) mRecyclerViewItems.get(1)).getPitchSessionUid();
                } else {
                    newSelectedPitchSession = ((PitchSession) mRecyclerViewItems.get(2)).getPitchSessionUid();
                }
                mBullpenBotViewModel.updateSelected(newSelectedPitchSession);
                //set selected in adapter
                mPitchSessionListAdapter.selectedPitchSession = newSelectedPitchSession;
            }
        } else {
            //there is not another session to substitute, so have no session selected
            mBullpenBotViewModel.updateSelected(null);
            mPitchSessionListAdapter.selectedPitchSession = "";
        }

        //delete the session
        mBullpenBotViewModel.delete(pitchSessionDeleted);
    }

    @Override
    public void onArticleDeleteUndo(Object acticleDeleted) {

        PitchSession pitchSessionDeleted = (PitchSession) acticleDeleted;

        //put the pitching session back in the database
        mBullpenBotViewModel.insert(pitchSessionDeleted);
        //set the selected pitching session id back in the view model to be associated with the pitching session
        mBullpenBotViewModel.updateSelected(pitchSessionDeleted.getPitchSessionUid());
        //set selected in adapter
        mPitchSessionListAdapter.selectedPitchSession = pitchSessionDeleted.getPitchSessionUid();
    }

    /** Called when leaving the fragment. */
    @Override
    public void onPause() {
        // AdViews must be paused, resumed and destroyed together with the host. Only the AdView
        // items in the mixed list are forwarded.
        for (Object item : mRecyclerViewItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.pause();
            }
        }
        super.onPause();
    }

    /** Called when returning to the fragment. */
    @Override
    public void onResume() {
        for (Object item : mRecyclerViewItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.resume();
            }
        }
        super.onResume();
    }

    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        for (Object item : mRecyclerViewItems) {
            if (item instanceof AdView) {
                AdView adView = (AdView) item;
                adView.destroy();
            }
        }
        super.onDestroy();
    }

    /**
     * Adds banner ads to the items list.
     */
    private void addBannerAds() {
        // Loop through the items array and place a new banner ad in every ith position in
        // the items List.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final AdView adView = new AdView(this.getActivity());
            adView.setAdSize(AdSize.BANNER);
            //use the history ad unit id
            adView.setAdUnitId(getResources().getString(R.string.history_ad_unit_id));
            mRecyclerViewItems.add(i, adView);
        }
    }

    /**
     * Sets up and loads the banner ads.
     */
    private void loadBannerAds() {
        // Load the first banner ad in the items list (subsequent ads will be loaded automatically
        // in sequence).
        loadBannerAd(0);
    }

    /**
     * Loads the banner ads in the items list.
     */
    private void loadBannerAd(final int index) {

        // Past the end of the list the chain of loads stops.
        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        if (!(item instanceof AdView)) {
            // Any index reached here is 0 plus a multiple of ITEMS_PER_AD, which addBannerAds
            // filled with an ad. Anything else means the list layout changed.
            throw new ClassCastException("Expected item at index " + index + " to be a banner ad" + " ad.");
        }

        final AdView adView = (AdView) item;

        // Set an AdListener on the AdView to wait for the previous banner ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous banner ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadBannerAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous banner ad failed to load. Call this method again to load
                // the next ad in the items list.
                Log.e("MainActivity", "The previous banner ad failed to load. Attempting to"
                        + " load the next banner ad in the items list.");
                loadBannerAd(index + ITEMS_PER_AD);
            }
        });

        // Load the banner ad.
        adView.loadAd(new AdRequest.Builder().build());
    }
}
