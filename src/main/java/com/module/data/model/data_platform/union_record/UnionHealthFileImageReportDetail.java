/*
 * Holds the detail of one imaging report in two blocks. The top block has the order type, order
 * id, site, and procedure date and time; the report block has the organization, procedure,
 * diagnosis, observation text, and the report date, time and provider. Both the procedure and the
 * report keep separate date, time and combined date-time fields. The display methods build their
 * text from the separate date and time, while isTopInfoEmpty reads the combined procedureDateTime.
 * Unlike the list item classes, this class is not a BindingItem.
 */
package com.module.data.model.data_platform.union_record;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.entities.BR;

public class UnionHealthFileImageReportDetail extends BaseObservable {
  // 顶部结构信息
  private String procedureOrderTypeName;
  private String orderId;
  private String siteName;
  private String procedureTime;
  private String procedureDate;
  /**
   * Stored alongside procedureDate and procedureTime but set on its own. isTopInfoEmpty tests this
   * combined value, not the two parts.
   */
  private String procedureDateTime;

  // 报告结构信息
  private String organizationId;
  private String organizationName;
  private String procedureName;
  private String procedureOrderId;
  private String diagnosisName;
  private String observationText;
  private String reportDate;
  private String reportTime;
  /**
   * Like procedureDateTime, this is set on its own. getDisplayReportTime ignores it and joins
   * reportDate and reportTime instead.
   */
  private String reportDateTime;
  private String reportProviderName;

  /**
   * With an empty date, the time is returned alone. With an empty time, the date is returned
   * alone.
   */
  public String getDisplayProcedureTime() {
    // When both parts are empty, the time is returned as is, so the result can be an empty string
    // or null.
    if (TextUtils.isEmpty(procedureDate)) {
      return procedureTime;
    }
    if (TextUtils.isEmpty(procedureTime)) {
      return procedureDate;
    }
    return procedureDate + " " + procedureTime;
  }

  /**
   * Uses the same joining rule as getDisplayProcedureTime: date "D" and time "T" give "D T", an
   * empty time gives "D", and an empty date gives the time alone, which may be null.
   */
  public String getDisplayReportTime() {
    if (TextUtils.isEmpty(reportDate)) {
      return reportTime;
    }
    if (TextUtils.isEmpty(reportTime)) {
      return reportDate;
    }
    return reportDate + " " + reportTime;
  }

  /**
   * True only when all four top fields are empty, so a value in any one of them keeps the top
   * block. procedureDate and procedureTime do not enter this test.
   */
  @Bindable public boolean isTopInfoEmpty() {
    return TextUtils.isEmpty(procedureOrderTypeName) && TextUtils.isEmpty(
        orderId) && TextUtils.isEmpty(siteName) && TextUtils.isEmpty(procedureDateTime);
  }

  public void setProcedureOrderTypeName(String procedureOrderTypeName) {
    this.procedureOrderTypeName = procedureOrderTypeName;
    notifyPropertyChanged(BR.procedureOrderTypeName);
    // topInfoEmpty depends on this field, so it is notified along with the field itself. This is
    // the only setter in the class that sends notifications.
    notifyPropertyChanged(BR.topInfoEmpty);
  }

  public String getDiagnosisName() {
    return diagnosisName;
  }

  public String getObservationText() {
    return observationText;
  }

  public String getOrderId() {
    return orderId;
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

  public String getProcedureDateTime() {
    return procedureDateTime;
  }

  public String getProcedureName() {
    return procedureName;
  }

  public String getProcedureOrderId() {
    return procedureOrderId;
  }

  @Bindable public String getProcedureOrderTypeName() {
    return procedureOrderTypeName;
  }

  public String getProcedureTime() {
    return procedureTime;
  }

  public String getReportDate() {
    return reportDate;
  }

  public String getReportDateTime() {
    return reportDateTime;
  }

  public String getReportProviderName() {
    return reportProviderName;
  }

  public String getReportTime() {
    return reportTime;
  }

  public String getSiteName() {
    return siteName;
  }

  public void setDiagnosisName(String diagnosisName) {
    this.diagnosisName = diagnosisName;
  }

  public void setObservationText(String observationText) {
    this.observationText = observationText;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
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

  public void setProcedureDateTime(String procedureDateTime) {
    this.procedureDateTime = procedureDateTime;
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

  public void setReportDate(String reportDate) {
    this.reportDate = reportDate;
  }

  public void setReportDateTime(String reportDateTime) {
    this.reportDateTime = reportDateTime;
  }

  public void setReportProviderName(String reportProviderName) {
    this.reportProviderName = reportProviderName;
  }

  public void setReportTime(String reportTime) {
    this.reportTime = reportTime;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }
}
