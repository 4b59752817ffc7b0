/*
 * Tracks whether an activity of the app is in the foreground, using one shared instance registered
 * for activity lifecycle callbacks. A resume sets the flag at once. A pause only schedules a check
 * 500 ms later, which clears the flag if no resume came in between. This way the pause-then-resume
 * of switching activities does not flip the flag. isForeground reflects events only after init has
 * registered the instance.
 */
package com.dorratec.deeperAIxz.umeng;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

public class ForegroundUtil implements Application.ActivityLifecycleCallbacks {

    private static ForegroundUtil instance = new ForegroundUtil();

    private boolean foreground = false, paused = true;

    /**
     * new Handler() binds to the looper of the thread that creates the static instance, so the
     * class must first load on a thread that has a looper.
     */
    private Handler handler = new Handler();

    private Runnable check;

    private ForegroundUtil() {
    }

    /**
     * 初始化
     */
    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(instance);
    }

    public static ForegroundUtil getInstance() {
        return instance;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        foreground = true;

        // Cancels a pending background check, because an activity came forward within the delay.
        if (check != null)
            handler.removeCallbacks(check);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;

        if (check != null)
            handler.removeCallbacks(check);

        // For example, activity A pauses at 0 ms and B resumes at 200 ms: the resume removes the
        // check, so foreground stays true. With no resume by 500 ms, the check runs and sets it
        // false.
        handler.postDelayed(check = new Runnable() {
            @Override
            public void run() {
                // paused is checked again in case a resume ran before this check.
                if (foreground && paused) {
                    foreground = false;
                }
            }
        }, 500);
    }

    public boolean isForeground() {
        return foreground;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }


    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
