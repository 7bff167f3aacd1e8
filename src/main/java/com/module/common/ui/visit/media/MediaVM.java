/*
 * Holds the visit and the IM menu configuration for the media chat screens in two LiveData fields.
 * Visit loads come in two forms, one that shows the loading state and one that does not, and both
 * write the same visitLiveData. The menu config request publishes the response data as is,
 * including null.
 */
package com.module.common.ui.visit.media;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.Visit;
import com.module.data.model.visit.im.IMActionConfig;

import app.visit.VisitRepository;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import api.PatientApi;

public class MediaVM extends NavBaseViewModel {
    public final MutableLiveData<Visit> visitLiveData = new MutableLiveData<>();
    public final MutableLiveData<IMActionConfig> imConfigLiveData = new MutableLiveData<>();

    public MediaVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<IMActionConfig> getImConfigLiveData() {
        return imConfigLiveData;
    }

    public void loadImConfig(String visitId, String bizId) {
        // The method reference is cast to SuccessOnlyCallback so it serves as that interface's
        // single abstract method; bizId is sent before visitId.
        PatientApi.getInstance().getImMenuConfiguration(bizId, visitId, (SuccessOnlyCallback) this::onImConfigLoaded);
    }

    public final void onImConfigLoaded(HttpResult result) {
        IMActionConfig config = (IMActionConfig) result.getData();
        getImConfigLiveData().setValue(config);
    }

    public MutableLiveData<Visit> getVisitLiveData() {
        return visitLiveData;
    }

    public void loadVisit(String visitId) {
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, (SuccessOnlyCallback) this::onVisitLoaded);
    }

    private void onVisitLoaded(HttpResult result) {
        Visit visit = (Visit) result.getData();
        getVisitLiveData().setValue(visit);
    }

    /**
     * Shows loading before the request and hides it in onStart. The visit is set only from
     * onSuccess, so a failed request leaves the previous visit in place.
     */
    public void loadVisitWithLoading(String visitId) {
        showLoading();
        VisitRepository.getInstance().fetchVisitInfoStream(visitId, new SuccessOnlyCallback() {
            @Override
            public void onSuccess(HttpResult result) {
                getVisitLiveData().setValue((Visit) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
