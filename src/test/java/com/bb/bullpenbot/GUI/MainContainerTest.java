/*
 * Tests the activity shell: the toolbar Feedback flow, bottom navigation and recreation.
 * checkActivities(true) makes Robolectric's application shadow reject a start that no installed
 * activity resolves, and installAppFor registers a resolver for one intent, so each test controls
 * which targets exist. Started intents are read back from the activity's shadow, and each dialog
 * is reached as the latest AlertDialog Robolectric recorded.
 */
package com.bb.bullpenbot.GUI;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;

import com.bb.bullpenbot.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainContainerTest extends AppTestSupport {

    /**
     * The store-app and web forms of the app's listing; the first test expects the web form as the
     * fallback when no store app answers.
     */
    private static final String MARKET = "market://details?id=com.bb.bullpenbot";
    private static final String WEB_LISTING = "http://play.google.com/store/apps/details?id=com.bb.bullpenbot";

    /** Lets an app on this device answer intents like the given one. */
    private static void installAppFor(Intent intent) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        // Any package and class name will do, since only whether the intent resolves matters.
        info.activityInfo.packageName = "other.app";
        info.activityInfo.name = "other.app.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(intent, info);
    }

    private static AlertDialog chooseFeedback(MainContainer activity) {
        Toolbar toolbar = activity.findViewById(R.id.my_toolbar);
        assertEquals("Feedback", toolbar.getMenu().findItem(R.id.navigation_feedback).getTitle().toString());
        // Triggers the menu item without opening the overflow, so its action runs as if it had
        // been chosen.
        toolbar.getMenu().performIdentifierAction(R.id.navigation_feedback, 0);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Feedback", shadowOf(dialog).getTitle().toString());
        return dialog;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Settling lets the click's follow-up, such as a started activity, a toast or the next
        // dialog, happen before the caller checks for it.
        settle();
    }

    @Test
    public void likeItOpensStoreListingOrWebListingWithoutStoreApp() {
        MainContainer activity = launch().get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // At first only the web listing resolves, so the positive choice must fall back to it.
        // Once the store URI also resolves, that one is started instead.
        installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse(WEB_LISTING)));

        click(chooseFeedback(activity), DialogInterface.BUTTON_POSITIVE);
        // getNextStartedActivity removes the intent it returns, so the second check sees only the
        // later start.
        assertEquals(Uri.parse(WEB_LISTING), shadowOf(activity).getNextStartedActivity().getData());

        installAppFor(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET)));
        click(chooseFeedback(activity), DialogInterface.BUTTON_POSITIVE);
        assertEquals(Uri.parse(MARKET), shadowOf(activity).getNextStartedActivity().getData());
    }

    private static AlertDialog openSendFeedback(MainContainer activity, String typed) {
        // The negative button of the Feedback dialog leads to the Send Feedback dialog, whose view
        // is the text box.
        click(chooseFeedback(activity), DialogInterface.BUTTON_NEGATIVE);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Send Feedback", shadowOf(dialog).getTitle().toString());
        ((EditText) shadowOf(dialog).getView()).setText(typed);
        return dialog;
    }

    @Test
    public void criticismSendsEmailOrToastsWithoutEmailAppAndCancelOnlyCloses() {
        MainContainer activity = launch().get();
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        AlertDialog dialog = openSendFeedback(activity, "More charts");
        // Cancel closes the dialog without starting anything or showing a toast.
        click(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());

        click(openSendFeedback(activity, "More charts"), DialogInterface.BUTTON_POSITIVE);
        // With checkActivities on and no mailto handler installed, sending ends in the toast
        // instead of a start.
        assertEquals("Uh...No email app?", ShadowToast.getTextOfLatestToast());

        installAppFor(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
        click(openSendFeedback(activity, "More charts"), DialogInterface.BUTTON_POSITIVE);
        Intent email = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals(Uri.parse("mailto:"), email.getData());
        // The mail has exactly one recipient and a fixed subject, and its body ends with the typed
        // words, which may have other text before them.
        assertEquals(1, email.getStringArrayExtra(Intent.EXTRA_EMAIL).length);
        assertEquals("Bullpenbot Feedback", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).endsWith("More charts"));
    }

    private static Fragment shown(MainContainer activity, int item) {
        activity.findViewById(item).performClick();
        settle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout_container);
    }

    @Test
    public void bottomNavigationSwitchesScreensAndKeepsSelectedSession() {
        ActivityController<MainContainer> controller = launch();
        MainContainer activity = controller.get();
        activity.findViewById(R.id.btnStrike).performClick();
        waitUntil(() -> "1".equals(text(activity, R.id.lblStrikes)));

        // Each tab switch replaces the fragment in the container. Back on the entry screen the one
        // strike still shows, and no new session was stored.
        assertTrue(shown(activity, R.id.navigation_history) instanceof HistoryFragment);
        assertTrue(shown(activity, R.id.navigation_dashboard) instanceof DashboardFragment);
        assertTrue(shown(activity, R.id.navigation_pitch) instanceof EntryFragment);
        waitUntil(() -> "1".equals(text(activity, R.id.lblStrikes)));
        assertEquals(1, stored(activity).size());

        shown(activity, R.id.navigation_dashboard);
        // Recreation keeps both the dashboard fragment and the selected navigation item.
        MainContainer recreated = controller.recreate().get();
        settle();
        assertTrue(recreated.getSupportFragmentManager().findFragmentById(R.id.framelayout_container) instanceof DashboardFragment);
        assertEquals(R.id.navigation_dashboard, ((BottomNavigationView) recreated.findViewById(R.id.navigation)).getSelectedItemId());
    }
}
