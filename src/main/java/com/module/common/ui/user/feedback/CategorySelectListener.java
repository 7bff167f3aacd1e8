package com.module.common.ui.user.feedback;

import android.app.Dialog;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.patient.feedback.ItemFeedbackType;

import colorbinding.SelectableBindingItem;

public class CategorySelectListener implements BottomRecyclerSelectorDialog.ItemSelectListener {
    public final CreateFeedbackFragment fragment;

    public CategorySelectListener(CreateFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelected(Dialog dialog, SelectableBindingItem selectedItem) {
        onItemSelected(dialog,(ItemFeedbackType) selectedItem);
    }

    public void onItemSelected(Dialog dialog, ItemFeedbackType itemFeedbackType) {
        // The dialog is dismissed first, so a null selection closes it without changing the chosen
        // category.
        dialog.dismiss();
        if (itemFeedbackType == null) {
            return;
        }
        fragment.feedbackViewModel.setSelectedType(itemFeedbackType);
    }
}
