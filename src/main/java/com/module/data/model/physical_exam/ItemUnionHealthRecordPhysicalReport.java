/*
 * Describes one report row for a health-record list and derives its label, date text, colors and
 * type predicates from coded string ids. reportTypeId, reportSourceTypeId and
 * reportDisplayedTypeId are compared against fixed codes. The @Bindable predicates are computed
 * from these ids, so each setter for an id notifies the BR ids of the id itself and of every
 * predicate that reads it. When you add a predicate, also notify it from the setter of each id the
 * predicate reads, or the bound views will show stale state. The Context-taking helpers resolve
 * string and color resources for display.
 */
package com.module.data.model.physical_exam;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemUnionHealthRecordPhysicalReport extends BaseObservable implements BindingItem {

    /**
     * viewType codes for getLayoutId: the child row in the grouped health-record list, or the row
     * in the medical-data report list.
     */
    public static final int TYPE_CHILD_CONTENT = 1;

    public static final int TYPE_MEDICAL_DATA_PHYSICAL_REPORT = 2;

    private String organizationId;
    private String physicalExamDate;
    private String reportTypeName;
    private String reportSourceTypeName;
    private String procedureOrderResultId;
    private String physicalExamTime;
    private String reportSourceTypeId;
    private String procedureOrderResultXID;
    /**
     * Codes read by the predicates: "1" for a physical report, "2" for a screen report, "3" for a
     * Chinese report and "4" for an AIO health report. A null or unknown code matches none of
     * them.
     */
    private String reportTypeId;
    /**
     * Codes read by the predicates: "2" for a structure report and "3" for an external report,
     * which also requires reportTypeId "1".
     */
    private String reportDisplayedTypeId;
    private String physicalExamName;
    private String organizationName;
    private String departmentName;
    private boolean isAbnormal;
    private boolean isConsultationEnabled;
    private boolean isReportQueryable;

    @Bindable
    public boolean isPhysicalReport() {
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
     * Source codes "1", "4" and "5" all count as uploaded reports. These same codes choose the
     * colors in the tint and text-color methods.
     */
    @Bindable
    public boolean isUploadPhysicalReport() {
        return TextUtils.equals(getReportSourceTypeId(), "1")
                || TextUtils.equals(getReportSourceTypeId(), "4")
                || TextUtils.equals(getReportSourceTypeId(), "5");
    }

    @Bindable
    public boolean isHisReport() {
        return TextUtils.equals(getReportSourceTypeId(), "2");
    }

    /**
     * Reads two ids, so setReportTypeId and setReportDisplayedTypeId both notify
     * BR.externalPhysicalReport.
     */
    @Bindable
    public boolean isExternalPhysicalReport() {
        return isPhysicalReport() && TextUtils.equals(getReportDisplayedTypeId(), "3");
    }

    @Bindable
    public boolean isStructureReport() {
        return TextUtils.equals(getReportDisplayedTypeId(), "2");
    }

    /**
     * A non-empty exam name is returned as it is. Otherwise the label comes from reportTypeId,
     * tested in the order screen, Chinese, AIO. Any other code, including "1" or null, uses the
     * general physical report label.
     */
    public String getDisplayProcedureName(Context context) {
        if (TextUtils.isEmpty(getPhysicalExamName())) {
            if (isPhysicalScreenReport()) {
                return context.getString(R.string.physical_screen_report_item_label);
            } else if (isPhysicalChineseReport()) {
                return context.getString(R.string.physical_chinese_report_item_label);
            } else if (isPhysicalAIOHealthReport()){
                return context.getString(R.string.physical_aio_health_report_item_label);
            } else {
                return context.getString(R.string.physical_report_item_label);
            }
        } else {
            return getPhysicalExamName();
        }
    }

    /**
     * Joins the date and time with one space, for example date D and time T give "D T". An empty
     * time gives just the date. An empty date returns the time field as it is, which may be null.
     */
    public String getDisplayReportDateTime() {
        if (TextUtils.isEmpty(getPhysicalExamDate())) {
            return getPhysicalExamTime();
        }
        StringBuilder builder = new StringBuilder(getPhysicalExamDate());
        if (!TextUtils.isEmpty(getPhysicalExamTime())) {
            builder.append(" ");
            builder.append(getPhysicalExamTime());
        }
        return builder.toString();
    }

    /**
     * A HIS report, source code "2", shows whether it can be queried instead of its source name.
     * All other sources show reportSourceTypeName, which may be null.
     */
    public String getDisplayReportSourceAndStatus(Context context) {
        if (isHisReport()) {
            return context.getString(isReportQueryable() ? R.string.report_queryable_hint : R.string.report_not_queryable_hint);
        } else {
            return getReportSourceTypeName();
        }
    }

    /**
     * Each tint uses the same RGB as the matching text color, with a leading alpha byte added, so
     * the badge background is a faded copy of its text color. Unknown codes use std_transparent.
     */
    public int getReportSourceTypeBgTintColor(Context context){
        if (TextUtils.equals(getReportSourceTypeId(), "1")){
            return Color.parseColor("#33FF8C3F");
        } else if (TextUtils.equals(getReportSourceTypeId(), "4")
                || TextUtils.equals(getReportSourceTypeId(), "5")){
            return Color.parseColor("#3370D068");
        } else if (TextUtils.equals(getReportSourceTypeId(), "2")){
            return Color.parseColor("#0E0E88FF");
        }
        return context.getColor(R.color.std_transparent);
    }

    public int getReportSourceTypeTextColor(Context context){
        if (TextUtils.equals(getReportSourceTypeId(), "1")){
            return Color.parseColor("#FF8C3F");
        } else if (TextUtils.equals(getReportSourceTypeId(), "4")
                || TextUtils.equals(getReportSourceTypeId(), "5")){
            return Color.parseColor("#70D068");
        } else if (TextUtils.equals(getReportSourceTypeId(), "2")){
            return Color.parseColor("#0E88FF");
        }
        return context.getColor(R.color.std_transparent);
    }

    @Override
    public int getDataId(int viewType) {
        return BR.report;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    /**
     * viewType codes other than the two TYPE_ constants return 0.
     */
    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case TYPE_CHILD_CONTENT:
                return R.layout.item_union_health_record_physical_report;
            case TYPE_MEDICAL_DATA_PHYSICAL_REPORT:
                return R.layout.item_medical_data_physical_report;
            default:
                return 0;
        }
    }

    public String getOrganizationId() {
        return organizationId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getPhysicalExamDate() {
        return physicalExamDate;
    }

    public String getPhysicalExamName() {
        return physicalExamName;
    }

    public String getPhysicalExamTime() {
        return physicalExamTime;
    }

    public String getProcedureOrderResultId() {
        return procedureOrderResultId;
    }

    public String getProcedureOrderResultXID() {
        return procedureOrderResultXID;
    }

    @Bindable
    public String getReportDisplayedTypeId() {
        return reportDisplayedTypeId;
    }

    @Bindable
    public String getReportSourceTypeId() {
        return reportSourceTypeId;
    }

    public String getReportSourceTypeName() {
        return reportSourceTypeName;
    }

    @Bindable
    public String getReportTypeId() {
        return reportTypeId;
    }

    public String getReportTypeName() {
        return reportTypeName;
    }

    @Bindable
    public boolean isAbnormal() {
        return isAbnormal;
    }

    public boolean isConsultationEnabled() {
        return isConsultationEnabled;
    }

    @Bindable
    public boolean isReportQueryable() {
        return isReportQueryable;
    }


    /**
     * Notifies BR.abnormal so that the isAbnormal binding refreshes.
     */
    public void setAbnormal(boolean abnormal) {
        isAbnormal = abnormal;
        notifyPropertyChanged(BR.abnormal);
    }

    public void setConsultationEnabled(boolean consultationEnabled) {
        isConsultationEnabled = consultationEnabled;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public void setOrganizationId(String organizationId) {
        this.organizationId = organizationId;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setPhysicalExamDate(String physicalExamDate) {
        this.physicalExamDate = physicalExamDate;
    }

    public void setPhysicalExamName(String physicalExamName) {
        this.physicalExamName = physicalExamName;
    }

    public void setPhysicalExamTime(String physicalExamTime) {
        this.physicalExamTime = physicalExamTime;
    }

    public void setProcedureOrderResultId(String procedureOrderResultId) {
        this.procedureOrderResultId = procedureOrderResultId;
    }

    public void setProcedureOrderResultXID(String procedureOrderResultXID) {
        this.procedureOrderResultXID = procedureOrderResultXID;
    }

    public void setReportDisplayedTypeId(String reportDisplayedTypeId) {
        this.reportDisplayedTypeId = reportDisplayedTypeId;
        notifyPropertyChanged(BR.reportDisplayedTypeId);
        notifyPropertyChanged(BR.externalPhysicalReport);
        notifyPropertyChanged(BR.structureReport);
    }

    public void setReportQueryable(boolean reportQueryable) {
        isReportQueryable = reportQueryable;
        notifyPropertyChanged(BR.reportQueryable);
    }

    public void setReportSourceTypeId(String reportSourceTypeId) {
        this.reportSourceTypeId = reportSourceTypeId;
        notifyPropertyChanged(BR.reportSourceTypeId);
        notifyPropertyChanged(BR.uploadPhysicalReport);
        notifyPropertyChanged(BR.hisReport);
    }

    public void setReportSourceTypeName(String reportSourceTypeName) {
        this.reportSourceTypeName = reportSourceTypeName;
    }

    /**
     * Notifies each of the four type predicates and externalPhysicalReport, because all of them
     * read reportTypeId.
     */
    public void setReportTypeId(String reportTypeId) {
        this.reportTypeId = reportTypeId;
        notifyPropertyChanged(BR.reportTypeId);
        notifyPropertyChanged(BR.physicalAIOHealthReport);
        notifyPropertyChanged(BR.physicalChineseReport);
        notifyPropertyChanged(BR.physicalReport);
        notifyPropertyChanged(BR.physicalScreenReport);
        notifyPropertyChanged(BR.externalPhysicalReport);
    }

    public void setReportTypeName(String reportTypeName) {
        this.reportTypeName = reportTypeName;
    }
}
