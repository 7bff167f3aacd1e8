/*
 * Passes the full response holding the selectable slot lengths to the fragment's
 * onSlotLengthsLoaded, which decides what to do with the list.
 */
package com.aldenex.medical.provider.schedule;

import android.content.Context;

import com.module.data.model.schedule.ItemScheduleSlotLength;

import java.util.List;

import api.ApiCallback;
import api.ApiResponse;

/**
 * Hands the slot lengths a provider may choose to the fragment.
 */
public class SlotLengthsCallback extends ApiCallback<List<ItemScheduleSlotLength>> {

    public final MyScheduleFragment fragment;

    /**
     * The context is handed to the ApiCallback base class, and only the fragment reference is kept
     * here.
     */
    public SlotLengthsCallback(MyScheduleFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ApiResponse<List<ItemScheduleSlotLength>> response) {
        fragment.onSlotLengthsLoaded(response);
    }
}
