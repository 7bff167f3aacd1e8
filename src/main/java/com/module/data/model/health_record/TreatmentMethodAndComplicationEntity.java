/*
 * Carries a patient's treatment plan entry and its complications as a tree, where each entry can
 * hold a list of further entries of the same type. It extends BaseObservable but none of its
 * setters notify bindings.
 */
package com.module.data.model.health_record;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * 治疗方案和并发症
 */
public class TreatmentMethodAndComplicationEntity extends BaseObservable implements Serializable {

    /**
     * Paired name and id of the base complication this entry refers to.
     */
    private String baseComplicationNameCN;
    private String baseComplicationXID;
    /**
     * Child entries of this same type. Unlike RecordBean.getDataList, the getter returns null when
     * the list is unset.
     */
    private List<TreatmentMethodAndComplicationEntity> complicationList;
    private String name;
    private String patientXID;
    private String treatment;
    private String typeNameCN;
    private String typeXID;
    private String xid;

    public String getBaseComplicationNameCN() {
        return baseComplicationNameCN;
    }

    public void setBaseComplicationNameCN(String baseComplicationNameCN) {
        this.baseComplicationNameCN = baseComplicationNameCN;
    }

    public String getBaseComplicationXID() {
        return baseComplicationXID;
    }

    public void setBaseComplicationXID(String baseComplicationXID) {
        this.baseComplicationXID = baseComplicationXID;
    }

    public List<TreatmentMethodAndComplicationEntity> getComplicationList() {
        return complicationList;
    }

    public void setComplicationList(List<TreatmentMethodAndComplicationEntity> complicationList) {
        this.complicationList = complicationList;
    }

    public String getName() {

        return name;

    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPatientXID() {
        return patientXID;
    }

    public void setPatientXID(String patientXID) {
        this.patientXID = patientXID;
    }

    public String getTreatment() {
        return treatment;
    }

    public void setTreatment(String treatment) {
        this.treatment = treatment;
    }

    public String getTypeNameCN() {
        return typeNameCN;
    }

    public void setTypeNameCN(String typeNameCN) {
        this.typeNameCN = typeNameCN;
    }

    public String getTypeXID() {
        return typeXID;
    }

    public void setTypeXID(String typeXID) {
        this.typeXID = typeXID;
    }

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }

    public static final String KEY_TREATMENT = "treatment";


}
