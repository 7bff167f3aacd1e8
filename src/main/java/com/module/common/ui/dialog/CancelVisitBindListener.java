package com.module.common.ui.dialog;

import com.module.common.RecyclerHolder;

import colorbinding.HolderBinder;

/**
 * Binds each reason row of the cancel dialog through the dialog.
 */
public class CancelVisitBindListener implements HolderBinder {

    public final CancelVisitDialog dialog;

    public CancelVisitBindListener(CancelVisitDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onBindHolder(RecyclerHolder holder) {
        dialog.bindItem(holder);
    }
}
