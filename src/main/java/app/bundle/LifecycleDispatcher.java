/*
 * Fans fragment lifecycle events out to registered components: the host calls each dispatch method
 * at the matching step, and it invokes the corresponding hook on every callback in registration
 * order. Every loop walks a fresh copy of the list, so a callback may register or remove callbacks
 * during a dispatch without a ConcurrentModificationException; such changes apply from the next
 * event. The dispatcher checks no ordering itself, so the host must call the methods in lifecycle
 * sequence.
 */
package app.bundle;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 组件生命周期分发类
 * 用于分发生命周期给不同的组件
 */
public class LifecycleDispatcher {
    /**
     * Public and unsynchronized; addCallbacks does no duplicate check, so a callback added twice
     * is called twice per event.
     */
    public List<LifecycleCallbacks> callbacks = new ArrayList<>();

    public void dispatchAttach(Context context) {
        // An exception thrown by one callback propagates out and skips the callbacks after it.
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onAttach(context);
        }
    }

    public void dispatchCreate(Bundle savedInstanceState) {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onCreate(savedInstanceState);
        }
    }

    public void dispatchCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onCreateView(inflater, container, savedInstanceState);
        }
    }

    public void dispatchViewCreated(View view, Bundle savedInstanceState) {
        for (LifecycleCallbacks callback : new ArrayList<>(callbacks)) {
            callback.onViewCreated(view, savedInstanceState);
        }
    }

    public void dispatchStop() {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onStop();
        }
    }

    public void dispatchDestroyView() {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onDestroyView();
        }
    }

    public void dispatchDetach() {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onDestroy();
        }
    }

    public void dispatchSaveInstanceState(Bundle outState) {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onSaveInstanceState(outState);
        }
    }

    public void dispatchResume() {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onResume();
        }
    }

    public void dispatchPause() {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onPause();
        }
    }

    public void dispatchStart() {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onStart();
        }
    }

    public void dispatchDestroy() {
        for (LifecycleCallbacks lifecycleCallbacks : new ArrayList<>(callbacks)) {
            lifecycleCallbacks.onDestroy();
        }
    }

    /**
     * Null is accepted here but would throw a NullPointerException at the next dispatch.
     */
    public void addCallbacks(LifecycleCallbacks callbacks) {
        this.callbacks.add(callbacks);
    }
}
