/*
 * Holds the service-setting form state and sends it to the server. price and serviceEnable back
 * the form. submitService calls ProviderRepository and reports through two fields: savedService,
 * set to the returned ItemService, and submitResult, the success flag that ServiceSettingFragment
 * observes.
 */
package com.aldenex.medical.provider.setting;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.ProviderServiceRequest;
import com.module.data.model.provider.ItemService;

import app.net.HttpResult;

import data.provider.ProviderRepository;

public class ServiceSettingViewModel extends NavBaseViewModel {
    public final MutableLiveData<Double> price = new MutableLiveData<>();
    public final MutableLiveData<Boolean> serviceEnable = new MutableLiveData<>();
    public final MutableLiveData<ItemService> savedService = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitResult = new MutableLiveData<>();

    public ServiceSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getServiceEnable() {
        return serviceEnable;
    }

    public MutableLiveData<Double> getPrice() {
        return price;
    }

    public MutableLiveData<ItemService> getSavedService() {
        return savedService;
    }

    public MutableLiveData<Boolean> getSubmitResult() {
        return submitResult;
    }

    public void submitService(Context context, ProviderServiceRequest request) {
        // Loading is shown here and hidden in the handler's onStart.
        showLoading();
        ProviderRepository.getInstance().getProviderService(request, new BaseErrorHandler(context) {
            // Starts false for each submission, since every call creates a new handler.
            private boolean success;

            @Override
            public void onSuccess(HttpResult result) {
                success = true;
                // A success with no data still counts as success, but savedService keeps its
                // previous value.
                if (result.getData() != null) {
                    getSavedService().setValue(((ItemService) result.getData()));
                }
            }

            @Override
            public void onStart() {
                hideLoading();
                // Posts true only if onSuccess ran on this handler before onStart, otherwise
                // false.
                getSubmitResult().setValue(success);
            }
        });
    }
}
