/*
 * Handles the add-visit-note request that onSubmitNoteClick sends. When the request starts, it
 * collapses the fragment's footer input back to the role-dependent hint. On success, it stores the
 * returned notes on the fragment's selected day and broadcasts a message over EventBus.
 */
package com.module.common.ui.health_management.nutrition_record;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import app.config.RoleUtils;
import app.core.BaseErrorHandler;
import app.net.HttpResult;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

class VisitNoteCallback extends BaseErrorHandler {
    private final NutritionRecordFragment fragment;

    public VisitNoteCallback(NutritionRecordFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Providers see no hint; other users get the hint back while the input row is hidden.
        if (RoleUtils.isProvider()) {
            fragment.bottomButtonBinding.hintView.setVisibility(View.GONE);
        } else {
            fragment.bottomButtonBinding.hintView.setVisibility(View.VISIBLE);
        }
        fragment.bottomButtonBinding.inputRoot.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(HttpResult result) {
        fragment.bottomButtonBinding.inputField.setText("");
        // Replaces the selected day's note list with the response data, relying on
        // selectedNutrition having been set before the request.
        fragment.selectedNutrition.setVisitNoteList((List) result.getData());

        // The message is posted only when the response succeeded and the fragment has an
        // intervention id.
        if (result.isSuccess() && !TextUtils.isEmpty(fragment.interventionId)) {
            Message message = Message.obtain();
            message.what = 35000;
            EventBus.getDefault().post(message);
        }
    }
}
