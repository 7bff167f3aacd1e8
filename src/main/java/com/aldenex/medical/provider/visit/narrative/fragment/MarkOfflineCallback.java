/*
 * Completes the mark-offline request. On success it copies the checked state from the dialog
 * binding into the fragment's visit and dismisses the dialog; no other outcome is overridden here.
 */
package com.aldenex.medical.provider.visit.narrative.fragment;

import api.ApiCallback;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;

import com.aldenex.medical.provider.databinding.LayoutMarkOfflineBinding;

import api.ApiResponse;

public class MarkOfflineCallback extends ApiCallback {
    private final LayoutMarkOfflineBinding binding;
    private final AppCompatDialog dialog;
    private final MarkOfflineAction action;

    public MarkOfflineCallback(MarkOfflineAction action, Context context, LayoutMarkOfflineBinding binding, AppCompatDialog dialog) {
        super(context);
        this.action = action;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public void onSuccess(ApiResponse response) {
        // The visit changes only after the server accepts the request, so local state follows the
        // server.
        action.fragment.visit.setOfflineVisitRecommended(binding.getChecked());
        dialog.dismiss();
    }
}
