/*
 * Describes one procedure report entry in a data-bound list and turns its raw fields into display
 * text and colors. The string reportSourceTypeId drives most of the behavior: isHisReport,
 * isUploadReport, both color methods and getDisplayReportSourceAndStatus all branch on it.
 * setReportSourceTypeId notifies every bindable property derived from it. The date and time arrive
 * as separate strings and are joined only for display, and the two view types share one binding
 * variable but pick different layouts.
 */
package com.module.data.model.data_platform.union_record;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;

import colorbinding.BindingItem;

import com.module.entities.BR;

public class ItemUnionHealthFileReport extends BaseObservable implements BindingItem {
  /**
   * These are the view types passed to getLayoutId: type 1 and type 2 give different layouts, and
   * anything else gives 0.
   */
  public static final int TYPE_UNION_HEALTH_FILE_REPORT = 1;
  public static final int TYPE_MEDICAL_DATA_PROCEDURE_REPORT = 2;

  private boolean isAbnormal;
  private String organizationId;
  private String organizationName;
  private String procedureDate;
  private String procedureName;
  private String procedureOrderId;
  private String procedureTime;
  private int procedureTypeId;
  private boolean isReportQueryable;
  private String reportSourceTypeId;
  private String reportSourceTypeName;

  public String getDisplayReportDateTime() {
    // If the date is empty, the time is returned as is, and it may itself be empty or null.
    // Otherwise a date "D" with a time "T" gives "D T", and an empty time gives just "D".
    if (TextUtils.isEmpty(getProcedureDate())) {
      return getProcedureTime();
    }

    StringBuilder builder = new StringBuilder(getProcedureDate());
    if (!TextUtils.isEmpty(getProcedureTime())) {
      builder.append(" ").append(getProcedureTime());
    }

    return builder.toString();
  }

  public String getDisplayReportSourceAndStatus(Context context) {
    // Only reports with id "2" show a hint, queryable or not queryable, chosen by
    // isReportQueryable. Every other id, including a null id, falls back to reportSourceTypeName,
    // which may be null.
    if (isHisReport()) {
      return context.getString(
          isReportQueryable() ? R.string.report_queryable_hint : R.string.report_not_queryable_hint);
    }
    return getReportSourceTypeName();
  }

  public int getReportSourceTypeBgTintColor(Context context) {
    // TextUtils.equals compares the id as text, so a null id matches no branch. The ids and their
    // grouping match getReportSourceTypeTextColor, so a new source id needs a branch in both
    // methods and, where it applies, in isHisReport or isUploadReport.
    if (TextUtils.equals(getReportSourceTypeId(), "1")) {
      return Color.parseColor("#33FF8C3F");
    } else if (TextUtils.equals(getReportSourceTypeId(), "4") || TextUtils.equals(
        getReportSourceTypeId(), "5")) {
      return Color.parseColor("#3370D068");
    } else if (TextUtils.equals(getReportSourceTypeId(), "2")) {
      return Color.parseColor("#0E0E88FF");
    }

    // Ids that match no branch get the std_transparent color resource.
    return context.getColor(R.color.std_transparent);
  }

  public int getReportSourceTypeTextColor(Context context) {
    // This checks the same ids in the same order as getReportSourceTypeBgTintColor, so each id
    // gets a text color and a background tint from the same branch.
    if (TextUtils.equals(getReportSourceTypeId(), "1")) {
      return Color.parseColor("#FF8C3F");
    } else if (TextUtils.equals(getReportSourceTypeId(), "4") || TextUtils.equals(
        getReportSourceTypeId(), "5")) {
      return Color.parseColor("#70D068");
    } else if (TextUtils.equals(getReportSourceTypeId(), "2")) {
      return Color.parseColor("#0E88FF");
    }

    return context.getColor(R.color.std_transparent);
  }

  @Bindable public boolean isHisReport() {
    return TextUtils.equals(getReportSourceTypeId(), "2");
  }

  /**
   * True for ids "1", "4" and "5", the same ids that get the first two color branches. Id "2" is
   * covered by isHisReport instead, and any other id makes both flags false.
   */
  @Bindable public boolean isUploadReport() {
    return TextUtils.equals(getReportSourceTypeId(), "1") || TextUtils.equals(getReportSourceTypeId(),
        "4") || TextUtils.equals(getReportSourceTypeId(), "5");
  }

  public void setReportSourceTypeId(String reportSourceTypeId) {
    this.reportSourceTypeId = reportSourceTypeId;
    // Both derived flags are notified along with the id, because bound views that read isHisReport
    // or isUploadReport would otherwise keep their old values. The other setters in this class
    // send no notification.
    notifyPropertyChanged(BR.reportSourceTypeId);
    notifyPropertyChanged(BR.hisReport);
    notifyPropertyChanged(BR.uploadReport);
  }

  @Override public int getDataId(int type) {
    // Both view types use the same binding variable, whatever the type argument.
    return BR.report;
  }

  @Override public int getLayoutId(int type) {
    switch (type) {
      case TYPE_UNION_HEALTH_FILE_REPORT:
        return R.layout.item_union_health_file_procedure_report;
      case TYPE_MEDICAL_DATA_PROCEDURE_REPORT:
        return R.layout.item_medical_data_procedure_report;
    }
    return 0;
  }

  public String getOrganizationId() {
    return organizationId;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public String getProcedureDate() {
    return procedureDate;
  }

  public String getProcedureName() {
    return procedureName;
  }

  public String getProcedureOrderId() {
    return procedureOrderId;
  }

  public String getProcedureTime() {
    return procedureTime;
  }

  public int getProcedureTypeId() {
    return procedureTypeId;
  }

  @Bindable public String getReportSourceTypeId() {
    return reportSourceTypeId;
  }

  public String getReportSourceTypeName() {
    return reportSourceTypeName;
  }

  public boolean isAbnormal() {
    return isAbnormal;
  }

  public boolean isReportQueryable() {
    return isReportQueryable;
  }

  public void setAbnormal(boolean abnormal) {
    isAbnormal = abnormal;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public void setProcedureDate(String procedureDate) {
    this.procedureDate = procedureDate;
  }

  public void setProcedureName(String procedureName) {
    this.procedureName = procedureName;
  }

  public void setProcedureOrderId(String procedureOrderId) {
    this.procedureOrderId = procedureOrderId;
  }

  public void setProcedureTime(String procedureTime) {
    this.procedureTime = procedureTime;
  }

  public void setProcedureTypeId(int procedureTypeId) {
    this.procedureTypeId = procedureTypeId;
  }

  public void setReportQueryable(boolean reportQueryable) {
    isReportQueryable = reportQueryable;
  }

  public void setReportSourceTypeName(String reportSourceTypeName) {
    this.reportSourceTypeName = reportSourceTypeName;
  }
}
