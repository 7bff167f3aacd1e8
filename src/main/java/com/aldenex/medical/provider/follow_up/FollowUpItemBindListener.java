/*
 * Hands each row that the follow-up list adapter binds to the fragment's bindFollowUpItem, so all
 * per-row setup stays in the fragment.
 */
package com.aldenex.medical.provider.follow_up;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each follow-up row through the fragment.
 */
public class FollowUpItemBindListener implements HolderBinder {

    public final FollowUpListFragment fragment;

    public FollowUpItemBindListener(FollowUpListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        fragment.bindFollowUpItem(holder);
    }
}
