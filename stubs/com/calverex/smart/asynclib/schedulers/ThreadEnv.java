// Stand-in for the SDK's thread environment (com.calverex.smart.asynclib.schedulers.ThreadEnv):
// the I/O worker pool and the main thread as executors.
package com.calverex.smart.asynclib.schedulers;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadEnv {

    public static final class Scheduler implements Executor {
        private final Executor executor;

        Scheduler(Executor executor) {
            this.executor = executor;
        }

        @Override
        public void execute(Runnable task) {
            executor.execute(task);
        }

        /** Same as execute: the task runs on this scheduler's thread(s). */
        public void run(Runnable task) {
            executor.execute(task);
        }
    }

    private static final ExecutorService IO_POOL = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "ThreadEnv-io");
        t.setDaemon(true);
        return t;
    });
    private static final Scheduler IO = new Scheduler(IO_POOL);
    private static final Scheduler UI = new Scheduler(new Executor() {
        private final Handler main = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                main.post(task);
            }
        }
    });

    public static Scheduler io() {
        return IO;
    }

    public static Scheduler ui() {
        return UI;
    }
}
