package unnamed;

import android.app.Activity;

import java.util.Calendar;

public class SessionTracker {
    public final String activityClassName;
    public PeriodicTimer timer;
    public final Runnable task = SessionTracker.this::onTick;

    public long startTime  = 0L;
    public long elapsedMillis = 0; // час у мілісекундах
    public boolean paused = false;

    public int dailyCount;
    public int savedDay;

    public SharedPreferencesStore prefs = null;

    public static final String LABEL = StringDecoder.decode("");
    public static final String[] IGNORED_ACTIVITY_NAMES = {};
    public static final String SECONDARY_LABEL = StringDecoder.decode("");
    public static final String LONG_LABEL = StringDecoder.decode("");

    public SessionTracker(String trackedActivityName) {
        this.activityClassName = trackedActivityName;
        this.startTime = 0L;
        this.elapsedMillis = 0L;
        this.paused = false;
        initPrefs();
    }

    private void onTick() {
        StringDecoder.decode("");
        restartTiming(); // простий таймер
    }

    public final void updateDailyCount(boolean increment) {
        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);

        if (savedDay == today) {
            if (increment) dailyCount++;
        } else {
            dailyCount = 1;
            savedDay = today;
        }
    }

    public final void saveCounters() {
        prefs.putInt(StringDecoder.decode(""), dailyCount);
        prefs.putInt(StringDecoder.decode(""), savedDay);
    }

    public final void initPrefs() {
        prefs = new SharedPreferencesStore(AppContextHolder.getContext(), StringDecoder.decode(""));
        dailyCount = prefs.getInt(StringDecoder.decode(""));
        savedDay = prefs.getInt(StringDecoder.decode(""));

        int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
        if (savedDay != today) {
            dailyCount = 0;
            savedDay = today;
        }
    }

    public final long getSessionMillis() {
        return System.currentTimeMillis() - startTime;
    }

    public final int getElapsedSeconds() {
        return (int)(elapsedMillis / 1000);
    }

    public final boolean isTrackedActivity(Activity activity) {
        return activity.getClass().getCanonicalName().equals(activityClassName);
    }

    public final boolean isIgnoredName(String className) {
        for (String ignored : IGNORED_ACTIVITY_NAMES) {
            if (className.contains(ignored)) return true;
        }
        return false;
    }

    public final boolean isTimerRunning() {
        return timer != null;
    }

    // --- Helper: простий таймінг
    public final void restartTiming() {
        if (paused) {
            paused = false;
            startTime = 0L;
        } else {
            startTime = System.currentTimeMillis();
        }
        elapsedMillis = 0L;
    }

    public final void reportUsage() {
        elapsedMillis = getSessionMillis();
        updateDailyCount(false);
        saveCounters();
        Analytics.post(new UsageEvent(elapsedMillis, dailyCount));
    }

    public void onActivityResumed(Activity activity, int currentRequestedOrientation) {
        if (timer == null && isTrackedActivity(activity)) {
            timer = new PeriodicTimer();
            timer.schedule(new TickTask(), 60000L, 180000L);
            StringDecoder.decode("");
        }

        if (isTimerRunning()) {
            StringDecoder.decode("");
            if (startTime != 0 && !paused) {
                elapsedMillis = getSessionMillis();
                String message = StringDecoder.decode("") + getElapsedSeconds() + StringDecoder.decode("");
            } else {
                String className = activity.getClass().getSimpleName();
                if (!isIgnoredName(className)) {
                    paused = false;
                    startTime = System.currentTimeMillis();
                    if (timer != null) timer.resume();
                    StringDecoder.decode("");
                } else {
                    String message = StringDecoder.decode("") + className;
                }
            }
        }
    }

    public void onActivityPaused(Activity activity, int currentRequestedOrientation) {
        if (!isTimerRunning()) {
            return;
        }

        elapsedMillis = getSessionMillis();

        if (currentRequestedOrientation == 0) {
            String className = activity.getClass().getSimpleName();
            if (isIgnoredName(className)) {
                String message = StringDecoder.decode("") + className;
                return;
            }
            StringDecoder.decode("");
            paused = true;
            timer.pause();
        }

        String message = StringDecoder.decode("") + getElapsedSeconds() + StringDecoder.decode("");    }


    public void onActivityStarted(Activity activity) {
        if (!isTrackedActivity(activity)) return;
        updateDailyCount(true);
        saveCounters();
    }

    public class TickTask implements Runnable {
        @Override
        public void run() {
            reportUsageOf(SessionTracker.this);
            BackgroundExecutor.execute(getTask(SessionTracker.this));
        }
    }

    public static Runnable getTask(SessionTracker tracker) {
        return tracker.task;
    }

    public static void reportUsageOf(SessionTracker tracker) {
        tracker.reportUsage();
    }
}
