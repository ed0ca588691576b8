/*
 * Exercises the pitch-entry screen: the strike, ball and undo buttons, the totals and rates it
 * shows, starting a new session, and the rename dialog. Every tap goes through tap(), which waits
 * for the stored write to appear in the total and for the buttons to be enabled again before the
 * next tap, so assertions see settled state. Results are checked both on screen and in the
 * sessions read back through the DAO, newest first.
 */
package com.bb.bullpenbot.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EntryFragmentTest extends AppTestSupport {

    /** Taps each button in turn ("s", "b" or "u" for undo), waiting for the stored count each time. */
    private static void tap(MainContainer activity, String taps) {
        for (char tap : taps.toCharArray()) {
            // Any character other than 's' or 'b' means undo. Each tap must change the total or
            // the wait times out, which would happen with an undo when no pitches are left.
            int id = tap == 's' ? R.id.btnStrike : tap == 'b' ? R.id.btnBall : R.id.btnUndo;
            String before = text(activity, R.id.txtTotalPitches);
            activity.findViewById(id).performClick();
            waitUntil(() -> !before.equals(text(activity, R.id.txtTotalPitches))
                    && activity.findViewById(R.id.btnStrike).isEnabled());
        }
    }

    @Test
    public void strikeAndBallRaiseStoredCountsAndLabels() {
        MainContainer activity = launch().get();
        tap(activity, "ssb");
        assertEquals("1", text(activity, R.id.lblBalls));
        assertEquals("2", text(activity, R.id.lblStrikes));
        assertEquals("3", text(activity, R.id.txtTotalPitches));
        // The percentage is truncated: 2 strikes out of 3 pitches is 66.7 and shows as 66%. After
        // seven more taps it is 7 of 10, which shows as 70%.
        assertEquals("66%", text(activity, R.id.txtStrikePercent));
        tap(activity, "sssssbb");
        assertEquals("70%", text(activity, R.id.txtStrikePercent));
        PitchSession stored = stored(activity).get(0);
        assertEquals(7, stored.getStrike());
        assertEquals(3, stored.getBall());
    }

    @Test
    public void undoTakesBackLastTapAndIsDisabledWithNoPitches() {
        MainContainer activity = launch().get();
        assertFalse(activity.findViewById(R.id.btnUndo).isEnabled());
        // Undo takes back the latest tap, here the ball, leaving one strike. The second undo
        // removes that strike and disables undo again.
        tap(activity, "sbu");
        assertEquals("1", text(activity, R.id.lblStrikes));
        assertEquals("0", text(activity, R.id.lblBalls));
        tap(activity, "u");
        assertEquals("0", text(activity, R.id.txtTotalPitches));
        assertFalse(activity.findViewById(R.id.btnUndo).isEnabled());
        PitchSession stored = stored(activity).get(0);
        assertEquals(0, stored.getStrike() + stored.getBall());
    }

    @Test
    public void lastTenShowsRateOfLastTenTapsAndBlanksBelowTen() {
        MainContainer activity = launch().get();
        // Nine taps leave the rate blank. The tenth tap, a ball, gives b b s×7 b, so 7 of 10 is
        // 70%. An eleventh tap, a strike, pushes out the first ball, leaving 8 strikes in the last
        // ten (80%). Two undos go back to nine pitches and a blank rate.
        tap(activity, "bbsssssss");
        assertEquals("", text(activity, R.id.txtLastTen));
        tap(activity, "b");
        assertEquals("Last Ten: 70%", text(activity, R.id.txtLastTen));
        tap(activity, "s");
        assertEquals("Last Ten: 80%", text(activity, R.id.txtLastTen));
        tap(activity, "uu");
        assertEquals("", text(activity, R.id.txtLastTen));
    }

    @Test
    public void newSessionIsRefusedWhenEmptyElseStartedAndSelected() {
        MainContainer activity = launch().get();
        assertFalse(activity.findViewById(R.id.btnAdd).isEnabled());
        // The disabled button is still clicked, to check that its handler refuses an empty session
        // with a toast and stores nothing new.
        activity.findViewById(R.id.btnAdd).performClick();
        assertEquals("Pitch session empty, new session NOT started", ShadowToast.getTextOfLatestToast());
        assertEquals(1, stored(activity).size());

        tap(activity, "sssssssbbb");
        assertEquals("Last Ten: 70%", text(activity, R.id.txtLastTen));
        String oldUid = selectedUid(activity);
        activity.findViewById(R.id.btnAdd).performClick();
        // Strike and ball are disabled right after the click, before the new session's write
        // lands. The wait then sees them enabled again with a zero total.
        assertFalse(activity.findViewById(R.id.btnStrike).isEnabled() || activity.findViewById(R.id.btnBall).isEnabled());
        waitUntil(() -> "0".equals(text(activity, R.id.txtTotalPitches)) && activity.findViewById(R.id.btnStrike).isEnabled());
        assertNotEquals(oldUid, selectedUid(activity));
        assertEquals("", text(activity, R.id.txtLastTen));
        List<PitchSession> sessions = stored(activity);
        assertEquals(2, sessions.size());
        // The new session is the newest stored one and is the selected one, while the old session
        // keeps its 7 strikes.
        assertEquals(selectedUid(activity), sessions.get(0).getPitchSessionUid());
        assertEquals(0, sessions.get(0).getStrike());
        assertEquals(7, sessions.get(1).getStrike());
    }

    private static AlertDialog openPitcherDialog(MainContainer activity) {
        activity.findViewById(R.id.txtPitcher).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Update Pitcher", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    @Test
    public void renamePitcherUpdatesPitcherAndSessionNameAndCancelChangesNothing() {
        MainContainer activity = launch().get();
        AlertDialog dialog = openPitcherDialog(activity);
        ((EditText) shadowOf(dialog).getView()).setText("Ohtani");
        // Cancelling the dialog leaves the "Edit Pitcher" name, even when a name has been typed.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("Edit Pitcher", text(activity, R.id.txtPitcher));

        dialog = openPitcherDialog(activity);
        ((EditText) shadowOf(dialog).getView()).setText("Ohtani");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> "Ohtani".equals(text(activity, R.id.txtPitcher)));
        PitchSession stored = stored(activity).get(0);
        // The session name is the pitcher, two spaces, then the insert date as MM-dd-yyyy. The
        // screen shows it after "Appearance: ".
        String name = "Ohtani  " + new SimpleDateFormat("MM-dd-yyyy").format(stored.mInsertTimestamp);
        assertEquals("Ohtani", stored.mPitcher);
        assertEquals(name, stored.getPitchSessionName());
        assertEquals("Appearance: " + name, text(activity, R.id.txtSessionName));
    }
}
