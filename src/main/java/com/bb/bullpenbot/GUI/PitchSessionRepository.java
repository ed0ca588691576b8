/*
 * Gives the GUI layer one access point to the pitch session store. The constructor gets the DAO
 * from PitchSessionDatabase and caches the all-sessions LiveData. Writes go through one-shot
 * AsyncTasks that run the DAO call off the calling thread and return at once. defaultPitchSession
 * is the exception: it blocks on a background lookup of the last session UID, then either inserts
 * a new session or updates the existing one, stamped with today's date.
 */
package com.bb.bullpenbot.GUI;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.os.AsyncTask;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.PitchSessionDao;
import com.bb.bullpenbot.PitchSessionDatabase;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;

public class PitchSessionRepository {

    private PitchSessionDao mPitchSessionDao;

    private LiveData<List<PitchSession>> mAllPitchSessions;

    PitchSessionRepository(Application application) {
        PitchSessionDatabase db = PitchSessionDatabase.getDatabase(application);
        mPitchSessionDao = db.pitchSessionDao();
        // Queried once here, so every caller of getAllPitchSessions observes the same LiveData
        // object.
        mAllPitchSessions = mPitchSessionDao.getAllPitchSessions();
    }

    // Observed LiveData will notify the observer when the data has changed.
    LiveData<List<PitchSession>> getAllPitchSessions() {
        return mAllPitchSessions;
    }

    LiveData<List<PitchSession>> getSelectedPitchSession(String pitchSessionUid) {
        // Unlike the cached list, this builds a new LiveData from the DAO on each call.
        return mPitchSessionDao.getSelectedPItchSession(pitchSessionUid);
    }


    public void insert (PitchSession pitchSession) {
        // A new task is needed per call because an AsyncTask instance can be executed only once;
        // the method returns before the row is written, as do update and delete.
        new insertAsyncTask(mPitchSessionDao).execute(pitchSession);
    }

    public void update(PitchSession pitchSession) {
        new updateAsyncTask(mPitchSessionDao).execute(pitchSession);
    }

    public void delete(PitchSession pitchSession) {
        new deleteAsyncTask(mPitchSessionDao).execute(pitchSession);
    }


    public String getLastPitcher() {
        new getLastPitcherAsyncTask(mPitchSessionDao).execute("");
        return "";
    }


    public String defaultPitchSession() {
        String returnUid ="";

        try
        {
            // get() blocks the calling thread until the background query returns its String; if it
            // is interrupted or fails, returnUid keeps its initial value.
            returnUid = new getLastSessionAsyncTask(mPitchSessionDao).execute("").get();

            System.out.println(returnUid);
        } catch (InterruptedException e) {
            System.out.println("I was interrupted");
        } catch (ExecutionException e) {
            System.out.println("I got an execution exception");
        }

        // Create a date string to use as ps
        DateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
        Date date = Calendar.getInstance().getTime();
        String dateString = dateFormat.format(date);

        // Check if the returnUid is null
        if(returnUid == null)
        {
            // Create a new session
            returnUid = UUID.randomUUID().toString();
            // A null UID means the DAO found no last session, so a fresh random UUID becomes the
            // key of the new row, and that same UUID is what the method returns.
            insert(new PitchSession(returnUid, dateString, 0,
                    0, "Edit Pitcher"));
        }
        else
        {
            // update existing session
            update(new PitchSession(returnUid, dateString, 0,
                    0, "Edit Pitcher"));
        }

        return returnUid;
    }

    /**
     * Static nested tasks hold no reference to the repository, only the DAO passed in, and each
     * act on params[0] alone.
     */
    private static class insertAsyncTask extends AsyncTask<PitchSession, Void, Void> {

        private PitchSessionDao mAsyncTaskDao;

        insertAsyncTask(PitchSessionDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final PitchSession... params) {
            mAsyncTaskDao.insert(params[0]);
            return null;
        }
    }

    private static class updateAsyncTask extends AsyncTask<PitchSession, Void, Void> {

        private PitchSessionDao mAsyncTaskDao;

        updateAsyncTask(PitchSessionDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final PitchSession... params) {
            mAsyncTaskDao.update(params[0]);
            return null;
        }
    }

    private static class getLastPitcherAsyncTask extends AsyncTask<String, Integer, String> {
        private PitchSessionDao mAsyncTaskDao;

        getLastPitcherAsyncTask(PitchSessionDao dao) {
            mAsyncTaskDao = dao;
        }
        @Override
        protected String doInBackground(final String... params) {
            String returnPitcher = mAsyncTaskDao.getLastPitcher();

            return returnPitcher;
        }
    }

    private static class getLastSessionAsyncTask extends AsyncTask<String, Integer, String> {
        private PitchSessionDao mAsyncTaskDao;

        getLastSessionAsyncTask(PitchSessionDao dao) {
            mAsyncTaskDao = dao;
        }
        @Override
        protected String doInBackground(final String... params) {
            // The String parameter passed to execute is not read here; the lookup takes no
            // argument.
            String returnSession = mAsyncTaskDao.getLastSessionUID();

            return returnSession;
        }
    }


    private static class deleteAsyncTask extends AsyncTask<PitchSession, Void, Void> {

        private PitchSessionDao mAsyncTaskDao;

        deleteAsyncTask(PitchSessionDao dao) {
            mAsyncTaskDao = dao;
        }

        @Override
        protected Void doInBackground(final PitchSession... params) {
            mAsyncTaskDao.delete(params[0]);
            return null;
        }
    }

}
