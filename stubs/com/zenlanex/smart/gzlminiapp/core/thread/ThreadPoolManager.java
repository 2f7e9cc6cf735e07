/*
 * Stand-in for the mini-app container SDK's thread helper (not in the tree): a shared pool for
 * background work, a single ordered background thread, and posts to the main thread. The
 * runOnMain/runOnUiThread names are the same main-thread post.
 */
package com.zenlanex.smart.gzlminiapp.core.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class ThreadPoolManager {
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    private static final ExecutorService SINGLE = Executors.newSingleThreadExecutor();
    private static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadPoolManager() {
    }

    public static void execute(Runnable task) {
        POOL.execute(task);
    }

    public static Future<?> submit(Runnable task) {
        return POOL.submit(task);
    }

    /** Background work that must run in submission order. */
    public static void executeSingle(Runnable task) {
        SINGLE.execute(task);
    }

    public static void executeDelayed(Runnable task, long delayMillis) {
        SCHEDULER.schedule(() -> POOL.execute(task), delayMillis, TimeUnit.MILLISECONDS);
    }

    public static void runOnWorkThread(Runnable task) {
        execute(task);
    }

    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /** Queues the task on the main thread, also when called from it. */
    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Runs at once on the main thread, otherwise posts there. */
    public static void runOnMainThread(Runnable task) {
        if (isMainThread()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }

    public static void runOnMain(Runnable task) {
        runOnMainThread(task);
    }

    public static void runOnUiThread(Runnable task) {
        runOnMainThread(task);
    }

    public static void runOnMainDelayed(Runnable task, long delayMillis) {
        MAIN.postDelayed(task, delayMillis);
    }

    public static void runOnUiThreadDelayed(Runnable task, long delayMillis) {
        runOnMainDelayed(task, delayMillis);
    }
}
