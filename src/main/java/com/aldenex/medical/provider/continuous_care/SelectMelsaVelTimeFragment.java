/*
 * Handles the confirm step of the base time-selection screen. After the user agrees in a notice
 * dialog, the chosen slot is sent to MelsaVelManager as the appointment's new date and time. On
 * success a Message is posted on EventBus and the screen is popped.
 */
package com.aldenex.medical.provider.continuous_care;

import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.navigation.NavController;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavFragment;
import com.module.common.ui.continuous_care.BaseSelectMelsaVelTimeFragment;
import com.module.common.ui.dialog.StdDialogBuilder;
import com.module.data.http.request.MelsaVelTimeRequest;
import com.module.data.model.continuous_care.ItemMelsaVelAppointmentDate;
import com.module.util.ToastUtils;
import com.aldenex.medical.provider.R;

import melsavel.api.MelsaVelManager;

import app.net.HttpResult;

import org.greenrobot.eventbus.EventBus;

public class SelectMelsaVelTimeFragment extends BaseSelectMelsaVelTimeFragment {

    /**
     * The order id goes under the EXTRA_PROCEDURE_ID key. The caller supplies the navigation
     * action id, so one helper serves any route to this screen.
     */
    public static void navigateToSelectTime(NavController navController, String orderId, String appointmentId, int action) {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_PROCEDURE_ID", orderId);
        bundle.putString("EXTRA_APPOINTMENT_ID", appointmentId);
        NavFragment.navigateToWithArgs(navController, action, bundle);
    }

    @Override
    public void onTimeConfirmed(ItemMelsaVelAppointmentDate date) {
        // A null date means no slot was picked, so only a toast is shown.
        if (date == null) {
            ToastUtils.show(context, R.string.please_select_time);
        } else {
            // Only a close control and the neutral button are offered, and the neutral click is
            // the only way to submit.
            new StdDialogBuilder(context)
                    .setShowNegative(false)
                    .setShowClose(true)
                    .setContentRes(R.string.modify_continuous_care_time_hint)
                    .setNeutralClickListener((view)-> onModifyTimeConfirmed(date, view))
                    .show();
        }
    }

    public final void onModifyTimeConfirmed(ItemMelsaVelAppointmentDate date, View view) {
        submitMelsaVelTime(date);
    }

    public void submitMelsaVelTime(ItemMelsaVelAppointmentDate date) {
        showLoading();
        // appointmentId comes from the base class, and the other values come from the selected
        // slot.
        MelsaVelTimeRequest req = new MelsaVelTimeRequest(date.getScheduleDate(), date.getScheduleStartTime(), date.getScheduleEndTime(), appointmentId);
        MelsaVelManager.getInstance().updateAppointmentDateTime(req, new BaseErrorHandler(context) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator shown above is hidden as soon as the request starts.
                hideLoading();
            }

            @Override
            public void onSuccess(HttpResult result) {
                // A result that is not a success leaves the user on this screen, and nothing is
                // posted.
                if (result.isSuccess()) {
                    Message msg = Message.obtain();
                    msg.what = 30300;
                    EventBus.getDefault().post(msg);
                    popBackOrExit();
                }
            }
        });
    }
}
