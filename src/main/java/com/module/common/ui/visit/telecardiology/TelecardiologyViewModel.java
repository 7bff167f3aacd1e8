/*
 * Holds the telecardiology screens' state as LiveData fields on top of NavBaseViewModel, with no
 * loading logic of its own, so whatever sets or observes these values does so from outside.
 */
package com.module.common.ui.visit.telecardiology;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.department.ItemOrganizeUnit;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;

import java.util.List;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class TelecardiologyViewModel extends NavBaseViewModel {
    /**
     * Every field is public and final, so the holder never changes, only its value, and each
     * getter below returns the same instance as its field.
     */
    public final MutableLiveData<ItemTelediagnosis> detailLive = new MutableLiveData<>();
    public final MutableLiveData<ItemOrganizeUnit> urlLive = new MutableLiveData<>();
    public final MutableLiveData<List<ItemOrganizeUnit>> listLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> titleLive = new MutableLiveData<>();
    public final MutableLiveData<String> timeLive = new MutableLiveData<>();
    public final MutableLiveData<String> pdfListLive = new MutableLiveData<>();
    public final MutableLiveData<Boolean> selectLive = new MutableLiveData<>();
    /**
     * Holds a list of strings, not a Boolean.
     */
    public final MutableLiveData<List<String>> loadingLive = new MutableLiveData<>();
    /**
     * Declared raw and without a getter, so it accepts values of any type and observers receive
     * Object.
     */
    public final MutableLiveData errorLive = new MutableLiveData<>();

    /**
     * Only passes the application to the base class.
     */
    public TelecardiologyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<String> getTimeLive() {
        return timeLive;
    }


    public MutableLiveData<String> getPdfListLive() {
        return pdfListLive;
    }

    public MutableLiveData<Boolean> getSelectLive() {
        return selectLive;
    }


    public MutableLiveData<List<String>> getLoadingLive() {
        return loadingLive;
    }


    public MutableLiveData<List<ItemOrganizeUnit>> getListLive() {
        return listLive;
    }

    public MutableLiveData<ItemOrganizeUnit> getUrlLive() {
        return urlLive;
    }

    public MutableLiveData<Boolean> getTitleLive() {
        return titleLive;
    }

    public MutableLiveData<ItemTelediagnosis> getDetailLive() {
        return detailLive;
    }
}
