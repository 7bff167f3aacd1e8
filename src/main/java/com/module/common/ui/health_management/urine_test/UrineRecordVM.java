/*
 * Loads one urine exam record for a patient and publishes it as LiveData. An exam id selects a
 * specific exam, and the fragment passes null for its first load and for refreshes. delayHide
 * decides whether the loading state is shown and hidden. autoTimestamp makes the exam's date-time
 * string be parsed into examTimestamp. The parsed record is kept in the callback and published
 * from onStart.
 */
package com.module.common.ui.health_management.urine_test;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.urine_test.ItemUrinary;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import api.ApiClient;

public class UrineRecordVM extends NavBaseViewModel {

    public final MutableLiveData recordData;
    /**
     * Milliseconds since the epoch; it changes only when autoTimestamp is set and parsing
     * succeeds, otherwise it keeps its previous value.
     */
    public long examTimestamp;

    public UrineRecordVM(@NonNull Application application) {
        super(application);
        recordData = new MutableLiveData();
    }

    public MutableLiveData getRecordData() {
        return recordData;
    }

    public void loadRecords(String patientId, String examId, boolean autoTimestamp, boolean delayHide) {
        if (delayHide) {
            showLoading();
        }
        ApiClient.getService().fetchRecords(patientId, examId, new SuccessOnlyCallback() {

            // Each request gets its own callback, so this field links that request's onSuccess to
            // its onStart.
            public ItemUrinary item;

            @Override
            public void onSuccess(HttpResult httpResult) {
                item = (ItemUrinary) httpResult.getData();
                // A null payload is only logged, leaving item null for onStart to publish.
                if (item == null) {
                    Log.e("UrineRecordVM", "success: item urinary data null");
                } else {
                    String dateTime = item.getUrinaryExamDateTime();
                    if (autoTimestamp) {
                        // The text must match year-month-day then hour:minute:second exactly, read
                        // with the device's default locale; a mismatch is printed and leaves date
                        // null.
                        SimpleDateFormat format = new SimpleDateFormat(
                                "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        Date date = null;
                        try {
                            date = format.parse(dateTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        if (date != null) {
                            examTimestamp = date.getTime();
                        }
                    }
                }
            }

            @Override
            public void onStart() {
                if (delayHide) {
                    hideLoading();
                }
                // Publishes whatever item holds at this moment, which is null until onSuccess has
                // assigned it.
                getRecordData().setValue(item);
            }
        });
    }
}
