/*
 * Holds a Fragment and lazily looks up its Context and NavController, giving subclasses shared
 * access to the host screen. A static helper scans a component list by type to pick out one
 * component's view. Lifecycle callbacks arrive through the Component interface, whose default
 * methods do nothing unless overridden.
 */
package com.module.common.ui.base.component;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

public abstract class BaseComponent implements Component {
    public final Fragment fragment;
    public Context context;
    public NavController navController;

    public BaseComponent(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Returns the view of the first component whose getType equals type. Returns null for a null
     * list or when nothing matches.
     */
    @Nullable
    public static View findViewByType(List<Component> components, int type) {
        // A null list is treated the same as no match; the first match wins, so later components
        // of the same type are never reached.
        if (components == null) {
            return null;
        }
        for (Component component : components) {
            if (component.getType() == type) {
                return component.getView();
            }
        }
        return null;
    }

    public void finishActivity() {
        // getActivity is null while the fragment is detached, and then nothing is finished.
        Activity activity = getFragment().getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    public Context getContext() {
        // A null result leaves the field null, so the next call looks the context up again instead
        // of keeping the null.
        if (context == null) {
            context = fragment.getContext();
        }
        return context;
    }

    public Fragment getFragment() {
        return fragment;
    }

    public NavController getNavController() {
        if (navController == null) {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host; the error is logged, null is returned, and the lookup is retried on
            // the next call.
            try {
                navController = NavHostFragment.findNavController(getFragment());
            } catch (IllegalStateException exception) {
                Log.e("BaseComponent", "getNavController: exception: " + exception);
            }
        }
        return navController;
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        Component.super.onCreate(owner);
    }
}
