/*
 * Holds four untyped LiveData values for the appointment flow, each public and also exposed
 * through a getter. No code here sets or observes them, so their contents come only from callers.
 */
package com.module.common.ui.appointment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class AppointmentVM extends NavBaseViewModel {
    /**
     * Raw type, so readers must cast getValue().
     */
    public final MutableLiveData bookingFlag = new MutableLiveData();
    public final MutableLiveData patientInfo = new MutableLiveData();
    public final MutableLiveData priceInfo = new MutableLiveData();
    public final MutableLiveData surveyAnswer = new MutableLiveData();


    public AppointmentVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getSurveyAnswer() {
        return surveyAnswer;
    }

    public MutableLiveData getBookingFlag() {
        return bookingFlag;
    }

    public MutableLiveData getPriceInfo() {
        return priceInfo;
    }

    public MutableLiveData getPatientInfo() {
        return patientInfo;
    }
}
