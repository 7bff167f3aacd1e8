/*
 * Creates a surcharge order for a patient's appointment and loads the items of an existing order,
 * exposing the new order id and the item list as LiveData. The request body takes the organization
 * from the current UserSession rather than from a parameter. Both calls go through MelsaVelManager
 * and show the loading state before the request is sent.
 */
package com.aldenex.medical.provider.continuous_care.view_model;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.net.HttpResult;
import app.net.SuccessOnlyCallback;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.http.request.CreateSurchargeOrderRequest;
import com.module.entities.continuous_care.SurchargeOrderDetail;

import melsavel.api.MelsaVelManager;

import api.UserSession;

import com.module.data.model.continuous_care.ItemSurcharge;
import java.util.List;

public class SurchargeViewModel extends NavBaseViewModel {
    public final MutableLiveData<String> createdOrderIdLiveData = new MutableLiveData<>();

    public SurchargeViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getCreatedOrderIdLiveData() {
        return createdOrderIdLiveData;
    }

    public void createSurchargeOrder(Context context, String patientId, String appointmentId, List surchargeFormList) {
        showLoading();
        // surchargeFormList is handed over as a raw List without checks, so an empty list is sent
        // as is.
        CreateSurchargeOrderRequest body = new CreateSurchargeOrderRequest();
        body.setPatientId(patientId);
        body.setAppointmentId(appointmentId);
        body.setOrganizationId(UserSession.getInstance().getOrganizationId());
        body.setSurchargeItemList(surchargeFormList);
        MelsaVelManager.getInstance().createSurchargeOrder(body,new BaseErrorHandler(context){

            @Override
            public void onSuccess(HttpResult result) {
                if (result.isSuccess()){
                    // The response data is cast to String, and only a successful result publishes
                    // it.
                    createdOrderIdLiveData.setValue((String) result.getData());
                }
            }

            @Override
            public void onStart() {
                super.onStart();
                hideLoading();
            }
        });
    }

    /**
     * Unlike createdOrderIdLiveData, this field is not final, so it can be replaced; observers
     * attached to the old object would then see no further updates.
     */
    public MutableLiveData<List<ItemSurcharge>> surchargeItemsLiveData = new MutableLiveData<>();

    public MutableLiveData<List<ItemSurcharge>> getSurchargeItemsLiveData() {
        return surchargeItemsLiveData;
    }

    public void loadSurchargeItems(String orderId) {
        showLoading();
        MelsaVelManager.getInstance().getSurchargeOrderDetail(orderId, new SuccessOnlyCallback(){
            @Override
            public void onSuccess(HttpResult result) {
                // Null data leaves the previous item list in place. Otherwise only the order's
                // item list is kept, not the rest of the detail.
                if (result.getData() != null) {
                    setSurchargeItems(((SurchargeOrderDetail) result.getData()).getSurchargeItemList());
                }
            }

            @Override
            public void onStart() {
                // The interface's default onStart runs before the loading state is hidden.
                SuccessOnlyCallback.super.onStart();
                hideLoading();
            }
        });
    }

    public void setSurchargeItems(List param){
        surchargeItemsLiveData.setValue(param);
    }
}
