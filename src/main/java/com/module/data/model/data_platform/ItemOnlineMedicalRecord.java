/*
 * Holds one online consultation medical record as an observable data-binding row item. The view
 * type chooses both the layout and the binding variable, so the union-health-file layout and the
 * online-record layout each receive the object under their own name. Setting the health note type
 * id notifies the two bindable properties that depend on it. The other setters change fields
 * without notifying bound views.
 */
package com.module.data.model.data_platform;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemOnlineMedicalRecord extends BaseObservable implements BindingItem {
    public final static int TYPE_PROVIDER_DATA_PLATFORM_RECORD = 0;
    public final static int TYPE_UNION_HEALTH_FILE_MEDICAL_RECORD = 1;

    private String noteID;
    private String PDFURL;
    private String visitXID;
    private String updateTimeStamp;
    private String providerName;
    private String healthNoteTypeId;
    private String dealComment;
    private String dignosis;
    private String visitNote;
    private boolean subsequentVisit;

    /**
     * True only when healthNoteTypeId is exactly "40". TextUtils.equals returns false for a null
     * id rather than throwing.
     */
    @Bindable
    public boolean isChineseMedicalRecord() {
        return TextUtils.equals(healthNoteTypeId, "40");
    }

    /**
     * Both properties are notified because isChineseMedicalRecord is derived from this field;
     * without the first call, views bound to it would keep showing the old value.
     */
    public void setHealthNoteTypeId(String healthNoteTypeId) {
        this.healthNoteTypeId = healthNoteTypeId;
        notifyPropertyChanged(BR.chineseMedicalRecord);
        notifyPropertyChanged(BR.healthNoteTypeId);
    }

    /**
     * View type 1 binds under UNION_HEALTH_FILE_MEDICAL_RECORD, and any other value binds under
     * medicalRecord. This must stay in step with getLayoutId so each layout finds its variable.
     */
    @Override
    public int getDataId(int viewType) {
        return viewType == TYPE_UNION_HEALTH_FILE_MEDICAL_RECORD ? BR.UNION_HEALTH_FILE_MEDICAL_RECORD : BR.medicalRecord;
    }

    public String getDealComment() {
        return dealComment;
    }

    public String getDignosis() {
        return dignosis;
    }

    @Bindable
    public String getHealthNoteTypeId() {
        return healthNoteTypeId;
    }

    /**
     * Makes the same choice as getDataId: 1 picks the union-health-file layout, and 0 or any other
     * value picks the online record layout.
     */
    @Override
    public int getLayoutId(int viewType) {
        return viewType == TYPE_UNION_HEALTH_FILE_MEDICAL_RECORD ? R.layout.item_union_health_file_medical_record : R.layout.item_online_medical_record;
    }

    public String getNoteID() {
        return noteID;
    }

    public String getPDFURL() {
        return PDFURL;
    }

    public String getProviderName() {
        return providerName;
    }

    public String getUpdateTimeStamp() {
        return updateTimeStamp;
    }

    public String getVisitNote() {
        return visitNote;
    }

    public String getVisitXID() {
        return visitXID;
    }

    public boolean isSubsequentVisit() {
        return subsequentVisit;
    }

    public void setDealComment(String dealComment) {
        this.dealComment = dealComment;
    }

    public void setDignosis(String dignosis) {
        this.dignosis = dignosis;
    }

    public void setNoteID(String noteID) {
        this.noteID = noteID;
    }

    public void setPDFURL(String PDFURL) {
        this.PDFURL = PDFURL;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public void setSubsequentVisit(boolean subsequentVisit) {
        this.subsequentVisit = subsequentVisit;
    }

    public void setUpdateTimeStamp(String updateTimeStamp) {
        this.updateTimeStamp = updateTimeStamp;
    }

    public void setVisitNote(String visitNote) {
        this.visitNote = visitNote;
    }

    public void setVisitXID(String visitXID) {
        this.visitXID = visitXID;
    }
}
