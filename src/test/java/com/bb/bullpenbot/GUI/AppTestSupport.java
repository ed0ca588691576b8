package com.bb.bullpenbot.GUI;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.bb.bullpenbot.PitchSession;
import com.bb.bullpenbot.PitchSessionDatabase;
import com.bb.bullpenbot.R;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as a person does and waits for Room, whose LiveData arrives later on the main
 * looper. The database singleton and the ViewModel factory, which holds the first test's
 * Application (and so its data folder), outlive a test, so both are dropped after each one.
 */
public abstract class AppTestSupport {

    @After
    public void forgetStatics() throws Exception {
        PitchSessionDatabase db = (PitchSessionDatabase) forget(PitchSessionDatabase.class, "INSTANCE");
        if (db != null) {
            db.close();
        }
        forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
    }

    /** Clears a static field, returning what it held. */
    private static Object forget(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        Object value = field.get(null);
        field.set(null, null);
        return value;
    }

    /** Gives background threads 10 ms. */
    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            pause();
        }
        fail("condition not met in time");
    }

    /** Lets queued background writes and the LiveData they trigger settle. */
    static void settle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
    }

    /** The session that the app's shared ViewModel has selected. */
    static String selectedUid(MainContainer activity) {
        return ViewModelProviders.of(activity).get(BullpenBotViewModel.class).getSelectedPitchSessionUID().getValue();
    }

    static String text(MainContainer activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The stored sessions, newest first, read afresh through the app's DAO. */
    static List<PitchSession> stored(Context context) {
        settle();
        LiveData<List<PitchSession>> all = PitchSessionDatabase.getDatabase(context).pitchSessionDao().getAllPitchSessions();
        Observer<List<PitchSession>> observer = sessions -> { };
        all.observeForever(observer);
        waitUntil(() -> all.getValue() != null);
        all.removeObserver(observer);
        return all.getValue();
    }

    /**
     * Stores a session through the app's DAO before the app starts, inserted the given number of
     * days ago (and minutes, to order sessions within a day).
     */
    static PitchSession seed(String pitcher, int balls, int strikes, int daysAgo, int minutesAgo) throws InterruptedException {
        PitchSession session = new PitchSession(pitcher + " session", balls, strikes, pitcher);
        session.mInsertTimestamp = new Date(System.currentTimeMillis()
                - TimeUnit.DAYS.toMillis(daysAgo) - TimeUnit.MINUTES.toMillis(minutesAgo));
        Thread writer = new Thread(() -> PitchSessionDatabase.getDatabase(RuntimeEnvironment.getApplication())
                .pitchSessionDao().insert(session));
        writer.start();
        writer.join();
        return session;
    }

    /** Launches MainContainer and waits until the entry screen shows its stored session. */
    static ActivityController<MainContainer> launch() {
        ActivityController<MainContainer> controller = Robolectric.buildActivity(MainContainer.class).setup();
        MainContainer activity = controller.get();
        waitUntil(() -> activity.findViewById(R.id.btnStrike) != null
                && activity.findViewById(R.id.btnStrike).isEnabled());
        return controller;
    }
}
