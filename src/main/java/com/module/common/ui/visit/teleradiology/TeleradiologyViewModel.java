/*
 * Holds the teleradiology screens' state as LiveData fields on top of NavBaseViewModel, with no
 * loading logic of its own. Most fields are raw, so their values carry no declared type, and a few
 * getters hand them back under a typed signature. The last two getters are aliases: they return
 * the same instances as thumbLive and detailLive, so a value set through either name is seen by
 * observers of both.
 */
package com.module.common.ui.visit.teleradiology;

import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.data.model.visit.telediagnosis.ItemTelecardiologyExternalReport;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.data.model.department.ItemOrganizeUnit;
import java.util.List;

import com.module.common.ui.base.nav.NavBaseViewModel;

public class TeleradiologyViewModel extends NavBaseViewModel {
    public final MutableLiveData<ItemTelediagnosis> detailLive = new MutableLiveData<>();
    /**
     * Raw fields accept any value type: the compiler checks nothing on setValue, and observers
     * receive Object.
     */
    public final MutableLiveData listLive = new MutableLiveData<>();
    public final MutableLiveData urlLive = new MutableLiveData<>();
    public final MutableLiveData titleLive = new MutableLiveData<>();
    public final MutableLiveData timeLive = new MutableLiveData<>();
    public final MutableLiveData pdfListLive = new MutableLiveData<>();

    public final MutableLiveData  selectLive = new MutableLiveData<>();
    public final MutableLiveData loadingLive = new MutableLiveData<>();
    public final MutableLiveData errorLive = new MutableLiveData<>();
    public final MutableLiveData sizeLive = new MutableLiveData<>();
    public final MutableLiveData thumbLive = new MutableLiveData<>();
    /**
     * mediaLive and typeLive are typed, and typeLive holds the same item type as detailLive but is
     * a separate instance.
     */
    public final MutableLiveData<ItemTelecardiologyExternalReport> mediaLive = new MutableLiveData<>();
    public final MutableLiveData<ItemTelediagnosis> typeLive = new MutableLiveData<>();

    public TeleradiologyViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ItemTelediagnosis> getTypeLive() {
        return typeLive;
    }
    public MutableLiveData<ItemTelecardiologyExternalReport> getMediaLive() {
        return mediaLive;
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

    public MutableLiveData getErrorLive() {
        return errorLive;
    }

    public MutableLiveData getTimeLive() {
        return timeLive;
    }

    /**
     * Returns the raw field under a List signature by unchecked conversion, and nothing checks at
     * runtime what the stored value is.
     */
    public MutableLiveData<List> getListLive() {
        return listLive;
    }

    public MutableLiveData getThumbLive() {
        return thumbLive;
    }
    /**
     * The same unchecked conversion exposes the raw urlLive as holding ItemOrganizeUnit.
     */
    public MutableLiveData<ItemOrganizeUnit> getUrlLive() {
        return urlLive;
    }

    public MutableLiveData getTitleLive() {
        return titleLive;
    }

    public MutableLiveData<ItemTelediagnosis> getDetailLive() {
        return detailLive;
    }

    /**
     * Six Boolean flags follow: an empty and a loading flag for the image report, and one empty
     * flag each for the lab report, medical record, other media and patient history. Each getter
     * below returns its own field.
     */
    public final MutableLiveData<Boolean> imageReportEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> imageReportLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> labReportEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> medicalRecordEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> otherMediaEmpty = new MutableLiveData<>();
    public final MutableLiveData<Boolean> patientHistoryEmpty = new MutableLiveData<>();

    public MutableLiveData<Boolean> getImageReportEmpty() {
        return imageReportEmpty;
    }

    public MutableLiveData<Boolean> getImageReportLoading() {
        return imageReportLoading;
    }

    public MutableLiveData<Boolean> getLabReportEmpty() {
        return labReportEmpty;
    }

    public MutableLiveData<Boolean> getMedicalRecordEmpty() {
        return medicalRecordEmpty;
    }

    public MutableLiveData<Boolean> getOtherMediaEmpty() {
        return otherMediaEmpty;
    }

    public MutableLiveData<Boolean> getPatientHistoryEmpty() {
        return patientHistoryEmpty;
    }

    /** The picked imaging-centre report's time, as the detail sets it after the pick (thumbLive). */
    public MutableLiveData<String> getReportTime() {
        // Exposes the raw thumbLive under a String signature by unchecked conversion, so the value
        // stored under either name is the same value.
        return thumbLive;
    }

    /** The loaded detail that the page binds: the one detailLive holds. */
    public MutableLiveData<ItemTelediagnosis> getTelediagnosis() {
        return detailLive;
    }
}
