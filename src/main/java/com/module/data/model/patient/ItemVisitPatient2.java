/*
 * Adapts a VisitPatient into a selectable row by copying a Patient's fields through the parent's
 * setters and mapping the parent's own names onto the ISelectVisitPatient accessors. Selection
 * state lives in a local field and is announced through BR.selected.
 */
package com.module.data.model.patient;

import androidx.databinding.Bindable;
import com.module.entities.BR;

import com.module.entities.patient.Patient;
import com.module.entities.patient.VisitPatient;

public class ItemVisitPatient2 extends VisitPatient implements ISelectVisitPatient {


    private boolean selected;


    public ItemVisitPatient2() {
    }

    /**
     * With a null patient nothing is set. Otherwise the normalized identifier is taken from the
     * patient's normalized resident ID. The relation ID is always "0", the value ItemVisitPatient
     * reports for the patient's own row.
     */
    public ItemVisitPatient2(Patient patient) {
        if (patient != null) {
            setPatientId(patient.getXID());
            setPatientName(patient.getNameCN());
            setPatientIdentifierIDNormal(patient.getPatientResidentIDNormal());
            setPatientIdentifierID(patient.getPatientIdentifierID());
            setPatientIdentifierTypeId(patient.getPatientIdentifierTypeId());
            setPatientIdentifierTypeName(patient.getPatientIdentifierTypeName());
            setPatientContactPhoneNumber(patient.getContactNumber());

            setPatientPhotographUrl(patient.getPhotoUrl());
            setPatientAge(patient.getDisplayedAge());
            setPatientGenderId(patient.getGenderXID().getStringValue());
            setNewBorn(patient.isNewborn());
            setNewbornAlertMsg(patient.getNewbornAlertMsg());
            setRelationId("0");
        }
    }

    @Override
    public String getFamilyMemberId() {
        return super.getFamilyMemberId();
    }

    @Override
    public String getPatientAvatar() {
        return getPatientPhotographUrl();
    }

    @Override
    public boolean isNewborn() {
        // Bridges the interface's isNewborn to the parent's isNewBorn spelling.
        return super.isNewBorn();
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    @Bindable
    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(BR.selected);
    }
}
