/*
 * Holds the answer string that AppointmentSurveyFragment fetches and binds to its survey header;
 * the raw LiveData type makes readers cast the value.
 */
package com.module.common.ui.appointment;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class AppointmentSurveyViewModel extends NavBaseViewModel {
    public final MutableLiveData answer = new MutableLiveData<>();

    public MutableLiveData getAnswer() {
        return answer;
    }

    public AppointmentSurveyViewModel(@NonNull Application application) {
        super(application);
    }

}
