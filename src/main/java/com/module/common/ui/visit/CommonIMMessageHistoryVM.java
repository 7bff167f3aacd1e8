/*
 * Fetches a provider by key and a visit by ID and publishes each result on its own LiveData for
 * observers. Both loaders follow the same steps. They show the loading state, let an anonymous
 * callback keep the payload in a field during onSuccess, then hide loading and post that field in
 * onStart.
 */
package com.module.common.ui.visit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.visit.Visit;
import com.module.entities.provider.Provider;

import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import app.visit.VisitRepository;

import api.PatientApi;

public class CommonIMMessageHistoryVM extends NavBaseViewModel {

    public final MutableLiveData<Visit> visitLiveData = new MutableLiveData<>();
    public final MutableLiveData<Provider> providerLiveData = new MutableLiveData<>();

    public CommonIMMessageHistoryVM(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Provider> getProviderLiveData() {
        return providerLiveData;
    }

    public MutableLiveData<Visit> getVisitLiveData() {
        return visitLiveData;
    }

    public void loadProvider(String providerKey){
        showLoading();
        PatientApi.getInstance().getProviderWithService(providerKey, new SuccessOnlyCallback(){

            // Holds the provider between onSuccess and onStart. It stays null unless onSuccess ran
            // first on this callback, and that null is what observers then receive.
            Provider provider;
            @Override
            public void onSuccess(HttpResult httpResult) {
                provider = (Provider) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Posts through the getter, so observers of providerLiveData get the value even
                // when it is null.
                getProviderLiveData().setValue(provider);
            }
        });
    }

    public void loadVisit(String visitID){
        showLoading();
        // The visit ID is passed to the repository unchanged; the cast assumes the payload is a
        // Visit.
        VisitRepository.getInstance().fetchVisitInfoStream(visitID, new SuccessOnlyCallback(){
            Visit visit ;
            @Override
            public void onSuccess(HttpResult httpResult) {
                visit = (Visit) httpResult.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisitLiveData().setValue(visit);
            }
        });
    }
}
