/*
 * Holds the convenient-drug review state as three LiveData values and fills each one from a single
 * repository call. Each load shows the loading state, stores the response data in its handler's
 * onSuccess, then in onStart hides loading and publishes that stored value, which stays null if
 * onSuccess stored nothing. The fragment observes all three values: the order group, the review
 * entity that drives its dialog, and the visit id that opens a narrative visit.
 */
package com.aldenex.medical.provider.medical_order.medication.review.convenient;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.core.BaseErrorHandler;
import app.net.HttpResult;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.prescription.ItemMedicationOrderGroup;
import com.module.entities.prescription.ProviderReviewOrderEntity;

import api.ErrorToastHandler;

import app.prescription.MedicationOrderRepository;

import provider.review.ProviderVisitRepository;

import session.UserSession;

/**
 * @description 便捷拿药VM层
 */
public class ConvenientDrugVM extends NavBaseViewModel {
    /**
     * getOrderGroup reads this value directly, so it is null until a load publishes a group.
     */
    private final MutableLiveData<ItemMedicationOrderGroup> orderGroupLiveData = new MutableLiveData<>();
    private final MutableLiveData<ProviderReviewOrderEntity> reviewEntityLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> visitIdLiveData = new MutableLiveData<>();


    public ConvenientDrugVM(@NonNull Application application) {
        super(application);
    }

    public void loadOrderGroup(Context context, String orderGroupId) {
        showLoading();
        MedicationOrderRepository.getInstance().getSaleOrderGroup(orderGroupId, new ErrorToastHandler(context) {
            // Each call gets a new handler, so a stored result never carries over between loads.
            private ItemMedicationOrderGroup entity;

            @Override
            public void onSuccess(HttpResult result) {
                entity = (ItemMedicationOrderGroup) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                getOrderGroupLiveData().setValue(entity);
            }
        });
    }

    public void loadReviewInfo(Context context, String orderGroupId) {
        showLoading();
        ProviderVisitRepository.getInstance().loadReviewInfo(orderGroupId, new ErrorToastHandler(context) {
            private String visitId;

            @Override
            public void onSuccess(HttpResult result) {
                // Only the visit id is kept from the review entity; null data gives a null id.
                visitId = result.getData() == null ? null : ((ProviderReviewOrderEntity) result.getData()).getVisitId();
            }

            @Override
            public void onStart() {
                hideLoading();
                getVisitIdLiveData().setValue(visitId);
            }
        });
    }

    public MutableLiveData<ItemMedicationOrderGroup> getOrderGroupLiveData() {
        return orderGroupLiveData;
    }

    public ItemMedicationOrderGroup getOrderGroup() {
        return getOrderGroupLiveData().getValue();
    }

    public MutableLiveData<ProviderReviewOrderEntity> getReviewEntityLiveData() {
        return reviewEntityLiveData;
    }

    public void loadSaleOrderRequestInfo(Context context, String orderGroupId) {
        showLoading();
        // Unlike the other two loads, this one uses BaseErrorHandler, and the request also carries
        // the provider xid from UserSession.
        ProviderVisitRepository.getInstance().loadSaleOrderRequestInfo(orderGroupId, UserSession.getInstance().getProviderXid(), new BaseErrorHandler(context) {
            private ProviderReviewOrderEntity entity;

            @Override
            public void onSuccess(HttpResult result) {
                entity = (ProviderReviewOrderEntity) result.getData();
            }

            @Override
            public void onStart() {
                hideLoading();
                // Publishes the entity even when it is null; the fragment then logs and shows no
                // dialog.
                getReviewEntityLiveData().setValue(entity);
            }
        });
    }

    public MutableLiveData<String> getVisitIdLiveData() {
        return visitIdLiveData;
    }
}
