/*
 * Holds the state that the convenient review pager shares with its tab fragments: the tab type
 * codes loaded from the repository, the current status id and a reload flag. The pager sets the
 * status and fires the reload flag, and it observes the tab codes to build its tabs. Each list tab
 * reads the status when it builds a page request and observes the reload flag to cancel its
 * running request.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import java.util.List;

import provider.review.ProviderVisitRepository;

public class ConvenientVisitPagerViewModel extends NavBaseViewModel {

    public final MutableLiveData<Boolean> reloadSignal = new MutableLiveData<>();
    public final MutableLiveData<String> statusIdSignal = new MutableLiveData<>();
    public final MutableLiveData<List<String>> resultsList = new MutableLiveData<>();

    public ConvenientVisitPagerViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List<String>> getResultsList() {
        return resultsList;
    }

    public MutableLiveData<Boolean> getReloadSignal() {
        return reloadSignal;
    }

    public MutableLiveData<String> getStatusIdSignal() {
        return statusIdSignal;
    }

    /**
     * Shows the loading state and requests the tab menu codes from the repository; the callback
     * casts the response data to a list of strings, hides loading, and posts the list to
     * resultsList.
     */
    public void loadResults() {
        showLoading();
        ProviderVisitRepository.getInstance().loadOrderOnlyVisitTabMenu(new SuccessOnlyCallback() {
            public List<String> results = null;

            @Override
            public void onSuccess(HttpResult result) {
                results = (List<String>) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getResultsList().setValue(results);
            }
        });
    }

    /**
     * Uses setValue, so calls must come from the main thread, and observers get the value at once.
     */
    public void setReloadSignal(boolean value) {
        getReloadSignal().setValue(value);
    }

    public void setStatusId(String value) {
        getStatusIdSignal().setValue(value);
    }
}
