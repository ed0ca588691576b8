/*
 * Drives the dashboard tab through MainContainer and checks its two stacked bar charts: one sums
 * balls and strikes per pitcher, the other sums them per day for the pitcher chosen in the
 * spinner. openDashboard seeds four sessions through the DAO before launch, so the app's own empty
 * "Edit Pitcher" session sits on top of them. It then switches tabs and waits for the day-filter
 * SeekBar to reach its maximum. Assertions on bars() run straight after setProgress or after a
 * waitUntil, so each chart must already be redrawn by then.
 */
package com.bb.bullpenbot.GUI;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.SeekBar;
import android.widget.Spinner;

import com.bb.bullpenbot.R;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest extends AppTestSupport {

    /** Each bar as "label=balls/strikes", in x order, as the chart would paint it. */
    private static List<String> bars(MainContainer activity, int chartId) {
        BarChart chart = activity.findViewById(chartId);
        List<String> bars = new ArrayList<>();
        for (BarEntry entry : chart.getBarData().getDataSet().getEntries()) {
            // Each entry is expected to hold two stacked values, read here as balls then strikes;
            // an entry with fewer values would throw.
            float[] vals = entry.getYVals();
            bars.add(chart.getXAxis().getValueFormatter().getFormattedValue(entry.getX(), chart.getXAxis())
                    + "=" + (int) vals[0] + "/" + (int) vals[1]);
        }
        return bars;
    }

    private static String day(int daysAgo) {
        // Formats the date that many days back in the default locale, the same pattern the pitcher
        // chart's x labels are compared against; for example, day(2) gives the month abbreviation
        // and day number from two days ago.
        return new SimpleDateFormat("MMM-dd").format(new Date(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(daysAgo)));
    }

    private static MainContainer openDashboard() throws InterruptedException {
        // Balls/strikes: Abe 3/7 today, Cole 4/4 one day ago, Abe 2/1 two days ago and Cole 1/1
        // ten days ago. The ten-day session lies outside the default seven-day window, so it only
        // shows once a SeekBar is widened.
        seed("Abe", 3, 7, 0, 0);
        seed("Cole", 4, 4, 1, 0);
        seed("Abe", 2, 1, 2, 0);
        seed("Cole", 1, 1, 10, 0);
        MainContainer activity = launch().get();
        activity.findViewById(R.id.navigation_dashboard).performClick();
        // For an oldest session 10 days old, the wait expects a maximum of 11. The last test
        // likewise expects 1 with only today's session, and 6 once a 5-day-old session arrives.
        waitUntil(() -> activity.findViewById(R.id.staff_dayfilter) != null
                && ((SeekBar) activity.findViewById(R.id.staff_dayfilter)).getMax() == 11);
        return activity;
    }

    @Test
    public void staffChartSumsEachPitcherOverTheSeekBarsDays() throws Exception {
        MainContainer activity = openDashboard();
        SeekBar staffDays = activity.findViewById(R.id.staff_dayfilter);
        assertEquals(7, staffDays.getProgress());
        assertEquals("11", text(activity, R.id.staffFilter_Max));
        assertEquals(11, ((SeekBar) activity.findViewById(R.id.pitcher_dayfilter)).getMax());
        assertEquals("11", text(activity, R.id.pitcherFilter_Max));
        assertEquals("Last 7 days", text(activity, R.id.staffFilter_Cur));
        // In the default 7-day window, Abe sums 3+2 balls and 7+1 strikes to 5/8, Cole has only
        // the one-day session at 4/4, and the app's empty session shows as Edit Pitcher 0/0.
        assertEquals(Arrays.asList("Edit Pitcher=0/0", "Abe=5/8", "Cole=4/4"), bars(activity, R.id.barchart_staff));

        // Progress 0 keeps only today's sessions. Progress 11 also reaches Cole's ten-day session,
        // giving 4+1 balls and 4+1 strikes.
        staffDays.setProgress(0);
        assertEquals("Last 0 days", text(activity, R.id.staffFilter_Cur));
        assertEquals(Arrays.asList("Edit Pitcher=0/0", "Abe=3/7"), bars(activity, R.id.barchart_staff));
        staffDays.setProgress(11);
        assertEquals(Arrays.asList("Edit Pitcher=0/0", "Abe=5/8", "Cole=5/5"), bars(activity, R.id.barchart_staff));
    }

    @Test
    public void pitcherChartSumsChosenPitcherPerDay() throws Exception {
        MainContainer activity = openDashboard();
        Spinner spinner = activity.findViewById(R.id.pitcher_spinner);
        List<Object> pitchers = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            pitchers.add(spinner.getItemAtPosition(i));
        }
        // The spinner lists each pitcher once, with the default session's "Edit Pitcher" name
        // first.
        assertArrayEquals(new Object[] {"Edit Pitcher", "Abe", "Cole"}, pitchers.toArray());

        // Abe has bars for today and for two days ago. Cole has only the day-one bar until the
        // pitcher SeekBar is widened to 11 days.
        spinner.setSelection(1);
        waitUntil(() -> bars(activity, R.id.barchart_pitcher).size() == 2);
        assertEquals(Arrays.asList(day(0) + "=3/7", day(2) + "=2/1"), bars(activity, R.id.barchart_pitcher));

        spinner.setSelection(2);
        waitUntil(() -> bars(activity, R.id.barchart_pitcher).size() == 1);
        assertEquals(Arrays.asList(day(1) + "=4/4"), bars(activity, R.id.barchart_pitcher));
        SeekBar pitcherDays = activity.findViewById(R.id.pitcher_dayfilter);
        pitcherDays.setProgress(11);
        assertEquals("Last 11 days", text(activity, R.id.pitcherFilter_Cur));
        assertEquals(Arrays.asList(day(1) + "=4/4", day(10) + "=1/1"), bars(activity, R.id.barchart_pitcher));

        // Seeding after launch makes the LiveData refresh the dashboard. The spinner gains Dee but
        // keeps Cole selected, and Cole's chart drops back to the single day-one bar, so the
        // widened 11-day window does not survive the refresh.
        seed("Dee", 1, 2, 0, 0);
        waitUntil(() -> spinner.getCount() == 4);
        settle();
        assertEquals("Cole", spinner.getSelectedItem());
        assertEquals(Arrays.asList(day(1) + "=4/4"), bars(activity, R.id.barchart_pitcher));
    }

    @Test
    public void refreshRaisingTheMaxResetsBothSeekBarsToTheirNewDays() throws Exception {
        MainContainer activity = launch().get();
        activity.findViewById(R.id.navigation_dashboard).performClick();
        waitUntil(() -> activity.findViewById(R.id.staff_dayfilter) != null
                && ((SeekBar) activity.findViewById(R.id.staff_dayfilter)).getMax() == 1);
        // Before this seed only the app's own session from today exists, so the max was 1. A
        // 5-day-old session raises it to 6, and both SeekBars move to 6 rather than the default 7.
        seed("Cole", 4, 4, 5, 0);
        SeekBar staffDays = activity.findViewById(R.id.staff_dayfilter);
        waitUntil(() -> staffDays.getMax() == 6);
        assertEquals(6, staffDays.getProgress());
        assertEquals(6, ((SeekBar) activity.findViewById(R.id.pitcher_dayfilter)).getProgress());
        assertEquals("Last 6 days", text(activity, R.id.staffFilter_Cur));
        assertEquals(Arrays.asList("Edit Pitcher=0/0", "Cole=4/4"), bars(activity, R.id.barchart_staff));
    }
}
