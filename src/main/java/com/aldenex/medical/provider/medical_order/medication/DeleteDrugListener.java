/*
 * Handles clicks on the delete-drug confirmation by removing the drug at the holder's adapter
 * position, read at click time, from the fragment's Chinese drug adapter; clicks are debounced.
 */
package com.aldenex.medical.provider.medical_order.medication;

import android.view.View;

import com.module.common.RecyclerHolder;

import app.common.util.DebouncedClickListener;

public class DeleteDrugListener extends DebouncedClickListener {
    public final CreateHisChineseOrderDosageFragment fragment;
    public final RecyclerHolder holder;

    public DeleteDrugListener(CreateHisChineseOrderDosageFragment fragment, RecyclerHolder holder) {
        this.fragment = fragment;
        this.holder = holder;
    }

    @Override
    public void onSafeClick(final View view) {
        fragment.chineseDrugAdapter.removeItem(holder.getBindingAdapterPosition());
    }
}
