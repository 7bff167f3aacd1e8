/*
 * Plain LiveData state shared by the refund and reject screens and their layouts, with no logic of
 * its own. Each fragment creates its own instance, so nothing written on one screen is seen by the
 * other. Every holder starts with no value, and each getter returns the same instance as its
 * public field. The refund screen uses the release, the amount fields and the refund reason
 * fields. The reject screen uses the refuse reason fields. Both use the reason options and the
 * comment flag.
 */
package com.aldenex.medical.provider.medical_record_release;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.base.ItemMap;
import com.module.data.model.medical_record_release.ItemMedicalRecordRelease2;

import java.util.List;

public class MedicalRecordReleaseReviewViewModel extends NavBaseViewModel {

    /**
     * Written by both reason dialogs; a null value counts as false in the confirm checks.
     */
    public final MutableLiveData<Boolean> needReasonComment = new MutableLiveData<>();
    /**
     * The reject screen's chosen reason name; null or empty blocks confirm.
     */
    public final MutableLiveData<String> refuseReason = new MutableLiveData<>();
    /**
     * The reject comment, required only when needReasonComment is true.
     */
    public final MutableLiveData<String> refuseReasonComment = new MutableLiveData<>();
    /**
     * Null until a reason load publishes a list; the dialogs open only for a non-empty list.
     */
    public final MutableLiveData<List<ItemMap>> reasonOptions = new MutableLiveData<>();
    /**
     * The refund screen's chosen reason name, which is sent as the request's reason.
     */
    public final MutableLiveData<String> refundReason = new MutableLiveData<>();

    public final MutableLiveData<String> refundReasonComment = new MutableLiveData<>();
    /**
     * Observed by the refund screen to fill the amounts; it may hold null.
     */
    public final MutableLiveData<ItemMedicalRecordRelease2> release = new MutableLiveData<>();
    public final MutableLiveData<Boolean> submitEnabled = new MutableLiveData<>();
    public final MutableLiveData<String> dialogTitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dialogVisible = new MutableLiveData<>();
    public final MutableLiveData<String> releaseHint = new MutableLiveData<>();
    public final MutableLiveData<List<String>> refundTitle = new MutableLiveData<>();
    public final MutableLiveData<Boolean> reasonHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> deliveryHint = new MutableLiveData<>();
    /**
     * Amount text that the refund confirm parses with Double.parseDouble and BigDecimal, so it
     * must be plain numeric text; null or empty means no amount.
     */
    public final MutableLiveData<String> prepaymentAmount = new MutableLiveData<>();
    public final MutableLiveData<String> supplementaryAmount = new MutableLiveData<>();
    public final MutableLiveData<String> deliveryAmount = new MutableLiveData<>();
    public final MutableLiveData<Boolean> supplementaryHint = new MutableLiveData<>();
    public final MutableLiveData<Boolean> prepaymentHint = new MutableLiveData<>();
    /**
     * Set to true by the refund screen's release observer, even when the release is null.
     */
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();

    public MedicalRecordReleaseReviewViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Getters and public fields are the same objects, so a write through either path reaches the
     * same observers.
     */
    public MutableLiveData<Boolean> getNeedReasonComment() {
        return needReasonComment;
    }

    public MutableLiveData<String> getRefundReasonComment() {
        return refundReasonComment;
    }

    public MutableLiveData<String> getRefuseReasonComment() {
        return refuseReasonComment;
    }

    public MutableLiveData<String> getRefuseReason() {
        return refuseReason;
    }

    public MutableLiveData<String> getRefundReason() {
        return refundReason;
    }

    public MutableLiveData<List<ItemMap>> getReasonOptions() {
        return reasonOptions;
    }

    public MutableLiveData<Boolean> getReasonHint() {
        return reasonHint;
    }

    public MutableLiveData<String> getReleaseHint() {
        return releaseHint;
    }

    public MutableLiveData<Boolean> getSubmitEnabled() {
        return submitEnabled;
    }

    public MutableLiveData<String> getDialogTitle() {
        return dialogTitle;
    }

    public MutableLiveData<Boolean> getDialogVisible() {
        return dialogVisible;
    }

    public MutableLiveData<List<String>> getRefundTitle() {
        return refundTitle;
    }

    public MutableLiveData<String> getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public MutableLiveData<String> getSupplementaryAmount() {
        return supplementaryAmount;
    }

    public MutableLiveData<String> getDeliveryAmount() {
        return deliveryAmount;
    }

    public MutableLiveData<Boolean> getDeliveryHint() {
        return deliveryHint;
    }

    public MutableLiveData<Boolean> getSupplementaryHint() {
        return supplementaryHint;
    }

    public MutableLiveData<Boolean> getPrepaymentHint() {
        return prepaymentHint;
    }

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    public MutableLiveData<ItemMedicalRecordRelease2> getRelease() {
        return release;
    }

    public final MutableLiveData<Boolean> detailLoaded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> dataLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> needRefund = new MutableLiveData<>();
    public final MutableLiveData<String> actualAmount = new MutableLiveData<>();
    public final MutableLiveData<String> totalAmount = new MutableLiveData<>();
    public final MutableLiveData<String> pickupDate = new MutableLiveData<>();


    public MutableLiveData<Boolean> getDetailLoaded() {
        return detailLoaded;
    }

    public MutableLiveData<Boolean> getDataLoading() {
        return dataLoading;
    }


    public MutableLiveData<Boolean> getNeedRefund() {
        return needRefund;
    }

    public MutableLiveData<String> getActualAmount() {
        return actualAmount;
    }

    public MutableLiveData<String> getTotalAmount() {
        return totalAmount;
    }

    public MutableLiveData<String> getPickupDate() {
        return pickupDate;
    }

}
