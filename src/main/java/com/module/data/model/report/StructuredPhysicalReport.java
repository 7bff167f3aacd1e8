/*
 * Top-level structured physical-exam report. It holds result groups as ItemStructureReportResult,
 * vital signs, report URLs, a media type, a summary, instructions and an abnormal count. Only
 * reportTypeId is observable: setReportTypeId notifies both the id and isPhysicalReport. All other
 * setters are plain, so bound views pick up their changes only on rebind.
 */
package com.module.data.model.report;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import com.module.entities.BR;

public class StructuredPhysicalReport  extends BaseObservable{
    private String procedureOrderGroupResultXID;
    private String reportTypeId;
    /**
     * Media type for the whole report, kept as a raw string; nothing here classifies it.
     */
    private String reportMediaType;
    private String summary;
    private String instruction;
    /**
     * Stored as supplied; it is not counted from the result groups here.
     */
    private int abnormalItemCount;
    /**
     * Each group nests its own lab and imaging row lists.
     */
    private List<ItemStructureReportResult> physicalExamOrderResultList;
    private List<String> procedureOrderGroupReportUrlList;
    private List<VitalSign> vitalSignList;

    @Bindable
    public boolean isPhysicalReport() {
        // Only the exact string "1" counts. TextUtils.equals is null-safe, so an unset type
        // returns false.
        return TextUtils.equals(getReportTypeId(), "1");
    }

    public void setReportTypeId(String reportTypeId) {
        this.reportTypeId = reportTypeId;
        notifyPropertyChanged(BR.reportTypeId);
        // isPhysicalReport depends on this id, so it is notified together with it.
        notifyPropertyChanged(BR.physicalReport);
    }

    public int getAbnormalItemCount() {
        return abnormalItemCount;
    }

    public String getInstruction() {
        return instruction;
    }

    public List<ItemStructureReportResult> getPhysicalExamOrderResultList() {
        return physicalExamOrderResultList;
    }

    public List<String> getProcedureOrderGroupReportUrlList() {
        return procedureOrderGroupReportUrlList;
    }

    public String getProcedureOrderGroupResultXID() {
        return procedureOrderGroupResultXID;
    }

    public String getReportMediaType() {
        return reportMediaType;
    }

    @Bindable
    public String getReportTypeId() {
        return reportTypeId;
    }

    public String getSummary() {
        return summary;
    }

    public List<VitalSign> getVitalSignList() {
        return vitalSignList;
    }

    public void setAbnormalItemCount(int abnormalItemCount) {
        this.abnormalItemCount = abnormalItemCount;
    }

    public void setInstruction(String instruction) {
        this.instruction = instruction;
    }

    public void setPhysicalExamOrderResultList(List<ItemStructureReportResult> physicalExamOrderResultList) {
        this.physicalExamOrderResultList = physicalExamOrderResultList;
    }

    public void setProcedureOrderGroupReportUrlList(List<String> procedureOrderGroupReportUrlList) {
        this.procedureOrderGroupReportUrlList = procedureOrderGroupReportUrlList;
    }

    public void setProcedureOrderGroupResultXID(String procedureOrderGroupResultXID) {
        this.procedureOrderGroupResultXID = procedureOrderGroupResultXID;
    }

    public void setReportMediaType(String reportMediaType) {
        this.reportMediaType = reportMediaType;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setVitalSignList(List<VitalSign> vitalSignList) {
        this.vitalSignList = vitalSignList;
    }
}
