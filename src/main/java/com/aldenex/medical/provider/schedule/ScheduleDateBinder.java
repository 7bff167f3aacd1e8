package com.aldenex.medical.provider.schedule;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each schedule date row, with its nested plans, through the fragment.
 */
public class ScheduleDateBinder implements HolderBinder {

    public final MyScheduleFragment fragment;

    public ScheduleDateBinder(MyScheduleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindDateHolder(holder);
    }
}
