/*
 * Holds the pitch-session LiveData the GUI observes, and passes insert, update and delete straight
 * to a PitchSessionRepository built from the application. A selected-session UID, seeded from the
 * repository's default, drives a switchMap, so observers of the selected sessions follow whichever
 * UID was set last.
 */
package com.bb.bullpenbot.GUI;

import android.app.Application;
import android.arch.core.util.Function;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import com.bb.bullpenbot.PitchSession;

import java.util.List;

public class BullpenBotViewModel extends AndroidViewModel {

    /**
     * This is created once per view model, and an AndroidViewModel outlives configuration changes,
     * so the repository and its LiveData last as long as the view model does.
     */
    private PitchSessionRepository mRepository;

    private LiveData<List<PitchSession>> mAllPitchSessions;

    private MutableLiveData<String> selectedPSUID;

    private LiveData<List<PitchSession>> selectedPitchSessions;

    public BullpenBotViewModel(Application application) {
        super(application);
        mRepository = new PitchSessionRepository(application);
        mAllPitchSessions = mRepository.getAllPitchSessions();

        selectedPSUID = new MutableLiveData<>();

        // set default PS as selected
        String selectedPS = mRepository.defaultPitchSession();
        // The UID is set before switchMap is wired up; switchMap reads the current value once it
        // gains an observer, so this default is not lost.
        updateSelected(selectedPS);

        // live data version of actual selectedPitchSession (based on changes to selectedPS UID)
        // Each new UID starts a fresh repository query, and the previous query's LiveData is no
        // longer followed.
        selectedPitchSessions = Transformations.switchMap(selectedPSUID, new Function<String, LiveData<List<PitchSession>>>() {
            @Override
            public LiveData<List<PitchSession>> apply(String input) {
                return mRepository.getSelectedPitchSession(input);
            }
        });
    }

    // live data - all sessions
    LiveData<List<PitchSession>> getAllPitchSessions() { return mAllPitchSessions; }

    LiveData<List<PitchSession>> getSelectedPitchSession() { return selectedPitchSessions; }

    LiveData<String> getSelectedPitchSessionUID() { return selectedPSUID; }

    // insert item
    public void insert(PitchSession pitchSession) { mRepository.insert(pitchSession); }

    public void update(PitchSession pitchSession) { mRepository.update(pitchSession); }

    /**
     * LiveData.setValue must be called on the main thread.
     */
    public void updateSelected(String pitchSessionUID) {
        selectedPSUID.setValue(pitchSessionUID);
    }

    public void delete(PitchSession pitchSessions) { mRepository.delete(pitchSessions); }


    public String getLastPitcher() { return mRepository.getLastPitcher(); }
}
