package com.module.common.ui.fragment;

/**
 * Told when data loaded in the background is ready.
 */
public interface LoadCallback {
    void onLoaded();
}
