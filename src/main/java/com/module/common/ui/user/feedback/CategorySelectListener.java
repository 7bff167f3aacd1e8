/*
 * Handles a pick from the bottom category selector dialog. The dialog is always dismissed first; a
 * null pick only closes it, and any other pick becomes the chosen feedback type in the owning
 * fragment's view model.
 */
package com.module.common.ui.user.feedback;

import android.app.Dialog;

import com.module.common.ui.dialog.BottomRecyclerSelectorDialog;
import com.module.data.model.patient.feedback.ItemFeedbackType;

public class CategorySelectListener implements BottomRecyclerSelectorDialog.ItemSelectListener<ItemFeedbackType> {
    public final CreateFeedbackFragment fragment;

    public CategorySelectListener(CreateFeedbackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(Dialog dialog, ItemFeedbackType itemFeedbackType) {
        dialog.dismiss();
        if (itemFeedbackType == null) {
            return;
        }
        fragment.feedbackViewModel.setFeedbackType(itemFeedbackType);
    }
}
