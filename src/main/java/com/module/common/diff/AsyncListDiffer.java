/*
 * Holds what a list differ works with: the ListUpdateCallback that receives change events, the
 * AsyncDifferConfig with the item comparison rules, an executor, a listener list and the current
 * list. The executor defaults to posting on the main thread. getCurrentList returns the stored
 * reference directly, with no copy.
 */
package com.module.common.diff;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

public class AsyncListDiffer {

    public static final Executor DEFAULT_EXECUTOR = new MainThreadExecutor();

    public final ListUpdateCallback updateCallback;
    public final AsyncDifferConfig config;

    public Executor executor;

    /**
     * Copy-on-write, so iterating the listeners stays valid even if a listener is added during
     * that iteration.
     */
    public final List listeners = new CopyOnWriteArrayList();

    /**
     * Starts as an immutable empty list, so item counts read 0 before any list is assigned.
     */
    public List currentList = Collections.emptyList();

    public AsyncListDiffer(ListUpdateCallback listUpdateCallback, AsyncDifferConfig config) {
        this.updateCallback = listUpdateCallback;
        this.config = config;
        executor = DEFAULT_EXECUTOR;
    }

    public void addListener(ListChangeListener listener) {
        listeners.add(listener);
    }

    public List getCurrentList() {
        return currentList;
    }

    public interface ListChangeListener {}

    public static class MainThreadExecutor implements Executor {
        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            handler.post(command);
        }
    }
}
