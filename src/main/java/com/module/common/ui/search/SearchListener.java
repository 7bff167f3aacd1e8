/*
 * Every hook has an empty body, so a search screen overrides only the hooks it needs and any hook
 * it leaves alone does nothing.
 */
package com.module.common.ui.search;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import java.util.List;

import api.ApiCallback;
import colorbinding.BindingItem;
import com.module.common.RecyclerHolder;

/**
 * Callbacks of SearchInputFragment; a search screen overrides the ones it needs.
 */
public abstract class SearchListener {
    /**
     * The default never invokes callback, so an override of onSearch or onPagedSearch has to
     * deliver its results through it.
     */
    public void onSearch(String keyword, ApiCallback<List<BindingItem>> callback) {
    }

    public void onPagedSearch(String keyword, int page, int pageSize, ApiCallback<List<BindingItem>> callback) {
    }

    public void onStartSearch(Activity activity, String keyword, ActivityResultLauncher<Intent> launcher) {
    }

    public void onBindResult(Activity activity, RecyclerHolder holder) {
    }

    public void onResultOk(Activity activity) {
    }

    public void onMessage(Activity activity) {
    }

    public void onTitleClick(Activity activity) {
    }
}
