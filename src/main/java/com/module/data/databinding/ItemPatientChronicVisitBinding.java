/*
 * Declares the view fields of the chronic visit item layout and the prescription they display,
 * which ItemPatientChronicVisitBindingImpl fills and updates. The constructor receives every view
 * already located and stores each one in a final field, so these references never change after
 * creation. Dirty tracking, setPrescription and all view updates live in the subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.prescription.ItemComplexPrescription;

public abstract class ItemPatientChronicVisitBinding extends ViewDataBinding {
  /**
   * Read at every executeBindings pass in the subclass. When it is null, every prescription text
   * binds as empty and the diagnosis and status views are hidden.
   */
  public ItemComplexPrescription mPrescription;

  public final Barrier barrierDepartment;

  public final Barrier horBarrier;

  public final ImageView ivexpiration;

  public final AppCompatImageView ivprescription;

  public final LinearLayout llPrescriptionInfo;

  public final ConstraintLayout rlPatientAndDrug;

  public final TextView tvApplicationStatus;

  public final TextView tvDepartment;

  public final TextView tvDepartmentPrefix;

  public final TextView tvDiagnose;

  public final TextView tvDiagnosisPrefix;

  public final TextView tvExpiredPrefix;

  public final TextView tvExpirydate;

  /**
   * In the subclass this view shows the visit status text, takes the UI tint as its background,
   * and is hidden when that status is empty.
   */
  public final TextView tvPescriptionType;

  public final TextView tvPrescriptionCode;

  public final TextView tvPatientPrefix;

  public final TextView tvPrescriptionSource;

  public final TextView tvPrescriptionDate;

  public final View viewDivider;

  /**
   * The subclass passes the views by position from its bindings array, so this argument order must
   * match the casts there. It passes 2 as _localFieldCount, one observable slot for the UI object
   * and one for the prescription.
   */
  public ItemPatientChronicVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierDepartment, Barrier horBarrier, ImageView ivexpiration,
      AppCompatImageView ivprescription, LinearLayout llPrescriptionInfo,
      ConstraintLayout rlPatientAndDrug, TextView tvApplicationStatus, TextView tvDepartment,
      TextView tvDepartmentPrefix, TextView tvDiagnose, TextView tvDiagnosisPrefix,
      TextView tvExpiredPrefix, TextView tvExpirydate, TextView tvPescriptionType,
      TextView tvPrescriptionCode, TextView tvPatientPrefix, TextView tvPrescriptionSource,
      TextView tvPrescriptionDate, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierDepartment = barrierDepartment;
    this.horBarrier = horBarrier;
    this.ivexpiration = ivexpiration;
    this.ivprescription = ivprescription;
    this.llPrescriptionInfo = llPrescriptionInfo;
    this.rlPatientAndDrug = rlPatientAndDrug;
    this.tvApplicationStatus = tvApplicationStatus;
    this.tvDepartment = tvDepartment;
    this.tvDepartmentPrefix = tvDepartmentPrefix;
    this.tvDiagnose = tvDiagnose;
    this.tvDiagnosisPrefix = tvDiagnosisPrefix;
    this.tvExpiredPrefix = tvExpiredPrefix;
    this.tvExpirydate = tvExpirydate;
    this.tvPescriptionType = tvPescriptionType;
    this.tvPrescriptionCode = tvPrescriptionCode;
    this.tvPatientPrefix = tvPatientPrefix;
    this.tvPrescriptionSource = tvPrescriptionSource;
    this.tvPrescriptionDate = tvPrescriptionDate;
    this.viewDivider = viewDivider;
  }
}
