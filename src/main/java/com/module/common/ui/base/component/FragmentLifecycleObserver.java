/*
 * Adds fragment view callbacks to the AndroidX lifecycle observer with empty defaults, so
 * implementers override only the ones they need.
 */
package com.module.common.ui.base.component;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;

public interface FragmentLifecycleObserver extends DefaultLifecycleObserver {
    default View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Null means the observer contributes no view.
        return null;
    }

    default void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    default void onDestroyView() {
    }
}
