/*
 * Serves as the row binder for the expertise results list and passes each holder straight to the
 * activity's bindExpertiseHolder, where the row logic lives.
 */
package com.aldenex.medical.provider.user;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each found expertise row through the activity.
 */
public class ExpertiseSearchListener implements HolderBinder {

    public final ExpertiseSearchActivity activity;

    public ExpertiseSearchListener(ExpertiseSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        activity.bindExpertiseHolder(holder);
    }
}
