/*
 * Represents one attribute of a medical record form: its name, entered text, selected options and
 * attached media, plus fields describing how it is filled in. The text is observable through
 * BR.medicalRecordAttributeText. copy pulls the entered values from another item and then
 * refreshes every binding at once. getSelectType maps the data type id to a select-mode label.
 */
package com.module.data.model.visit.visit_note_manage;

import android.content.Context;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.entities.BR;

import java.util.List;

public class ItemMedicalRecordAttributeTypeVoList extends BaseObservable {
    private String dataTypeId;
    private String medicalRecordAttributeId;
    private List<String> medicalRecordAttributeList;
    private String medicalRecordAttributeName;
    private String medicalRecordAttributeText;
    private String medicalRecordAttributeTypeId;
    private List<ItemVisitNoteMediaEntity> medicalRecordMedia;
    private List<String> parameter;
    private String promptInformation;
    private boolean isMultipleOrSingleSelect;
    private boolean isRequired;

    /**
     * Only the name and text are set here; every other field stays null or false.
     */
    public ItemMedicalRecordAttributeTypeVoList(String medicalRecordAttributeName, String medicalRecordAttributeText) {
        this.medicalRecordAttributeName = medicalRecordAttributeName;
        this.medicalRecordAttributeText = medicalRecordAttributeText;
    }

    public String getDataTypeId() {
        return dataTypeId;
    }

    public String getMedicalRecordAttributeId() {
        return medicalRecordAttributeId;
    }

    public List<String> getMedicalRecordAttributeList() {
        return medicalRecordAttributeList;
    }

    public String getMedicalRecordAttributeName() {
        return medicalRecordAttributeName;
    }

    @Bindable
    public String getMedicalRecordAttributeText() {
        return medicalRecordAttributeText;
    }

    public void setMedicalRecordAttributeText(String medicalRecordAttributeText) {
        this.medicalRecordAttributeText = medicalRecordAttributeText;
        // Notifies only this property, so views bound to the text refresh while other bindings are
        // left alone.
        notifyPropertyChanged(BR.medicalRecordAttributeText);
    }

    public String getMedicalRecordAttributeTypeId() {
        return medicalRecordAttributeTypeId;
    }

    public List<ItemVisitNoteMediaEntity> getMedicalRecordMedia() {
        return medicalRecordMedia;
    }

    public List<String> getParameter() {
        return parameter;
    }

    public String getPromptInformation() {
        return promptInformation;
    }

    public boolean isMultipleOrSingleSelect() {
        return isMultipleOrSingleSelect;
    }

    public boolean isRequired() {
        return isRequired;
    }

    /**
     * Takes over the entered values of another item of the same attribute; a null source leaves
     * this item as it is.
     */
    public void copy(ItemMedicalRecordAttributeTypeVoList from) {
        if (from == null) {
            return;
        }
        // Takes over the text, option list and media; this item's name, ids, data type and flags
        // are kept.
        medicalRecordAttributeText = from.medicalRecordAttributeText;
        // The list and media fields are assigned by reference, so both items then share the same
        // list objects, and later edits to either list show in both.
        medicalRecordAttributeList = from.medicalRecordAttributeList;
        medicalRecordMedia = from.medicalRecordMedia;
        // Uses notifyChange instead of a single property, because three values change at once and
        // the text setter is bypassed.
        notifyChange();
    }

    /** Data type "500500029" picks several options; other select types pick one. */
    public String getSelectType(Context context) {
        // Calling equals on the literal keeps a null dataTypeId from throwing; a null id gets the
        // single-select label.
        return context.getString("500500029".equals(dataTypeId) ? R.string.visit_note_select_multiple : R.string.visit_note_select_single);
    }
}
