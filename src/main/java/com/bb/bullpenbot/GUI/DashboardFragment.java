package com.bb.bullpenbot.GUI;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.SeekBar;
import android.widget.Spinner;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.R;
import com.bb.bullpenbot.databinding.FragmentDashboardBinding;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.StackedValueFormatter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Dashboard with two stacked ball/strike bar charts: staff, with one bar per pitcher, and pitcher,
 * with one bar per calendar day for the spinner's pitcher.
 */
public class DashboardFragment extends Fragment implements AdapterView.OnItemSelectedListener{
    private ArrayList<String> pitchers;
    private String mSelectedPitcher;
    private ArrayList<String> appearanceDates;
    private ArrayList<BarEntry> staffEntries;
    private ArrayList<BarEntry> pitcherEntries;
    private BullpenBotViewModel mBullpenBotViewModel;
    FragmentDashboardBinding binding;
    /**
     * Upper bound for both day seekbars. The setup methods recompute it from session ages on each
     * rebuild.
     */
    private long mFilterMax = 1;
    private long mStaffFilterCur = 7;
    private long mPitcherFilterCur = 7;
    private ArrayList<String> staffChartPitchers;

    public DashboardFragment(){}

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        staffEntries = new ArrayList<>();
        pitcherEntries = new ArrayList<>();
        pitchers = new ArrayList<>();
        appearanceDates = new ArrayList<>();
        staffChartPitchers = new ArrayList<>();
        // Placeholder spinner item shown until sessions arrive. setupPitcherData clears it and
        // refills the list with real pitcher names.
        pitchers.add("none");

        // Activity scope, so this fragment shares the ViewModel instance with other fragments of
        // the same activity.
        mBullpenBotViewModel = ViewModelProviders.of(getActivity()).get(BullpenBotViewModel.class);

        //turn off the window's FLAG_KEEP_SCREEN_ON
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // data binding setup
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dashboard, container, false);

        // set up ads
        Bundle extras = new Bundle();
        // Limits ads in both banners to content rated T or lower.
        extras.putString("max_ad_content_rating", "T");
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                .build();
        binding.adViewDashboard.loadAd(adRequest);
        binding.adViewDashboardPitcher.loadAd(adRequest);

        BarChart barchartStaff = binding.barchartStaff;
        BarChart barchartPitcher = binding.barchartPitcher;

        Spinner pitcherSpinner = binding.pitcherSpinner;

        // The adapter wraps the same pitchers list that setupPitcherData mutates in place, so
        // notifyDataSetChanged is enough to refresh it.
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), R.layout.support_simple_spinner_dropdown_item, pitchers);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        pitcherSpinner.setAdapter(adapter);
        pitcherSpinner.setOnItemSelectedListener(this);

        IAxisValueFormatter staffFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if (staffChartPitchers == null) {
                    return "";
                }
                // A bar's x value is its index in staffChartPitchers, because both are appended
                // together in setupStaffData.
                int valInt = (int) value;
                if(valInt < staffChartPitchers.size())
                    return staffChartPitchers.get(valInt);

                return "blah";

            }
        };

        final IAxisValueFormatter dateFormatter = new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // A bar's x value is its index in appearanceDates, because both are appended
                // together in setupPitcherData.
                int valInt = (int) value;
                if(valInt < appearanceDates.size())
                    return appearanceDates.get(valInt);

                return "blah";

            }
        };

        SetUpBallStrikeBarChart(barchartStaff, staffFormatter);
        SetUpBallStrikeBarChart(barchartPitcher, dateFormatter);

        mBullpenBotViewModel.getAllPitchSessions().observe(this, new Observer<List<PitchSession>>() {
            @Override
            public void onChanged(@Nullable List<PitchSession> pitchSessions) {

                // set inital pitcher sel; a pitcher picked in the spinner stays while it has sessions
                if( pitchSessions == null || pitchSessions.isEmpty()) return;
                String pickedPitcher = mSelectedPitcher;
                mSelectedPitcher = pitchSessions.get(0).mPitcher;
                for (PitchSession pitchSession : pitchSessions) {
                    if (pitchSession.mPitcher.equals(pickedPitcher)) mSelectedPitcher = pickedPitcher;
                }

                // Both setups run before the seekbars are configured so that mFilterMax and the
                // pitchers list are current. Resets both windows to 7 days, or to mFilterMax if
                // the history is shorter.
                setupStaffData();
                setupPitcherData();
                adapter.notifyDataSetChanged();
                // The rebuilt list may have moved the charted pitcher, so the spinner follows it.
                binding.pitcherSpinner.setSelection(pitchers.indexOf(mSelectedPitcher));

                // The max is set first, so the progress below is not clamped to the old max.
                // setMax reports the current progress to the listeners, so the windows are set
                // after it.
                binding.staffDayfilter.setMax((int)mFilterMax);
                binding.staffFilterMax.setText((String.valueOf(mFilterMax)));
                binding.pitcherDayfilter.setMax((int)mFilterMax);
                binding.pitcherFilterMax.setText((String.valueOf(mFilterMax)));

                // set the filter seekbars
                if (mFilterMax >= 7) {
                    mStaffFilterCur = 7;
                    mPitcherFilterCur = 7;
                }
                else {
                    mStaffFilterCur = mFilterMax;
                    mPitcherFilterCur = mFilterMax;
                }

                // A change in progress fires the listeners below, which rebuild and repaint that
                // chart.
                binding.staffDayfilter.setProgress((int)mStaffFilterCur);
                binding.staffFilterCur.setText("Last " + String.valueOf(mStaffFilterCur + " days"));
                binding.pitcherDayfilter.setProgress((int)mPitcherFilterCur);
                binding.pitcherFilterCur.setText("Last " + String.valueOf(mPitcherFilterCur + " days"));

                paintBallStrikeChart(staffEntries, binding.barchartStaff);
                paintBallStrikeChart(pitcherEntries, binding.barchartPitcher);

            }
        });

        // set up seek bar listeners
        binding.staffDayfilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override

            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                // Progress 0 puts the cutoff at today's midnight, so only today's sessions are
                // shown.
                mStaffFilterCur = progresValue;
                // change the team chart days back text field
                binding.staffFilterCur.setText("Last " + String.valueOf(progresValue + " days"));
                setupStaffData();
                paintBallStrikeChart(staffEntries, binding.barchartStaff);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        // set up pitcher seek bar listeners
        binding.pitcherDayfilter.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                mPitcherFilterCur = progresValue;
                // change the pitcher chart days back text field
                binding.pitcherFilterCur.setText("Last " + String.valueOf(progresValue + " days"));
                setupPitcherData();
                paintBallStrikeChart(pitcherEntries, binding.barchartPitcher);
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

        return binding.getRoot();
    }


    // on pitcher sel from spinner
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Spinner items are pitcher names. Only the pitcher chart is rebuilt.
        mSelectedPitcher = (String) parent.getItemAtPosition(position); // The item selected
        setupPitcherData();
        paintBallStrikeChart(pitcherEntries, binding.barchartPitcher);
    }

    @Override
    public void onNothingSelected(AdapterView<?> arg0) {
    }

    /**
     * Sums balls and strikes per pitcher for sessions after the staff cutoff. Bars get x = 0, 1,
     * 2… in first-seen order, and staffChartPitchers[x] labels bar x. Example: A(2,3), B(1,1),
     * A(4,0) gives x0 A [6,3] and x1 B [1,1].
     */
    private void setupStaffData(){

        staffEntries.clear(); // start with clean bar entry array
        staffChartPitchers.clear();

        // if no sessions in db - abort
        if(mBullpenBotViewModel.getAllPitchSessions().getValue() == null || mBullpenBotViewModel.getAllPitchSessions().getValue().size() == 0)
            return;

        // offset count
        float offsetCount = 0;

        // group sessions by pitchers, save into arraylist with map pitcher to balls/strikes
        for(int i = 0 ; i < mBullpenBotViewModel.getAllPitchSessions().getValue().size() ; i++) {
            PitchSession pitchSession = mBullpenBotViewModel.getAllPitchSessions().getValue().get(i);

            // handling date filter
            Calendar calFilterCutOff = Calendar.getInstance();
            offsetCalDate(calFilterCutOff, (int) mStaffFilterCur);

            // check for max offset
            long dateDiff = DateDayDiff(Calendar.getInstance().getTime(), pitchSession.mInsertTimestamp); // get number day difference
            // Sessions older than 365 days leave mFilterMax unchanged. Otherwise it becomes the
            // age in whole days plus one, e.g. 3.5 days old gives 4. The last qualifying session
            // in list order wins.
            if (dateDiff <= 365) {
                mFilterMax = dateDiff + 1;
            }

            // skip to next if past entry filter range
            if (!pitchSession.mInsertTimestamp.after(calFilterCutOff.getTime())) {
                continue;
            }

            // first entry, create first bar entry
            if(staffEntries.isEmpty()){
                staffEntries.add(new BarEntry(offsetCount , new float[]{pitchSession.mBall, pitchSession.mStrike }, pitchSession.mPitcher)); // add entry
                offsetCount++; // increment offset
                staffChartPitchers.add(pitchSession.mPitcher);
                continue;
            }

            // if ps pitcher already exist, append balls and strikes
            int z;
            for(z = 0; z < staffEntries.size() ; z++ ) {
                // The entry's data object holds the pitcher name, and it is the grouping key.
                if(staffEntries.get(z).getData().equals(pitchSession.mPitcher)){
                    float[] sessionVals = staffEntries.get(z).getYVals();
                    float newBall = sessionVals[0] +  pitchSession.mBall;
                    float newStrike = sessionVals[1] +  pitchSession.mStrike;
                    staffEntries.get(z).setVals(new float[]{newBall, newStrike});
                    break;
                }
            }

            // if flows through whole ArrayList w/o finding matching pitcher, create new entry
            if(z + 1 > staffEntries.size()) {
                staffEntries.add(new BarEntry(offsetCount , new float[]{pitchSession.mBall, pitchSession.mStrike }, pitchSession.mPitcher)); // add entry
                offsetCount++; // increment offset
                staffChartPitchers.add(pitchSession.mPitcher);
            }
        }
    }

    /**
     * Rebuilds the spinner list from all sessions, unfiltered. It then sums the selected pitcher's
     * balls and strikes per MMM-dd day after the pitcher cutoff. Bars get x = 0, 1, 2… in
     * first-seen order, labelled by appearanceDates[x].
     */
    private void setupPitcherData(){

        pitcherEntries.clear(); // start with clean bar entry array
        appearanceDates.clear();
        pitchers.clear();

        // if no sessions in db - abort
        if(mBullpenBotViewModel.getAllPitchSessions().getValue() == null || mBullpenBotViewModel.getAllPitchSessions().getValue().size() == 0)
            return;

        // offset count
        float offsetCount = 0;

        // group selected pitchers sessions by date, save into arraylist with values being b / s count for that date)
        for(int i = 0 ; i < mBullpenBotViewModel.getAllPitchSessions().getValue().size() ; i++) {
            PitchSession pitchSession = mBullpenBotViewModel.getAllPitchSessions().getValue().get(i);

            // populate pitcher list for spinner
            if (!pitchers.contains(pitchSession.mPitcher)) {
                pitchers.add(pitchSession.mPitcher);
            }

            // handling date filter
            Calendar calFilterCutOff = Calendar.getInstance();
            offsetCalDate(calFilterCutOff, (int)mPitcherFilterCur);

            // check for max offset
            long dateDiff = DateDayDiff(Calendar.getInstance().getTime(), pitchSession.mInsertTimestamp); // get number day difference
            if (dateDiff <= 365) {
                mFilterMax = dateDiff + 1;
            }

            // skip pitch sessions that dont match selected pitcher
            if (!pitchSession.mPitcher.equals(mSelectedPitcher)) {
                continue;
            }

            // skip to next if past entry filter range
            if (!pitchSession.mInsertTimestamp.after(calFilterCutOff.getTime())) {
                continue;
            }

            // set up simple date format for key string
            String key = new SimpleDateFormat("MMM-dd").format(pitchSession.mInsertTimestamp);

            // first entry, create first bar entry
            if(pitcherEntries.isEmpty()){
                appearanceDates.add(key);
                pitcherEntries.add(new BarEntry(offsetCount , new float[]{pitchSession.mBall, pitchSession.mStrike }, key)); // add entry
                offsetCount++; // increment offset
                continue;
            }

            // if time stamp already exist, append balls and strikes
            int z;
            for(z = 0; z < pitcherEntries.size() ; z++ ) {
                if(pitcherEntries.get(z).getData().equals(key)){
                    float[] sessionVals = pitcherEntries.get(z).getYVals();
                    float newBall = sessionVals[0] +  pitchSession.mBall;
                    float newStrike = sessionVals[1] +  pitchSession.mStrike;
                    pitcherEntries.get(z).setVals(new float[]{newBall, newStrike});
                    break;
                }
            }

            // if flows through whole ArrayList w/o finding matching date stamp, create new entry
            if(z + 1 > pitcherEntries.size()) {
                appearanceDates.add(key);
                pitcherEntries.add(new BarEntry(offsetCount , new float[]{pitchSession.mBall, pitchSession.mStrike }, key)); // add entry
                offsetCount++; // increment offset
            }
        }
    }

    /**
     * Moves calendar to local midnight today, then back offset days. Its prior time is ignored.
     * Example: offset 7 at 15:00 on the 10th gives 00:00 on the 3rd.
     */
    private void offsetCalDate(Calendar calendar, int offset) {
        // init the calendar
        calendar.setTime(Calendar.getInstance().getTime());

        // set the cal to the beginning of day
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.HOUR_OF_DAY, 0);

        // set the calendar filter from sel filter
        int calOff = -1 * offset;
        calendar.add(Calendar.DATE, calOff);

    }

    private void paintBallStrikeChart(ArrayList<BarEntry> entries, BarChart chart){

        BarDataSet set = new BarDataSet(entries, "DataSet");
        BarData pitcherData = new BarData(set);
        // Colour order matches the stack order {ball, strike} and the legend entries.
        set.setColors(new int[] {getResources().getColor(R.color.colorRandoBlu),getResources().getColor(R.color.colorRandoRed)});
        pitcherData.setBarWidth(.9f);
        chart.setData(pitcherData);
        // Draws each stack segment's value with a "p" suffix and no decimals, rather than only the
        // stack total.
        chart.getBarData().setValueFormatter(new StackedValueFormatter(false, "p", 0));
        chart.getData().setValueTextSize(15f);
        chart.setFitBars(true);
        chart.invalidate();
    }

    private long DateDayDiff(Date dateFirst, Date dateSecond){
        // Absolute value, so argument order doesn't matter. The division truncates, so 36 hours
        // counts as 1 day.
        long difference = Math.abs(dateFirst.getTime() - dateSecond.getTime());
        // 86,400,000 ms per day, which fits in int arithmetic.
        long differenceDays = difference / (24 * 60 * 60 * 1000);

        return differenceDays;
    }

    private void SetUpBallStrikeBarChart(BarChart chart, IAxisValueFormatter valueFormatter){

        XAxis xAxis = chart.getXAxis();
        // One axis label per whole x value, matching the integer bar offsets used as label
        // indexes.
        xAxis.setGranularity(1f);
        xAxis.setTextSize(13f);
        xAxis.setValueFormatter(valueFormatter);

        chart.setExtraOffsets(10,10,10,10);


        // Legend
        Legend legend = chart.getLegend();

        // A custom legend replaces the single "DataSet" label with Ball and Strike, in the same
        // order as the stack colours.
        LegendEntry[] legendEntry = new LegendEntry[2];
        legendEntry[0] = new LegendEntry("Ball", Legend.LegendForm.CIRCLE, Float.NaN, Float.NaN, new DashPathEffect(new float[]{10f, 20f}, 0f), getResources().getColor(R.color.colorRandoBlu));
        legendEntry[1] = new LegendEntry("Strike", Legend.LegendForm.CIRCLE, Float.NaN, Float.NaN, new DashPathEffect(new float[]{10f, 20f}, 0f), getResources().getColor(R.color.colorRandoRed));
        legendEntry[0].formSize = 15;
        legendEntry[1].formSize = 15;

        legend.setTextSize(14f);
        legend.setCustom(legendEntry);
    }

}
