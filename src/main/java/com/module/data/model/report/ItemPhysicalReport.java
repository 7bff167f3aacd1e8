/*
 * Represents one physical exam report shown as a list row, a group row or a child row, and can
 * hold the child reports of a group. reportTypeId drives four bound type flags and the fallback
 * display name, while reportDisplayedTypeId drives the structured and external flags; both setters
 * notify every flag that reads them. getDisplayTime picks between report and visit times, and
 * visitDateComparator orders reports by visit date. Most other fields are plain values whose
 * setters send no notification.
 */
package com.module.data.model.report;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

/**
 * 体检报告结果
 */
public class ItemPhysicalReport extends BaseObservable implements BindingItem {

    /**
     * The item type only picks the patient report, group or child layout. All types bind as
     * BR.item, and unknown types get layout 0.
     */
    public static final int TYPE_PHYSICAL_REPORT_LIST = 1;
    public static final int TYPE_PROVIDER_PHYSICAL_REPORT = 2;
    public static final int TYPE_PROVIDER_PHYSICAL_REPORT_CHILD = 3;

    /**
     * reportTypeId：1-体检报告；2-体检筛查报告；3-中医体质辨识报告；4-AIO日常体检项
     */
    private String reportTypeId;
    /**
     * These fields have plain setters that send no change notification, so they should be set
     * before binding.
     */
    private String procedureName;
    private boolean isAbnormal;
    private String reportDate;
    private String reportTime;
    private String visitDate;
    private String visitTime;
    private String organizationName;
    private String organizationUnitXID;
    private String procedureOrderResultXID;
    private String patientName;
    private String patientId;
    private String reportUrl;
    private boolean isConsultationEnabled;
    private String reportMediaType;
    private String reportDisplayedTypeId;
    private String reportActualTypeId;
    /**
     * Child reports of a group row; getDefGroupList returns the list as held, possibly null.
     */
    private java.util.List<ItemPhysicalReport> defGroupList;

    /**
     * Newest visit first, comparing the visit date text (which must be zero-padded, year first, for
     * this order to hold). Reports without a visit date go last.
     */
    public static final java.util.Comparator<ItemPhysicalReport> visitDateComparator = (a, b) -> {
        // When both visit dates are empty the result is 0, so the two reports count as equal.
        if (TextUtils.isEmpty(a.getVisitDate())) return TextUtils.isEmpty(b.getVisitDate()) ? 0 : 1;
        if (TextUtils.isEmpty(b.getVisitDate())) return -1;
        // The arguments are swapped to sort descending: a = "2023-05-01", b = "2023-04-30" gives a
        // negative value, so a comes first.
        return b.getVisitDate().compareTo(a.getVisitDate());
    };

    /** The reports of this group row. */
    public java.util.List<ItemPhysicalReport> getDefGroupList() {
        return defGroupList;
    }

    public String getDisplayTime() {
        // The report pair is used only when date and time are both non-empty, e.g. "2023-05-01"
        // and "09:30" give "2023-05-01 09:30". Otherwise only visitDate is checked and visitTime
        // is appended as held. Null is returned when visitDate is empty and the report pair is
        // incomplete.
        if (!TextUtils.isEmpty(reportDate) && !TextUtils.isEmpty(reportTime)) {
            return reportDate + " " + reportTime;
        } else if (!TextUtils.isEmpty(visitDate)) {
            return visitDate + " " + visitTime;
        } else {
            return null;
        }
    }

    /**
     * 项目名称，procedureName如果为空则根据类型名获取
     */
    public String getDisplayProcedureName(Context context) {
        // A non-empty procedureName always wins. Otherwise the label follows reportTypeId: "2",
        // "3" and "4" get their own strings, and "1", null or any other value gets the general
        // report label.
        if (TextUtils.isEmpty(procedureName)) {
            if (isPhysicalScreenReport()) {
                return context.getString(R.string.physical_screen_report_item_label);
            } else if (isPhysicalChineseReport()) {
                return context.getString(R.string.physical_chinese_report_item_label);
            } else if (isPhysicalAIOHealthReport()) {
                return context.getString(R.string.physical_aio_health_report_item_label);
            } else {
                return context.getString(R.string.physical_report_item_label);
            }
        } else {
            return procedureName;
        }
    }

    @Bindable
    public String getReportTypeId() {
        return reportTypeId;
    }

    @Bindable
    public boolean isPhysicalReport() {
        // The type flags compare with TextUtils.equals, so a null reportTypeId makes all four
        // false.
        return TextUtils.equals(reportTypeId, "1");
    }

    @Bindable
    public boolean isPhysicalScreenReport() {
        return TextUtils.equals(reportTypeId, "2");
    }

    @Bindable
    public boolean isPhysicalChineseReport() {
        return TextUtils.equals(reportTypeId, "3");
    }

    @Bindable
    public boolean isPhysicalAIOHealthReport() {
        return TextUtils.equals(reportTypeId, "4");
    }

    /**
     * True only when reportTypeId is "1" and reportDisplayedTypeId is "3", so it changes through
     * either setter.
     */
    @Bindable
    public boolean isExternalPhysicalReport() {
        return isPhysicalReport()
                && TextUtils.equals(getReportDisplayedTypeId(), "3");
    }

    /**
     * Reads only reportDisplayedTypeId ("2"); reportTypeId has no effect here.
     */
    @Bindable
    public boolean isStructureReport() {
        return TextUtils.equals(reportDisplayedTypeId, "2");
    }

    public void setReportTypeId(String reportTypeId) {
        // Every bound flag derived from reportTypeId is notified here, externalPhysicalReport
        // included since it also reads this id; a new derived flag needs its own notify line.
        this.reportTypeId = reportTypeId;
        notifyPropertyChanged(BR.reportTypeId);
        notifyPropertyChanged(BR.physicalReport);
        notifyPropertyChanged(BR.physicalScreenReport);
        notifyPropertyChanged(BR.physicalChineseReport);
        notifyPropertyChanged(BR.physicalAIOHealthReport);
        notifyPropertyChanged(BR.externalPhysicalReport);
    }

    public String getProcedureName() {
        return procedureName;
    }

    public boolean isAbnormal() {
        return isAbnormal;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getReportTime() {
        return reportTime;
    }

    public String getVisitDate() {
        return visitDate;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOrganizationUnitXID() {
        return organizationUnitXID;
    }

    public String getProcedureOrderResultXID() {
        return procedureOrderResultXID;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getReportUrl() {
        return reportUrl;
    }

    public boolean isConsultationEnabled() {
        return isConsultationEnabled;
    }

    public String getReportMediaType() {
        return reportMediaType;
    }

    @Bindable
    public String getReportDisplayedTypeId() {
        return reportDisplayedTypeId;
    }

    public String getReportActualTypeId() {
        return reportActualTypeId;
    }

    public void setReportDisplayedTypeId(String reportDisplayedTypeId) {
        // Notifies both flags that read reportDisplayedTypeId along with the field itself.
        this.reportDisplayedTypeId = reportDisplayedTypeId;
        notifyPropertyChanged(BR.structureReport);
        notifyPropertyChanged(BR.externalPhysicalReport);
        notifyPropertyChanged(BR.reportDisplayedTypeId);
    }

    private String reportOrganizationId;

    public String getReportOrganizationId() {
        return reportOrganizationId;
    }

    public void setReportOrganizationId(String reportOrganizationId) {
        this.reportOrganizationId = reportOrganizationId;
    }

    private String reportOrganizationName;

    public String getReportOrganizationName() {
        return reportOrganizationName;
    }

    public void setReportOrganizationName(String reportOrganizationName) {
        this.reportOrganizationName = reportOrganizationName;
    }

    public void setProcedureName(String procedureName) {
        this.procedureName = procedureName;
    }

    /**
     * The isAbnormal and isConsultationEnabled setters send no notification, unlike
     * setReportTypeId.
     */
    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setReportTime(String reportTime) {
        this.reportTime = reportTime;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOrganizationUnitXID(String organizationUnitXID) {
        this.organizationUnitXID = organizationUnitXID;
    }

    public void setProcedureOrderResultXID(String procedureOrderResultXID) {
        this.procedureOrderResultXID = procedureOrderResultXID;
    }

    public void setPatientName(String patientName) {
        this.patientName = patientName;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public void setReportUrl(String reportUrl) {
        this.reportUrl = reportUrl;
    }

    public void setConsultationEnabled(boolean consultationEnabled) {
        isConsultationEnabled = consultationEnabled;
    }

    public void setReportMediaType(String reportMediaType) {
        this.reportMediaType = reportMediaType;
    }

    public void setReportActualTypeId(String reportActualTypeId) {
        this.reportActualTypeId = reportActualTypeId;
    }

    @Override
    public int getDataId(int itemType) {
        return BR.item;
    }

    @Override
    public int getLayoutId(int itemType) {
        switch (itemType) {
            case TYPE_PHYSICAL_REPORT_LIST:
                return R.layout.item_patient_physical_report;
            case TYPE_PROVIDER_PHYSICAL_REPORT:
                return R.layout.item_patient_physical_group;
            case TYPE_PROVIDER_PHYSICAL_REPORT_CHILD:
                return R.layout.item_patient_physical_child;
            default:
                return 0;
        }
    }

}
