package com.aldenex.medical.provider.special_service;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.special_service.ItemServicePackage;

/**
 * Shared state for the service package screens. Each fragment gets its own instance, scoped by
 * ViewModelProvider(this).
 */
public class ServicePackageViewModel extends NavBaseViewModel {
    public final MutableLiveData orderList = new MutableLiveData<>();
    public final MutableLiveData goodsList = new MutableLiveData<>();
    public final MutableLiveData tipMessage = new MutableLiveData<>();
    /**
     * Null means still loading. Any non-null value triggers a rebind.
     */
    public final MutableLiveData<ItemServicePackage> selectedPackage = new MutableLiveData<>();
    public final MutableLiveData<String> pickupCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fromVerificationLog = new MutableLiveData<>();
    /**
     * 1 opens the verify-success dialog, 2 opens the sub-package picker, and 3 or null only
     * rebinds the detail.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> qrBitmap = new MutableLiveData<>();
    /**
     * Text such as year 2024 and month 3, built with year_month_d.
     */
    public final MutableLiveData<String> yearMonthTitle = new MutableLiveData<>();
    public final MutableLiveData pendingResult = new MutableLiveData<>();
    public final MutableLiveData refreshRequired = new MutableLiveData<>();

    public ServicePackageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getPendingResult() {
        return pendingResult;
    }

    public MutableLiveData getTipMessage() {
        return tipMessage;
    }

    public MutableLiveData<String> getPickupCode() {
        return pickupCode;
    }

    public MutableLiveData<Boolean> getFromVerificationLog() {
        return fromVerificationLog;
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }

    public MutableLiveData getOrderList() {
        return orderList;
    }

    public MutableLiveData getGoodsList() {
        return goodsList;
    }

    public MutableLiveData<ItemServicePackage> getSelectedPackage() {
        return selectedPackage;
    }

    public MutableLiveData getRefreshRequired() {
        return refreshRequired;
    }

    public MutableLiveData<Bitmap> getQrBitmap() {
        return qrBitmap;
    }

    public MutableLiveData<String> getYearMonthTitle() {
        return yearMonthTitle;
    }
}
