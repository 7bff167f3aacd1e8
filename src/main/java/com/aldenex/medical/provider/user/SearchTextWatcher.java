/*
 * Watches the search field and calls the activity's clearSearch only when the text becomes empty.
 */
package com.aldenex.medical.provider.user;

import android.text.Editable;

import colorbinding.SimpleTextWatcher;

/**
 * Clearing the search field also clears the results.
 */
public class SearchTextWatcher extends SimpleTextWatcher {

    public final ExpertiseSearchActivity activity;

    public SearchTextWatcher(ExpertiseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Non-empty edits do nothing here, so typing alone never starts a search.
        if (s.length() == 0) {
            activity.clearSearch();
        }
    }
}
