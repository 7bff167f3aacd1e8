/*
 * Loads one visit by id through the visit repository and publishes it in visitData. getVisitData
 * and getViewData return that same LiveData, so the members fragment's observer and its layout see
 * one value.
 */
package com.module.common.ui.visit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.visit.VisitRepository;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.Visit;

public class IMMemberVM extends NavBaseViewModel {

    public final MutableLiveData<Visit> visitData = new MutableLiveData<>();

    public IMMemberVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Visit> getVisitData() {
        return visitData;
    }

    /**
     * Only onSuccess is overridden, so visitData is set only by a successful response.
     */
    public void fetchVisit(String visitId) {
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(@NonNull HttpResult httpResult) {
                getVisitData().setValue((Visit) httpResult.getData());
            }
        });
    }

    /** The members layout reads the loaded visit as vm.viewData. */
    public MutableLiveData<Visit> getViewData() {
        return visitData;
    }
}
