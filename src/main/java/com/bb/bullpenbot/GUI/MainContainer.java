/*
 * Hosts the app's three screens, pitch entry, history and dashboard, swapping them into one
 * container as the bottom navigation is tapped, with the entry screen shown first. It starts the
 * mobile ads SDK before any screen loads a banner and sets the toolbar as the action bar. The
 * toolbar menu's feedback item opens a dialog that either sends the user to the app's store page
 * or opens a second dialog whose typed text is handed to an email app.
 */
package com.bb.bullpenbot.GUI;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.bb.bullpenbot.R;
import com.google.android.gms.ads.MobileAds;

public class MainContainer extends AppCompatActivity {

    /**
     * Builds a fresh fragment for each tab tap; ids outside the three tabs leave the fragment
     * null, so LoadFragment returns false and the navigation view does not mark that item
     * selected.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            Fragment fragment = null;
            switch (item.getItemId()) {
                case R.id.navigation_history:
                    fragment = new HistoryFragment();
                    break;
                case R.id.navigation_pitch:
                    fragment = new EntryFragment();
                    break;
                case R.id.navigation_dashboard:
                    fragment = new DashboardFragment();
                    break;
            }

            return LoadFragment(fragment);
        }
    };

    Toolbar mTopToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bullpen_bot_main);

        //initialize ads
        MobileAds.initialize(this, getString(R.string.admob_app_id));

        mTopToolbar = findViewById(R.id.my_toolbar);
        setSupportActionBar(mTopToolbar);

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);

        //load Main Screen, unless the fragment manager restores the screen that was showing
        if (savedInstanceState == null) {
            LoadFragment(new EntryFragment());
        }
    }

    @Override
    public boolean onCreateOptionsMenu (Menu menu){
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected (MenuItem item){

        // Any other menu item falls through to the default handling at the end.
        if (item.getItemId() == R.id.navigation_feedback) {
            final EditText feedbackEditText = new EditText(MainContainer.this);
            feedbackEditText.setSingleLine(true);
            // The field is disabled, so nothing typed into this dialog is read.
            feedbackEditText.setEnabled(false);

            AlertDialog feedbackDialog = new AlertDialog.Builder(MainContainer.this)
                    .setTitle("Feedback")
                    .setCancelable(true)
                    .setView(feedbackEditText)
                    .setPositiveButton("I Like It!!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            final String appPackageName = getApplicationContext().getPackageName();
                            try {
                                // The market scheme opens the store app directly; the flags keep
                                // the store page out of the back stack and open it as a separate
                                // task.
                                final Intent intent = new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=" + appPackageName));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                                startActivity(intent);
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("http://play.google.com/store/apps/details?id" +
                                                "=" + appPackageName)));
                            }
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("Constructive Criticism", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The first dialog closes before the email dialog opens, so only one
                            // shows at a time.
                            dialog.dismiss();
                            ShowEmailMeDialog();
                        }
                    })
                    .create();

            feedbackDialog.show();

            return true;
        } else
            return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces whatever is in the container with the given fragment and commits; a null fragment
     * changes nothing and returns false.
     */
    private boolean LoadFragment (Fragment fragment){

        if (fragment != null){
            getSupportFragmentManager().beginTransaction().replace(R.id.framelayout_container, fragment).commit();
            return true;
        }

        return false;
    }

    private void ShowEmailMeDialog() {
        final EditText feedbackEditText = new EditText(MainContainer.this);
        // Height is in pixels, giving the message field room for several lines.
        feedbackEditText.setHeight(250);
        feedbackEditText.requestFocus();

        AlertDialog emailMeDialog = new AlertDialog.Builder(MainContainer.this)
                .setTitle("Send Feedback")
                .setView(feedbackEditText)
                .setPositiveButton("Send Feedback", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        //start email
                        Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                        emailIntent.setData(Uri.parse("mailto:"));
                        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@examplestudio.example"});
                        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Bullpenbot Feedback");
                        emailIntent.putExtra(Intent.EXTRA_TEXT, "Dear Example Studio...,    " + feedbackEditText.getText());

                        try {
                            startActivity(emailIntent);
                            Log.v("MainActivity", "feedback to email");
                        } catch (android.content.ActivityNotFoundException ex) {
                            Log.d("MainActivity", "No email app installed!");
                            Toast.makeText(MainContainer.this, "Uh...No email app?", Toast.LENGTH_SHORT).show();
                        }

                        dialog.dismiss();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }

                })
                .create();
        emailMeDialog.show();
    }
}
