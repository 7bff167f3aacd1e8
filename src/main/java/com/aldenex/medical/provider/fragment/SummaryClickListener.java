/*
 * Sends a tap on a monthly summary tile to SelfFragment.openSummaryTypeById with the tile's type
 * id; DebouncedClickListener calls onSafeClick, and a null summary (unknown view type) is ignored.
 */
package com.aldenex.medical.provider.fragment;

import android.view.View;

import com.module.data.model.provider.ItemProviderSummary;

import app.common.util.DebouncedClickListener;

public class SummaryClickListener extends DebouncedClickListener {

    private final SelfFragment fragment;
    private final ItemProviderSummary summary;

    public SummaryClickListener(SelfFragment fragment, ItemProviderSummary summary) {
        this.fragment = fragment;
        this.summary = summary;
    }

    @Override
    public void onSafeClick(View v) {
        if (this.summary == null) {
            return;
        }
        this.fragment.openSummaryTypeById(this.summary.getType());
    }
}
