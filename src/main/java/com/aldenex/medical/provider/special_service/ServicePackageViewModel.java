/*
 * Holds the LiveData values that the service-package fragments and their data-bound layouts read
 * and write. Each getter returns the same final instance, so a fragment's setValue reaches every
 * observer on that field. The detail screen drives selectedPackage, pickupCode,
 * fromVerificationLog, status and qrBitmap. The statistics screen drives yearMonthTitle.
 */
package com.aldenex.medical.provider.special_service;

import java.util.List;
import com.module.data.model.prescription.shop.ItemHealthShop;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;
import com.module.data.model.special_service.ItemServicePackage;

public class ServicePackageViewModel extends NavBaseViewModel {
    public final MutableLiveData<Integer> orderList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> goodsList = new MutableLiveData<>();
    public final MutableLiveData<Boolean> tipMessage = new MutableLiveData<>();
    /**
     * Null until a fetch publishes a package; the detail screen shows its loading state while the
     * value is null.
     */
    public final MutableLiveData<ItemServicePackage> selectedPackage = new MutableLiveData<>();
    /**
     * The pickup code taken from the QR data. The verification and transfer requests send it, and
     * so does the sub-package picker.
     */
    public final MutableLiveData<String> pickupCode = new MutableLiveData<>();
    public final MutableLiveData<Boolean> fromVerificationLog = new MutableLiveData<>();
    /**
     * Read after each package update: 1 opens the verify-success dialog, 2 opens the sub-package
     * list, and any other value only rebinds.
     */
    public final MutableLiveData<Integer> status = new MutableLiveData<>();
    /**
     * Set when a meal package is bound and shown through an observer tied to the view lifecycle.
     */
    public final MutableLiveData<Bitmap> qrBitmap = new MutableLiveData<>();
    /**
     * The formatted year and month shown in the statistics header, filled in by applyDate.
     */
    public final MutableLiveData<String> yearMonthTitle = new MutableLiveData<>();
    public final MutableLiveData<List> pendingResult = new MutableLiveData<>();
    public final MutableLiveData<ItemHealthShop> refreshRequired = new MutableLiveData<>();

    public ServicePackageViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<List> getPendingResult() {
        return pendingResult;
    }

    public MutableLiveData<Boolean> getTipMessage() {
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

    public MutableLiveData<Integer> getOrderList() {
        return orderList;
    }

    public MutableLiveData<Boolean> getGoodsList() {
        return goodsList;
    }

    public MutableLiveData<ItemServicePackage> getSelectedPackage() {
        return selectedPackage;
    }

    public MutableLiveData<ItemHealthShop> getRefreshRequired() {
        return refreshRequired;
    }

    public MutableLiveData<Bitmap> getQrBitmap() {
        return qrBitmap;
    }

    public MutableLiveData<String> getYearMonthTitle() {
        return yearMonthTitle;
    }
}
