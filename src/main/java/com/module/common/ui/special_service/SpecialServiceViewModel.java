/*
 * Holds the LiveData that service-package screens share: the detail fragment writes the detail,
 * button text, disabled, submitted and from flags, and its header and footer layouts bind to them.
 * Most fields are raw MutableLiveData, so values aren't type-checked and readers cast them, as the
 * fragment does with the detail. Some fields have getters while others are reached only as public
 * fields, and each getter returns the same instance as its field, so code through either path sees
 * one value.
 */
package com.module.common.ui.special_service;

import android.graphics.Bitmap;

import com.module.entities.invoice.InvoiceModuleConfig;

import com.module.data.model.special_service.ItemSpecialServiceOrderGroup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class SpecialServiceViewModel extends NavBaseViewModel {

    /**
     * Set true only when the detail fragment was opened with from equal to 1.
     */
    public final MutableLiveData fromFlag = new MutableLiveData<>();

    /**
     * Set by updateActions: copied from the detail for type 2, and true for every other type.
     */
    public final MutableLiveData submitted = new MutableLiveData<>();

    /**
     * True when the item is sold out or unpurchasable, or when a benefit's appointments are off.
     */
    public final MutableLiveData appointmentDisabled = new MutableLiveData<>();
    /**
     * 底部按钮文案
     */
    public final MutableLiveData buttonText = new MutableLiveData<>();

    public final MutableLiveData loading = new MutableLiveData<>();
    public final MutableLiveData errorMessage = new MutableLiveData<>();
    public final MutableLiveData<ItemSpecialServiceOrderGroup> shareEnabled = new MutableLiveData<>();
    public final MutableLiveData<Bitmap> shareVisible = new MutableLiveData<>();
    public final MutableLiveData toastMessage = new MutableLiveData<>();
    public final MutableLiveData dialogTitle = new MutableLiveData<>();
    public final MutableLiveData dismissed = new MutableLiveData<>();

    public final MutableLiveData<InvoiceModuleConfig> price = new MutableLiveData<>();

    public final MutableLiveData purchasable = new MutableLiveData<>();

    /**
     * In the detail fragment it holds an ItemServicePkgDetail, observed to rerun updateActions and
     * read for sharing and purchase events.
     */
    public final MutableLiveData detail = new MutableLiveData<>();

    public final MutableLiveData stockLeft = new MutableLiveData<>();
    public final MutableLiveData date = new MutableLiveData<>();
    public final MutableLiveData time = new MutableLiveData<>();
    public final MutableLiveData note = new MutableLiveData<>();
    public final MutableLiveData progress = new MutableLiveData<>();
    public final MutableLiveData title = new MutableLiveData<>();
    public final MutableLiveData url = new MutableLiveData<>();
    public final MutableLiveData banner = new MutableLiveData<>();
    public final MutableLiveData hint = new MutableLiveData<>();
    public final MutableLiveData retry = new MutableLiveData<>();

    /**
     * Passes the Application on to NavBaseViewModel.
     */
    public SpecialServiceViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getAppointmentDisabled() {
        return appointmentDisabled;
    }

    public MutableLiveData getButtonText() {
        return buttonText;
    }

    public MutableLiveData getPurchasable() {
        return purchasable;
    }

    public MutableLiveData<InvoiceModuleConfig> getPrice() {
        return price;
    }

    public MutableLiveData<ItemSpecialServiceOrderGroup> getShareEnabled() {
        return shareEnabled;
    }

    public MutableLiveData<Bitmap> getShareVisible() {
        return shareVisible;
    }

    public MutableLiveData getUrl() {
        return url;
    }

    public MutableLiveData getTitle() {
        return title;
    }

    /**
     * The detail fragment both observes this LiveData and reads its current value.
     */
    public MutableLiveData getDetail() {
        return detail;
    }

    public MutableLiveData getSubmitted() {
        return submitted;
    }

    public MutableLiveData getFromFlag() {
        return fromFlag;
    }

    /**
     * These LiveData-suffixed fields are separate objects from the similarly named ones above; for
     * example setting titleLiveData does not change title.
     */
    public final MutableLiveData actionDisabledLiveData = new MutableLiveData();
    public final MutableLiveData backVisibleLiveData = new MutableLiveData();
    public final MutableLiveData footerVisibleLiveData = new MutableLiveData();
    public final MutableLiveData pkgDetailLiveData = new MutableLiveData();
    public final MutableLiveData titleLiveData = new MutableLiveData();

    public MutableLiveData getActionDisabledLiveData() {
        return actionDisabledLiveData;
    }

    public MutableLiveData getBackVisibleLiveData() {
        return backVisibleLiveData;
    }

    public MutableLiveData getFooterVisibleLiveData() {
        return footerVisibleLiveData;
    }

    public MutableLiveData getPkgDetailLiveData() {
        return pkgDetailLiveData;
    }

    public MutableLiveData getTitleLiveData() {
        return titleLiveData;
    }
}
