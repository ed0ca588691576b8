/*
 * Checks what a launch shows and which session it selects. Within a single test the database
 * singleton persists across launches, because AppTestSupport drops it only after the test ends.
 */
package com.bb.bullpenbot.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;


import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestSupport {

    @Test
    public void startShowsEntryScreenOnDefaultSession() {
        MainContainer activity = launch().get();

        // A fresh start shows the "Edit Pitcher" name, zero counts and 0%, with exactly one stored
        // session, which is the selected one.
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.navigation));
        assertEquals("Edit Pitcher", text(activity, R.id.txtPitcher));
        assertEquals("0", text(activity, R.id.lblBalls));
        assertEquals("0", text(activity, R.id.lblStrikes));
        assertEquals("0", text(activity, R.id.txtTotalPitches));
        assertEquals("0%", text(activity, R.id.txtStrikePercent));
        List<PitchSession> sessions = stored(activity);
        assertEquals(1, sessions.size());
        assertEquals(selectedUid(activity), sessions.get(0).getPitchSessionUid());
    }

    @Test
    public void restartReusesUntouchedSessionElseStartsNewOne() {
        ActivityController<MainContainer> first = launch();
        String uid = selectedUid(first.get());
        // The next launch reuses a session that has no pitches. Once that session has a strike,
        // the third launch starts and selects a new empty session, and the old one, now second
        // newest, keeps its strike.
        first.pause().stop().destroy();

        ActivityController<MainContainer> second = launch();
        assertEquals(uid, selectedUid(second.get()));
        assertEquals(1, stored(second.get()).size());
        second.get().findViewById(R.id.btnStrike).performClick();
        waitUntil(() -> "1".equals(text(second.get(), R.id.lblStrikes)));
        second.pause().stop().destroy();

        MainContainer third = launch().get();
        assertNotEquals(uid, selectedUid(third));
        assertEquals("0", text(third, R.id.lblStrikes));
        List<PitchSession> sessions = stored(third);
        assertEquals(2, sessions.size());
        assertEquals(1, sessions.get(1).getStrike());
    }
}
