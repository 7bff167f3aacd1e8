/*
 * Runs after a slot length update: the value the server returns replaces the fragment's
 * selectedSlotLength and is bound to the view, the same steps SchedulePlansCallback takes after a
 * load.
 */
package com.aldenex.medical.provider.schedule;

import android.content.Context;

import com.module.data.model.schedule.ItemScheduleSlotLength;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the slot length the server saved.
 */
public class UpdateSlotLengthCallback extends ApiCallback<ItemScheduleSlotLength> {

    public final MyScheduleFragment fragment;

    public UpdateSlotLengthCallback(MyScheduleFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemScheduleSlotLength> response) {
        // The server's saved value, not the one the user picked locally, is what ends up stored.
        fragment.selectedSlotLength = response.getData();
        fragment.binding.setScheduleSlotLength(response.getData());
    }
}
