/*
 * Every hook does nothing by default, so SearchFragment can call any of them on a handler that
 * overrides only a few. hasMoreData and onBackPressed both return false unless they are
 * overridden.
 */
package com.module.common.ui.search;

import android.content.Intent;
import android.os.Message;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import api.ApiCallback;
import com.module.common.RecyclerHolder;

/**
 * Callbacks of SearchFragment; a search screen overrides the ones it needs.
 */
public abstract class SearchHandler {
    public void load(Fragment fragment, SearchConfiguration configuration, ApiCallback callback) {
    }

    public void launch(Fragment fragment, SearchConfiguration configuration, ActivityResultLauncher launcher) {
    }

    public void refresh(Fragment fragment, SearchConfiguration configuration) {
    }

    /**
     * False by default. A handler whose load fetches further pages overrides this to report when
     * more are left.
     */
    public boolean hasMoreData() {
        return false;
    }

    public void onPageLoaded(SearchConfiguration configuration, int count) {
    }

    public void bindItem(Fragment fragment, SearchConfiguration configuration, RecyclerHolder holder) {
    }

    public void onSearch(Fragment fragment, SearchConfiguration configuration) {
    }

    public void onResult(Fragment fragment, SearchConfiguration configuration, Intent data) {
    }

    public void onClear(SearchConfiguration configuration) {
    }

    public void onMessage(Fragment fragment, SearchConfiguration configuration, Message message) {
    }

    public boolean onBackPressed(FragmentActivity activity) {
        return false;
    }
}
