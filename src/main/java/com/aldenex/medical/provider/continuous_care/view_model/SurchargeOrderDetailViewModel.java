/*
 * Loads one surcharge order's detail and confirms the order through MelsaVelManager, publishing
 * the detail and an accepted flag as LiveData. Each request shows the loading state before it
 * starts and hides it from the handler's onStart hook. The confirmation only ever sets the flag to
 * true.
 */
package com.aldenex.medical.provider.continuous_care.view_model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.entities.continuous_care.SurchargeOrderDetail;

import melsavel.api.MelsaVelManager;

public class SurchargeOrderDetailViewModel extends NavBaseViewModel {
    public final MutableLiveData<SurchargeOrderDetail> detailLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> acceptedLiveData = new MutableLiveData<>();

    public SurchargeOrderDetailViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SurchargeOrderDetail> getDetailLiveData() {
        return detailLiveData;
    }

    public MutableLiveData<Boolean> getAcceptedLiveData() {
        return acceptedLiveData;
    }

    public void loadOrderDetail(String fetchId, Context context){
        showLoading();
        MelsaVelManager.getInstance().getSurchargeOrderDetail(fetchId, new BaseErrorHandler(context){

            @Override
            public void onSuccess(HttpResult result) {
                // The data is stored without an isSuccess check, so a response with null data
                // replaces any earlier detail with null.
                detailLiveData.setValue((SurchargeOrderDetail) result.getData());
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }

    public void confirmSurcharge(Context context,String orderId) {
        showLoading();
        MelsaVelManager.getInstance().updateSurchargeOrder(orderId, new BaseErrorHandler(context){
            @Override
            public void onSuccess(HttpResult result) {
                // A failed result leaves acceptedLiveData untouched, and nothing in this class
                // sets it back to false.
                if (result.isSuccess()){
                    acceptedLiveData.setValue(true);
                }
            }

            @Override
            public void onStart() {
                hideLoading();
            }
        });
    }
}
