// Stands in for AndroidUtilCode's ThreadUtils.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs tasks on background pools and delivers each result on the main thread.
 */
public final class ThreadUtils {

    private static final ExecutorService IO = Executors.newFixedThreadPool(
            2 * Runtime.getRuntime().availableProcessors() + 1, daemon("util-io"));

    private static final ExecutorService CACHED = Executors.newCachedThreadPool(daemon("util-cached"));

    private ThreadUtils() {
    }

    public static <T> void executeByCached(SimpleTask<T> task) {
        CACHED.execute(task.runner());
    }

    public static <T> void executeByIo(SimpleTask<T> task) {
        IO.execute(task.runner());
    }

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            }
        };
    }

    /**
     * doInBackground runs on a pool thread; onSuccess gets its result on the main thread. A throw
     * from doInBackground is logged and onSuccess is not called.
     */
    public abstract static class SimpleTask<T> {

        public abstract T doInBackground() throws Throwable;

        public abstract void onSuccess(T result);

        Runnable runner() {
            return new Runnable() {
                @Override
                public void run() {
                    final T result;
                    try {
                        result = doInBackground();
                    } catch (Throwable t) {
                        Log.e("ThreadUtils", "task failed", t);
                        return;
                    }
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            onSuccess(result);
                        }
                    });
                }
            };
        }
    }
}
