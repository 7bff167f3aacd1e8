/*
 * Reacts to a confirmed choice in the bottom selector dialog by closing the dialog and sending the
 * XID of the chosen seal type to the fragment's requestSignatureSeal.
 */
package com.aldenex.medical.provider.setting;

import android.app.Dialog;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.ItemRecyclerSelector;

import colorbinding.SelectableBindingItem;

/**
 * Requests a seal of the confirmed type.
 */
public class SealTypeSelectCallback implements BottomRecyclerSelectorDialog.ItemSelectListener {

    public final SignatureAccountSettingFragment fragment;

    public SealTypeSelectCallback(SignatureAccountSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemConfirmed(Dialog dialog, SelectableBindingItem selectedItem) {
        dialog.dismiss();
        // The cast requires that the selector holds ItemRecyclerSelector items, because any other
        // item type throws ClassCastException here.
        fragment.requestSignatureSeal(((ItemRecyclerSelector) selectedItem).getXID());
    }
}
