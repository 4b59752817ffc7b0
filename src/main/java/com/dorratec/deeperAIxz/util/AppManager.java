/*
 * Keeps one process-wide stack of live activities so that the app can close them all at once and
 * then end its own process. addActivity pushes activities onto the stack and removeActivity takes
 * them off. finishAllActivity finishes each one still on the stack and then empties it, and
 * exitApp runs that step before killing the process. Every change to the stack goes through a
 * synchronized method on the single instance.
 */
package com.dorratec.deeperAIxz.util;

import android.app.Activity;

import java.util.Stack;

/**
 * @description: Activity 栈管理，BaseActivity 创建时加入、销毁时移除
 */
public class AppManager {

    private static volatile AppManager instance;
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    /**
     * Uses double-checked locking. The volatile field lets a thread that skips the lock still see
     * an instance that was fully built inside it.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // An activity that is added twice is stored once, so removing it once takes it fully off
        // the stack.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * Only takes the activity off the stack (for onDestroy); it is not finished.
     */
    public synchronized void removeActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
        }
    }

    public synchronized void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        activityStack.clear();
    }

    /**
     * 退出应用：关闭全部 Activity 并结束进程
     */
    public void exitApp() {
        finishAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
