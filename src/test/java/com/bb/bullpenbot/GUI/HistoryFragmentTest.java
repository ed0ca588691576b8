/*
 * Covers the History tab: a RecyclerView of stored sessions, newest first, with banner rows mixed
 * in, plus row selection and swipe-to-delete with snackbar undo. openHistory waits for the
 * adapter's row count and then forces a layout so there are view holders to inspect. Swipes call
 * SwipeToDeleteCallback.onSwiped directly, on a callback built around the list's adapter, instead
 * of performing a gesture. In each test the app's own session, created at launch, is newer than
 * any seeded one and fills the first session row.
 */
package com.bb.bullpenbot.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.TextView;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.R;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest extends AppTestSupport {

    /** Opens the History tab and waits until it lists the given number of rows. */
    private static RecyclerView openHistory(MainContainer activity, int rows) {
        activity.findViewById(R.id.navigation_history).performClick();
        waitUntil(() -> {
            RecyclerView list = activity.findViewById(R.id.recyclerview);
            return list != null && list.getAdapter().getItemCount() == rows;
        });
        RecyclerView list = activity.findViewById(R.id.recyclerview);
        // Without measure and layout no rows are bound, and findViewHolderForAdapterPosition
        // returns null. Rows laid out beyond the 2000-pixel height would also come back null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        return list;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    private static PitchSessionListAdapter adapter(RecyclerView list) {
        return (PitchSessionListAdapter) list.getAdapter();
    }

    @Test
    public void listsSessionsNewestFirstWithBannerRowsEveryFifthPlace() throws Exception {
        // Seven sessions in all: the app's empty one, Abe ten minutes ago, then P2 to P6 at 20 to
        // 60 minutes ago, each with counts equal to its number. Nine rows means two banners, at
        // positions 0 and 5, with sessions in the other seven.
        seed("Abe", 3, 7, 0, 10);
        for (int i = 2; i <= 6; i++) {
            seed("P" + i, i, i, 0, 10 * i);
        }
        MainContainer activity = launch().get();
        RecyclerView list = openHistory(activity, 9);

        List<PitchSession> sessions = stored(activity);
        int[] sessionRows = {1, 2, 3, 4, 6, 7, 8};
        for (int i = 0; i < sessionRows.length; i++) {
            assertEquals(sessions.get(i).getPitchSessionName(), rowText(list, sessionRows[i], R.id.textSessionName));
        }
        // The empty session shows a bare percent sign and a total of 0, while Abe's 7 strikes out
        // of 10 show as 70.0%.
        assertEquals("%", rowText(list, 1, R.id.textStrikePct));
        assertEquals("0", rowText(list, 1, R.id.textTotalPitchslist));
        assertEquals("Abe session", rowText(list, 2, R.id.textSessionName));
        assertEquals("10", rowText(list, 2, R.id.textTotalPitchslist));
        assertEquals("70.0%", rowText(list, 2, R.id.textStrikePct));

        // AdView's private listener field is read by reflection. A non-null value shows that the
        // banner in that row had a listener set.
        Field listener = AdView.class.getDeclaredField("mAdListener");
        listener.setAccessible(true);
        for (int banner : new int[] {0, 5}) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(banner);
            assertFalse(holder instanceof PitchSessionViewHolder);
            AdView adView = (AdView) ((android.view.ViewGroup) holder.itemView).getChildAt(0);
            assertNotNull("banner " + banner + " reached by the load chain", listener.get(adView));
        }
    }

    @Test
    public void selectingRowHighlightsItAndEntryScreenCountsIntoIt() throws Exception {
        // Rows: a banner at 0, the app's new session at 1 and the older seeded session at 2.
        PitchSession older = seed("Abe", 3, 7, 0, 10);
        MainContainer activity = launch().get();
        RecyclerView list = openHistory(activity, 3);

        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(2);
        row.itemView.performClick();
        assertEquals(older.getPitchSessionUid(), selectedUid(activity));
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimaryDarker),
                ((ColorDrawable) row.itemView.getBackground()).getColor());
        assertEquals(ContextCompat.getColor(activity, R.color.colorGrey),
                ((ColorDrawable) list.findViewHolderForAdapterPosition(1).itemView.getBackground()).getColor());
        // Binding the selected row's holder for position 1, the unselected session, repaints it
        // grey. So binding sets the colour from the selection instead of keeping the old one.
        adapter(list).bindViewHolder(row, 1);
        assertEquals(ContextCompat.getColor(activity, R.color.colorGrey), ((ColorDrawable) row.itemView.getBackground()).getColor());

        activity.findViewById(R.id.navigation_pitch).performClick();
        // The entry screen now counts into the older session: 3+7 gives 10, and one strike makes
        // 11, stored as that session's eighth strike at index 1.
        waitUntil(() -> activity.findViewById(R.id.btnStrike) != null && "10".equals(text(activity, R.id.txtTotalPitches)));
        activity.findViewById(R.id.btnStrike).performClick();
        waitUntil(() -> "11".equals(text(activity, R.id.txtTotalPitches)));
        assertEquals(8, stored(activity).get(1).getStrike());
    }

    @Test
    public void swipeDeletesSelectsAnotherAndSnackbarUndoRestores() throws Exception {
        PitchSession older = seed("Abe", 3, 7, 0, 10);
        MainContainer activity = launch().get();
        String defaultUid = selectedUid(activity);
        RecyclerView list = openHistory(activity, 3);
        SwipeToDeleteCallback callback = new SwipeToDeleteCallback(adapter(list));

        // Position 0 is a banner, and swiping it leaves both sessions stored.
        callback.onSwiped(list.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(2, stored(activity).size());

        // Deleting the selected session moves the selection to the remaining one straight away,
        // with no wait.
        callback.onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.LEFT);
        assertEquals(older.getPitchSessionUid(), selectedUid(activity));
        List<PitchSession> sessions = stored(activity);
        assertEquals(1, sessions.size());
        assertEquals(older.getPitchSessionUid(), sessions.get(0).getPitchSessionUid());
        TextView snackbarText = activity.findViewById(R.id.snackbar_text);
        assertEquals("1 Pitch Session Deleted", snackbarText.getText().toString());

        // Undo restores the deleted session and selects it again. The list regains its third row
        // once the reinsert comes back through LiveData.
        activity.findViewById(R.id.snackbar_action).performClick();
        assertEquals(defaultUid, selectedUid(activity));
        waitUntil(() -> adapter(list).getItemCount() == 3);
        assertEquals(2, stored(activity).size());
    }

    @Test
    public void swipingLastSessionLeavesNoneSelectedAndUndoKeepsItsCounts() throws Exception {
        MainContainer activity = launch().get();
        activity.findViewById(R.id.btnStrike).performClick();
        waitUntil(() -> "1".equals(text(activity, R.id.lblStrikes)));
        String uid = selectedUid(activity);
        RecyclerView list = openHistory(activity, 2);

        // Here the only session is deleted, so nothing is left to select and the selection becomes
        // null. Undo brings back the same uid along with its strike.
        new SwipeToDeleteCallback(adapter(list)).onSwiped(list.findViewHolderForAdapterPosition(1), ItemTouchHelper.RIGHT);
        assertNull(selectedUid(activity));
        assertTrue(stored(activity).isEmpty());

        activity.findViewById(R.id.snackbar_action).performClick();
        assertEquals(uid, selectedUid(activity));
        assertEquals(1, stored(activity).get(0).getStrike());
    }
}
