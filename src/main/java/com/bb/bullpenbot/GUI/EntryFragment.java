/*
 * Records a bullpen session's pitches as Strike and Ball taps, storing the counts on the selected
 * PitchSession through the activity-wide view model and redrawing from its observed value. A tap
 * changes the session object and sends it to update; the observer then copies the stored ball and
 * strike counts into fields and calls setPitch to redraw totals, strike percentage and button
 * states. A per-view log of taps drives Undo and the last-ten strike percentage. The buttons are
 * disabled while the shown session may be stale and turned back on only when the observer delivers
 * a non-empty list.
 */
package com.bb.bullpenbot.GUI;

import android.app.AlertDialog;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.R;
import com.bb.bullpenbot.databinding.ActivityEntryBinding;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class EntryFragment extends Fragment {

    /**
     * Scoped to the activity below, so the other screens of the same activity share this instance
     * and its selected session.
     */
    private BullpenBotViewModel mBullpenBotViewModel;
    private ActivityEntryBinding binding;
    /**
     * Counts copied from the last observed session; both stay 0 on a fresh view until the observer
     * fires.
     */
    private int intCurStrikes, intCurBalls;
    /**
     * Whole-number strike percentage, truncated toward zero by integer division.
     */
    private Integer intCurStrikePercent;
    /**
     * One "s" or "b" per tap made in this view, oldest first; Undo pops the newest entry and
     * setLastTen reads the final ten. It is rebuilt empty on each onCreateView and cleared for a
     * new session, so counts loaded from storage cannot be undone past this list.
     */
    private ArrayList<String> lastAction;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Locks the screen to portrait, keeps the soft keyboard from resizing the layout and keeps
        // the display awake while pitches are logged; the history screen clears that last flag.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        lastAction = new ArrayList<String>();

        binding = DataBindingUtil.inflate(inflater, R.layout.activity_entry, container, false);
        View rootView =binding.getRoot();

        mBullpenBotViewModel = ViewModelProviders.of(getActivity()).get(BullpenBotViewModel.class);

        Bundle bundle = new Bundle();
        // Limits the banner to the teen maximum ad content rating through the AdMob network
        // extras.
        bundle.putString("max_ad_content_rating", "T");

        final AdRequest adRequestBanner = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, bundle)
                .build();

        //disable btnS and btnB to prevent null pointer exception on first click
        binding.btnStrike.setEnabled(false);
        binding.btnBall.setEnabled(false);

        //Load Banner Ad
        binding.adViewEntry.loadAd(adRequestBanner);

        //if there is no pitchingSession, add it here!
        if (mBullpenBotViewModel.getSelectedPitchSessionUID().getValue() == null) {
            // Creates and selects a blank session when none is selected, so the observer below has
            // a row to deliver.
            addNewPitchSession();
        }

        //observe the changes for the selected pitch session
        mBullpenBotViewModel.getSelectedPitchSession().observe(this, new Observer<List<PitchSession>>() {
            @Override
            public void onChanged(@Nullable List<PitchSession> pitchSession) {
                // An empty list leaves the buttons disabled and the fields unchanged.
                if (!pitchSession.isEmpty()){
                    binding.btnUndo.setEnabled(true);
                    binding.btnAdd.setEnabled(true);
                    binding.btnStrike.setEnabled(true);
                    binding.btnBall.setEnabled(true);
                    // The name is underlined through HTML markup to show it can be tapped; the
                    // placeholder "Edit Pitcher" shows until a name is set.
                    binding.txtPitcher.setText(Html.fromHtml("<u>" + pitchSession.get(0).mPitcher + "</u>"));
                    binding.txtSessionName.setText("Appearance: ".concat(pitchSession.get(0).mPitchSessionName));
                    intCurBalls = pitchSession.get(0).getBall();
                    intCurStrikes = pitchSession.get(0).getStrike();
                    setPitch();
                }
            }
        });

        binding.btnStrike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The session object held by the observed list is changed in place and handed to
                // update; the labels change only once the observer delivers the stored row.
                PitchSession tempPitchSession =  mBullpenBotViewModel.getSelectedPitchSession().getValue().get(0);
                tempPitchSession.mStrike += 1;
                // Logged with the increment so Undo knows which count to lower.
                lastAction.add("s");
                mBullpenBotViewModel.update(tempPitchSession);
            }
        });

        binding.btnBall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PitchSession tempPitchSession =  mBullpenBotViewModel.getSelectedPitchSession().getValue().get(0);
                tempPitchSession.mBall += 1;
                lastAction.add("b");
                mBullpenBotViewModel.update(tempPitchSession);
            }
        });

        binding.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new session is refused while the current one has no pitches: 0 balls plus 0
                // strikes shows the toast and keeps the empty session selected.
                if (intCurBalls + intCurStrikes == 0) {
                    Toast.makeText(getActivity(),"Pitch session empty, new session NOT started", Toast.LENGTH_LONG).show();
                } else {
                    addNewPitchSession();
                }
            }
        });

        binding.txtPitcher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showUpdatePitcherDialog(getContext());
            }
        });

        binding.btnUndo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //if there are no values in the view model, return.
                if (mBullpenBotViewModel.getSelectedPitchSession().getValue() == null ||
                        mBullpenBotViewModel.getSelectedPitchSession().getValue() != null &&
                                mBullpenBotViewModel.getSelectedPitchSession().getValue().isEmpty()){
                    Toast.makeText(getActivity(),"Sorry, background setup isn't complete.  Please try again", Toast.LENGTH_LONG).show();
                    return;
                }

                int lastActionIndex;
                PitchSession tempPitchSession;

                // Only taps logged in this view can be undone; with an empty log the tap does
                // nothing.
                if (lastAction != null && !lastAction.isEmpty()) {
                    lastActionIndex = lastAction.size() - 1;
                    tempPitchSession = mBullpenBotViewModel.getSelectedPitchSession().getValue().get(0);

                    // The newest entry picks the count to lower, so a log ending in "b" takes one
                    // off the balls.
                    if (lastAction.get(lastActionIndex) == "s") {
                        tempPitchSession.mStrike -= 1;
                    } else if (lastAction.get(lastActionIndex) == "b") {
                        tempPitchSession.mBall -= 1;
                    } else {
                        // Any other entry leaves the session and the log untouched.
                        return;
                    }
                    // Removing the entry lets repeated Undo taps walk back one pitch at a time.
                    lastAction.remove(lastActionIndex);
                    mBullpenBotViewModel.update(tempPitchSession);
                    // All four buttons stay off until the observer reads the updated row back and
                    // re-enables them.
                    binding.btnUndo.setEnabled(false);
                    binding.btnAdd.setEnabled(false);
                    binding.btnStrike.setEnabled(false);
                    binding.btnBall.setEnabled(false);
                    // Recomputed from the shortened log; falling below ten entries blanks the
                    // text.
                    setLastTen();
                }
            }
        });

        // Draws the starting state before any session arrives; with both counts 0 this shows 0%
        // and disables Undo and Add.
        setPitch();
        return rootView;
    }

    /**
     * Opens a dialog to rename the pitcher of the selected session; the toast and early return
     * cover an observed list that is still null or empty.
     */
    private void showUpdatePitcherDialog(Context context) {

        final EditText pitcherEditText = new EditText(context);

        //if there are no values in the view model, return.
        if (mBullpenBotViewModel.getSelectedPitchSession().getValue() == null ||
                mBullpenBotViewModel.getSelectedPitchSession().getValue() != null && mBullpenBotViewModel.getSelectedPitchSession().getValue().isEmpty()){
            Toast.makeText(getActivity(),"Sorry, background setup isn't complete.  Please try again", Toast.LENGTH_LONG).show();
            return;
        }

        pitcherEditText.setSingleLine(true);

        //will set the view text to the pitcher if it has been defined.
        if (!binding.txtPitcher.getText().toString().equals("Edit Pitcher")) {
            // Prefills the field with the current name, leaving it empty while the placeholder is
            // shown.
            pitcherEditText.setText(binding.txtPitcher.getText());
        }

        pitcherEditText.requestFocus();

        AlertDialog updatePitcherDialog = new AlertDialog.Builder(context)
                .setTitle("Update Pitcher")
                .setView(pitcherEditText)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
                        PitchSession tempPitchSession =  mBullpenBotViewModel.getSelectedPitchSession().getValue().get(0);
                        tempPitchSession.mPitcher = String.valueOf(pitcherEditText.getText());
                        // The session name is rebuilt as the new pitcher, two spaces, then
                        // mInsertTimestamp formatted as month-day-year.
                        tempPitchSession.mPitchSessionName = tempPitchSession.mPitcher.concat("  ").concat(df.format(tempPitchSession.mInsertTimestamp));
                        mBullpenBotViewModel.update(tempPitchSession);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        Window window = updatePitcherDialog.getWindow();
        // Set on the window before show so the keyboard opens together with the dialog.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        updatePitcherDialog.show();

    }

    /**
     * Redraws the ball, strike and total labels and the strike percentage from the two count
     * fields, and turns Undo and Add on only when at least one pitch exists.
     */
    private void setPitch() {

        // With no pitches the double division is 0.0 / 0.0, which is NaN, so the percentage falls
        // back to 0; otherwise integer math truncates, so 2 strikes and 1 ball give 200 / 3 = 66.
        if (!Double.isNaN((double) intCurStrikes / (double) (intCurBalls + intCurStrikes))) {
            intCurStrikePercent = (intCurStrikes * 100) / (intCurBalls + intCurStrikes);
        } else {
            intCurStrikePercent = 0;
        }

        //set the ball and strikes
        binding.lblBalls.setText(Integer.toString(intCurBalls));
        binding.lblStrikes.setText(Integer.toString(intCurStrikes));
        binding.txtTotalPitches.setText(Integer.toString(intCurBalls + intCurStrikes));

        //Set percentage
        binding.txtStrikePercent.setText(intCurStrikePercent.toString() + "%");

        //update the last ten when a ball or strike is thrown
        //set fields
        if (intCurBalls + intCurStrikes != 0 ) {
            binding.btnUndo.setEnabled(true);
            binding.btnAdd.setImageResource(R.drawable.ic_add_icon);
            binding.btnAdd.setEnabled(true);
            binding.btnUndo.setImageResource(R.drawable.ic_undo_icon);
            // The last-ten text is refreshed here only once ten taps are logged; shorter logs are
            // blanked when setLastTen runs from Undo or a new session.
            if (lastAction.size() >= 10) {
                setLastTen();
            }
        } else {
            binding.btnUndo.setEnabled(false);
            binding.btnUndo.setImageResource(R.drawable.ic_undo_icon_disable);
            binding.btnAdd.setEnabled(false);
            binding.btnAdd.setImageResource(R.drawable.ic_add_icon_disable);
        }
    }

    /**
     * Shows the strike percentage of the final ten logged taps, or blanks the text when fewer than
     * ten exist.
     */
    private void setLastTen() {
        Integer tempStrikes = 0;
        Integer tempBalls = 0;
        //make sure we have at least ten pitches before moving on
        if (lastAction.size() < 10) {
            //set last ten to blank
            binding.txtLastTen.setText("");
            return;
        } else {
            Integer indexPosition = 0;
            // With 13 entries the loop starts at index 3 and counts indexes 3 through 12.
            indexPosition = lastAction.size() - 10; // start of the last ten entries in lastAction
            do {
                if (lastAction.get(indexPosition) == "b") {
                    tempBalls += 1;
                } else if (lastAction.get(indexPosition) == "s") {
                    tempStrikes += 1;
                }
                indexPosition += 1;
            } while (indexPosition < lastAction.size());
        }
        // The log only ever holds "s" and "b", so the divisor here is 10; 7 strikes in the window
        // gives 70%.
        Integer lastTenPct = (tempStrikes * 100) / (tempStrikes + tempBalls);
        binding.txtLastTen.setText("Last Ten: ".concat(lastTenPct.toString().concat("%")));
    }

    /**
     * Creates a blank session under a random UUID, stamped with today's date as month-day-year,
     * makes it the selected one and resets this view's tap log.
     */
    private void addNewPitchSession() {
        //create a new blank pitchingSession
        String strPitchSessionUID= UUID.randomUUID().toString();
        SimpleDateFormat df = new SimpleDateFormat("MM-dd-yyyy");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(Calendar.getInstance().getTime());
        String strTimestamp= df.format(calendar.getTime());

        // Both counts start at 0 and the pitcher is the "Edit Pitcher" placeholder that
        // showUpdatePitcherDialog checks for.
        PitchSession newPitchSession = new PitchSession(strPitchSessionUID, strTimestamp, 0, 0, "Edit Pitcher");
        mBullpenBotViewModel.insert(newPitchSession);
        // Selecting the new UID switches the observed session to the new row.
        mBullpenBotViewModel.updateSelected(strPitchSessionUID);
        binding.btnUndo.setEnabled(false);
        binding.btnAdd.setEnabled(false);
        // Strike and Ball stay off until the observer reads the new row back, so no tap counts
        // into the previous session or reads an empty list.
        binding.btnStrike.setEnabled(false);
        binding.btnBall.setEnabled(false);
        // The tap log belongs to one session, so it is emptied before counting starts on the new
        // one.
        lastAction.clear();
        // With the log cleared, this call blanks the last-ten text of the previous session.
        setLastTen();

    }

}
