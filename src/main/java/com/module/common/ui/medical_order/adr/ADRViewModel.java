/*
 * Holds the LiveData that ADRReportDetailFragment observes or writes: the loaded report detail,
 * the submit outcome, and a seed option for new drug rows. The holders are raw MutableLiveData, so
 * readers cast what they get.
 */
package com.module.common.ui.medical_order.adr;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class ADRViewModel extends NavBaseViewModel {
    public final MutableLiveData option = new MutableLiveData();
    public final MutableLiveData detail = new MutableLiveData();

    public final MutableLiveData submitResult = new MutableLiveData();

    public ADRViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getDetail() {
        return detail;
    }

    public MutableLiveData getOption() {
        return option;
    }

    public MutableLiveData getSubmitResult() {
        return submitResult;
    }

    /**
     * A separate holder from detail; the fragment reads and writes detail, not this one.
     */
    public final MutableLiveData reportDetail = new MutableLiveData();

    public MutableLiveData getReportDetail() {
        return reportDetail;
    }
}
