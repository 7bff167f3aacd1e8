/*
 * Groups patients under one diagnosis tag for display. It holds the tag's id, Chinese and English
 * names, a count and the member patients. It binds to the item_patient_diagnosis_group layout
 * under diagnosisTag for every view type.
 */
package com.module.data.model;

import colorbinding.BindingItem;
import com.module.entities.BR;

import com.module.data.R;

import java.util.List;

/**
 * 按照标签分组显示
 */
public class ItemPatientDiagnosisTag implements BindingItem {
    public String XID;
    public String nameCN;
    public String nameEN;
    /**
     * Set independently of patientList, so nothing here keeps the count equal to the list size.
     */
    public int count;
    public List<ItemPatient> patientList;

    public String getXID() {
        return XID;
    }

    public void setXID(String XID) {
        this.XID = XID;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getNameCN() {
        return nameCN;
    }

    public void setNameCN(String nameCN) {
        this.nameCN = nameCN;
    }

    public String getNameEN() {
        return nameEN;
    }

    public void setNameEN(String nameEN) {
        this.nameEN = nameEN;
    }


    /**
     * Returns null until setPatientList is called, because the field has no initializer.
     */
    public List<ItemPatient> getPatientList() {
        return patientList;
    }

    public void setPatientList(List<ItemPatient> patientList) {
        this.patientList = patientList;
    }

    @Override
    public String toString() {
        // Leaves patientList out, so logging a group prints its tag data but not every patient.
        return "ItemPatientDiagnosisTag{" +
                "XID='" + XID + '\'' +
                ", count=" + count +
                ", nameCN='" + nameCN + '\'' +
                ", nameEN='" + nameEN + '\'' +
                '}';
    }

    @Override
    public int getDataId(int viewType) {
        return BR.diagnosisTag;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_patient_diagnosis_group;
    }

}
