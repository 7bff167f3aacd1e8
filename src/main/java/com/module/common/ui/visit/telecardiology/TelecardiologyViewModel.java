package com.module.common.ui.visit.telecardiology;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

import com.module.common.ui.base.nav.NavBaseViewModel;

/**
 * LiveData holders for the telecardiology screens. Every field is public and final, so it can be
 * observed directly or through its getter. errorLive has no getter and is reached only through the
 * field.
 */
public class TelecardiologyViewModel extends NavBaseViewModel {
    public final MutableLiveData<ItemTelediagnosis> detailLive = new MutableLiveData<>();
    public final MutableLiveData urlLive = new MutableLiveData<>();
    public final MutableLiveData listLive = new MutableLiveData<>();
    public final MutableLiveData titleLive = new MutableLiveData<>();
    public final MutableLiveData timeLive = new MutableLiveData<>();
    public final MutableLiveData pdfListLive = new MutableLiveData<>();
    public final MutableLiveData selectLive = new MutableLiveData<>();
    public final MutableLiveData loadingLive = new MutableLiveData<>();
    public final MutableLiveData errorLive = new MutableLiveData<>();

    public TelecardiologyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData getTimeLive() {
        return timeLive;
    }


    public MutableLiveData getPdfListLive() {
        return pdfListLive;
    }

    public MutableLiveData getSelectLive() {
        return selectLive;
    }


    public MutableLiveData getLoadingLive() {
        return loadingLive;
    }


    public MutableLiveData getListLive() {
        return listLive;
    }

    public MutableLiveData getUrlLive() {
        return urlLive;
    }

    public MutableLiveData getTitleLive() {
        return titleLive;
    }

    public MutableLiveData<ItemTelediagnosis> getDetailLive() {
        return detailLive;
    }
}
