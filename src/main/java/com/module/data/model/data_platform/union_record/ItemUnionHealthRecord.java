/*
 * Models one visit in a combined health record: visit metadata plus nine lists of attached data,
 * such as diagnoses, medication orders, notes, cloud images, electrocardiogram items, and imaging
 * and lab reports. Display helpers format the visit date and time, map visitTypeId to a localized
 * label, and work out 0-or-1 weights for the organization and subdepartment names from their
 * lengths. The is...Empty methods let bound views hide sections whose lists are empty, and
 * isContentEmpty covers every list. Only the expand flag notifies bound views when it changes.
 */
package com.module.data.model.data_platform.union_record;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.module.data.R;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.data.model.data_platform.diagnosis.ItemHisDiagnosis;
import com.module.data.model.data_platform.medication.ItemHisMedication;
import com.module.data.model.procedure.ItemCloudImage;
import com.module.data.model.visit.telediagnosis.ItemTelediagnosis;
import com.module.util.CollectionUtils;
import com.module.util.DateUtils;

import colorbinding.BindingItem;

import java.util.List;

import com.module.entities.BR;

public class ItemUnionHealthRecord extends BaseObservable implements BindingItem {
  /**
   * This is the only view type that getLayoutId maps to a layout; any other type yields 0.
   */
  public static final int TYPE_DEFAULT = 1;

  private List<ItemCloudImage> cloudImagingFilmList;
  private List<ItemHisDiagnosis> diagnosisList;
  private List<ItemHisMedicalRecord> externalHealthNoteEntityList;
  /**
   * Imaging and lab results reuse ItemUnionHealthFileReport, so each element carries its own
   * source type id and display logic.
   */
  private List<ItemUnionHealthFileReport> imagingResultList;
  private List<ItemUnionHealthFileReport> labResultList;
  private List<ItemHisMedication> longPeriodMedicationOrderList;
  private String organizationId;
  private String organizationName;
  private String patientId;
  private List<ItemTelediagnosis> remoteElectrocardiogramList;
  private String subdepartmentName;
  private List<ItemHisMedication> temporaryMedicationOrderList;
  private String visitId;
  private List<ItemOnlineMedicalRecord> visitNoteInfoList;
  private String visitProviderName;
  private String visitStartDate;
  private String visitStartTime;
  private String visitSubTypeId;
  private String visitTypeId;

  /**
   * Expanded or collapsed state kept on the client. It is not among the data fields, and it is the
   * only property here that sends a change notification.
   */
  private boolean expand;

  public String displayVisitDateTime() {
    // An empty date yields null even when a time is present. The report classes differ: they fall
    // back to the time alone.
    if (TextUtils.isEmpty(visitStartDate)) {
      return null;
    }

    if (TextUtils.isEmpty(visitStartTime)) {
      return visitStartDate;
    }

    // The date and time are joined with a space and passed to DateUtils.formatDateTime with the
    // pattern "yyyy-MM-dd HH:mm". When there is no time, the date is returned unformatted.
    return DateUtils.formatDateTime(visitStartDate + " " + visitStartTime, "yyyy-MM-dd HH:mm");
  }

  /**
   * Returns 0 or 1 from the two name lengths. An empty subdepartment gives 0, an empty
   * organization gives 1, and equal lengths give 1. Otherwise the organization gets 0 only when
   * the subdepartment is at least 6 characters longer: lengths 4 and 10 give 0, lengths 4 and 9
   * give 1, and a longer organization always gives 1.
   */
  public float getDisplayOrganizationWeight() {
    if (TextUtils.isEmpty(subdepartmentName)) {
      return 0;
    }
    if (TextUtils.isEmpty(organizationName)) {
      return 1;
    }

    final int length = organizationName.length();
    final int subLength = subdepartmentName.length();
    if (length == subLength) {
      return 1;
    }

    return (subLength - length) >= 6 ? 0 : 1;
  }

  /**
   * Mirrors getDisplayOrganizationWeight, with a threshold of 8 in the other direction: an
   * organization of length 12 against a subdepartment of length 4 gives 0, and 12 against 5 gives
   * 1. Between them, the two methods give 0 to at most one name, unless both names are empty, in
   * which case both return 0.
   */
  public float getDisplaySubDepartmentWeight() {
    if (TextUtils.isEmpty(organizationName)) {
      return 0;
    }
    if (TextUtils.isEmpty(subdepartmentName)) {
      return 1;
    }

    final int length = organizationName.length();
    final int subLength = subdepartmentName.length();
    if (length == subLength) {
      return 1;
    }

    return (length - subLength) >= 8 ? 0 : 1;
  }

  public String getDisplayVisitType(Context context) {
    // Ids are compared as text. "3" and "5" give the his-visit label, "6", "7" and "8" give the
    // online-visit label, and any other id, or null, gives null.
    if (TextUtils.equals(visitTypeId, "3") || TextUtils.equals(visitTypeId, "5")) {
      return context.getString(R.string.union_health_record_his_visit);
    } else if (TextUtils.equals(visitTypeId, "8") || TextUtils.equals(visitTypeId,
        "7") || TextUtils.equals(visitTypeId, "6")) {
      return context.getString(R.string.union_health_record_online_visit);
    }
    return null;
  }

  public boolean isCloudImageEmpty() {
    return CollectionUtils.isEmptyList(cloudImagingFilmList);
  }

  /**
   * True only when all nine attached lists are empty, as judged by CollectionUtils.isEmptyList. A
   * new list field needs a matching term here, or a visit holding only that data would count as
   * empty.
   */
  public boolean isContentEmpty() {
    return CollectionUtils.isEmptyList(diagnosisList) && CollectionUtils.isEmptyList(
        temporaryMedicationOrderList) && CollectionUtils.isEmptyList(longPeriodMedicationOrderList)
        && CollectionUtils.isEmptyList(externalHealthNoteEntityList) && CollectionUtils.isEmptyList(
        visitNoteInfoList) && CollectionUtils.isEmptyList(cloudImagingFilmList)
        && CollectionUtils.isEmptyList(remoteElectrocardiogramList)
        && CollectionUtils.isEmptyList(imagingResultList)
        && CollectionUtils.isEmptyList(labResultList);
  }

  public boolean isImageReportEmpty() {
    return CollectionUtils.isEmptyList(imagingResultList);
  }

  public boolean isLabReportEmpty() {
    return CollectionUtils.isEmptyList(labResultList);
  }

  /**
   * Despite its name, this checks the remote electrocardiogram list.
   */
  public boolean isRemoteReferralEmpty() {
    return CollectionUtils.isEmptyList(remoteElectrocardiogramList);
  }

  /**
   * Covers the five lists that make up the visit info section: diagnoses, both medication order
   * lists, external health notes and visit notes. Cloud images, electrocardiograms and reports
   * each have their own check.
   */
  public boolean isVisitInfoEmpty() {
    return CollectionUtils.isEmptyList(diagnosisList) && CollectionUtils.isEmptyList(
        temporaryMedicationOrderList) && CollectionUtils.isEmptyList(longPeriodMedicationOrderList)
        && CollectionUtils.isEmptyList(externalHealthNoteEntityList) && CollectionUtils.isEmptyList(
        visitNoteInfoList);
  }

  public void setExpand(boolean expand) {
    this.expand = expand;
    // Notifying BR.expand lets a bound row redraw its expanded or collapsed state without
    // rebinding.
    notifyPropertyChanged(BR.expand);
  }

  public List<ItemCloudImage> getCloudImagingFilmList() {
    return cloudImagingFilmList;
  }

  @Override public int getDataId(int type) {
    // Every view type binds the item to the same variable, so the type argument is not used.
    return BR.record;
  }

  public List<ItemHisDiagnosis> getDiagnosisList() {
    return diagnosisList;
  }

  public List<ItemHisMedicalRecord> getExternalHealthNoteEntityList() {
    return externalHealthNoteEntityList;
  }

  public List<ItemUnionHealthFileReport> getImagingResultList() {
    return imagingResultList;
  }

  public List<ItemUnionHealthFileReport> getLabResultList() {
    return labResultList;
  }

  @Override public int getLayoutId(int type) {
    switch (type) {
      case TYPE_DEFAULT:
        return R.layout.item_union_health_record_visit_data;
    }
    return 0;
  }

  public List<ItemHisMedication> getLongPeriodMedicationOrderList() {
    return longPeriodMedicationOrderList;
  }

  public String getOrganizationId() {
    return organizationId;
  }

  public String getOrganizationName() {
    return organizationName;
  }

  public String getPatientId() {
    return patientId;
  }

  public List<ItemTelediagnosis> getRemoteElectrocardiogramList() {
    return remoteElectrocardiogramList;
  }

  public String getSubdepartmentName() {
    return subdepartmentName;
  }

  public List<ItemHisMedication> getTemporaryMedicationOrderList() {
    return temporaryMedicationOrderList;
  }

  public String getVisitId() {
    return visitId;
  }

  public List<ItemOnlineMedicalRecord> getVisitNoteInfoList() {
    return visitNoteInfoList;
  }

  public String getVisitProviderName() {
    return visitProviderName;
  }

  public String getVisitStartDate() {
    return visitStartDate;
  }

  public String getVisitStartTime() {
    return visitStartTime;
  }

  public String getVisitSubTypeId() {
    return visitSubTypeId;
  }

  public String getVisitTypeId() {
    return visitTypeId;
  }

  @Bindable public boolean isExpand() {
    return expand;
  }

  public void setCloudImagingFilmList(List<ItemCloudImage> cloudImagingFilmList) {
    this.cloudImagingFilmList = cloudImagingFilmList;
  }

  public void setDiagnosisList(List<ItemHisDiagnosis> diagnosisList) {
    this.diagnosisList = diagnosisList;
  }

  public void setExternalHealthNoteEntityList(
      List<ItemHisMedicalRecord> externalHealthNoteEntityList) {
    this.externalHealthNoteEntityList = externalHealthNoteEntityList;
  }

  public void setImagingResultList(List<ItemUnionHealthFileReport> imagingResultList) {
    this.imagingResultList = imagingResultList;
  }

  public void setLabResultList(List<ItemUnionHealthFileReport> labResultList) {
    this.labResultList = labResultList;
  }

  public void setLongPeriodMedicationOrderList(
      List<ItemHisMedication> longPeriodMedicationOrderList) {
    this.longPeriodMedicationOrderList = longPeriodMedicationOrderList;
  }

  public void setOrganizationId(String organizationId) {
    this.organizationId = organizationId;
  }

  public void setOrganizationName(String organizationName) {
    this.organizationName = organizationName;
  }

  public void setPatientId(String patientId) {
    this.patientId = patientId;
  }

  public void setRemoteElectrocardiogramList(
      List<ItemTelediagnosis> remoteElectrocardiogramList) {
    this.remoteElectrocardiogramList = remoteElectrocardiogramList;
  }

  public void setSubdepartmentName(String subdepartmentName) {
    this.subdepartmentName = subdepartmentName;
  }

  public void setTemporaryMedicationOrderList(
      List<ItemHisMedication> temporaryMedicationOrderList) {
    this.temporaryMedicationOrderList = temporaryMedicationOrderList;
  }

  public void setVisitId(String visitId) {
    this.visitId = visitId;
  }

  public void setVisitNoteInfoList(List<ItemOnlineMedicalRecord> visitNoteInfoList) {
    this.visitNoteInfoList = visitNoteInfoList;
  }

  public void setVisitProviderName(String visitProviderName) {
    this.visitProviderName = visitProviderName;
  }

  public void setVisitStartDate(String visitStartDate) {
    this.visitStartDate = visitStartDate;
  }

  public void setVisitStartTime(String visitStartTime) {
    this.visitStartTime = visitStartTime;
  }

  public void setVisitSubTypeId(String visitSubTypeId) {
    this.visitSubTypeId = visitSubTypeId;
  }

  public void setVisitTypeId(String visitTypeId) {
    this.visitTypeId = visitTypeId;
  }
}
