/*
 * Plus-panel action that opens a dialog for marking the visit as recommended for an offline visit.
 * The dialog's toggle starts from the visit's current flag. Confirming sends the checked state to
 * the server through MarkOfflineCallback, which changes the visit only after the request succeeds.
 */
package com.aldenex.medical.provider.visit.narrative.fragment;

import api.ApiClient;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.DialogBuilder;
import com.module.common.ui.dialog.StdDialogConfig;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.databinding.LayoutMarkOfflineBinding;

public class MarkOfflineAction extends BaseAction {

    /**
     * Public so MarkOfflineCallback can reach the visit through this action.
     */
    public final NarrativeIMFragment fragment;

    public MarkOfflineAction(NarrativeIMFragment fragment, int iconResId, int titleId) {
        super(iconResId, titleId);
        this.fragment = fragment;
    }

    @Override
    public void onClick() {
        new DialogBuilder(fragment.context)
                .setTitle(fragment.getString(R.string.mark_title))
                .setContentLayout(R.layout.layout_mark_offline)
                .setNegativeVisible(false)
                .setPositiveVisible(true)
                .setOnContentBind((dialog, categoryViewBinding, contentViewBinding) -> {
                    LayoutMarkOfflineBinding binding = (LayoutMarkOfflineBinding) contentViewBinding;
                    binding.setChecked(fragment.visit.isOfflineVisitRecommended());
                    // Toggling the view and copying its state into the binding keeps
                    // binding.getChecked current, and that value is what confirm sends.
                    binding.markView.setOnClickListener((View view) -> {
                        binding.markView.toggle();
                        binding.setChecked(binding.markView.isChecked());
                    });
                })
                .setOnConfirm((AppCompatDialog dialog, ViewDataBinding categoryViewBinding, StdDialogConfig dialogConfig, ViewDataBinding contentViewBinding) -> {
                    LayoutMarkOfflineBinding binding = (LayoutMarkOfflineBinding) contentViewBinding;
                    // The visit is not changed here. The callback gets the binding and the dialog
                    // so it can apply the checked value and dismiss only on success.
                    ApiClient.getInstance().markOfflineVisitRecommended(fragment.visit.getVisitID(), binding.getChecked(), new MarkOfflineCallback(MarkOfflineAction.this, getActivity(), binding, dialog));
                })
                .show();
    }
}
