/*
 * Runs when the provider's current slot length arrives and stores the returned value on the
 * fragment as selectedSlotLength before binding it to the view.
 */
package com.aldenex.medical.provider.schedule;

import android.content.Context;

import com.module.data.model.schedule.ItemScheduleSlotLength;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Shows the slot length the provider's schedule plans use now.
 */
public class SchedulePlansCallback extends ApiCallback<ItemScheduleSlotLength> {

    public final MyScheduleFragment fragment;

    public SchedulePlansCallback(MyScheduleFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<ItemScheduleSlotLength> response) {
        // The field and the binding get the same object, so the stored choice and the displayed
        // one stay in step.
        fragment.selectedSlotLength = response.getData();
        fragment.binding.setScheduleSlotLength(response.getData());
    }
}
