/*
 * Shares one main-thread Handler and one three-thread pool, both built in the static initializer.
 * execute queues background work on the pool, and runOnUiThread directs work to the main thread.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class ThreadUtils {

    static public Handler mainHandler;

    static public ExecutorService executor;

    static {
        mainHandler = new Handler(Looper.getMainLooper());
        executor = Executors.newFixedThreadPool(3);
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public static void execute(Runnable runnable) {
        executor.submit(new Runnable() {
            @Override
            public void run() {
                runnable.run();
            }
        });
    }

    public static void runOnUiThread(Runnable runnable) {
        // Already on the main thread, the runnable runs inline and finishes before this returns.
        // Otherwise it is posted and runs later.
        if (isMainThread()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
