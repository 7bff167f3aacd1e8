/*
 * Declares the views of a consultation visit list item and the ItemComplexVisit they show, for a
 * subclass to fill. Most views arrive through the constructor and are stored in final fields.
 * cancelView and detailView are instead looked up from the root by id, so each one is null when
 * the inflated layout lacks that id. mVisit is public and has no setter in this class, so callers
 * assign it directly.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.ItemComplexVisit;

public abstract class ItemPatientConsultationVisitBinding extends ViewDataBinding {
  public ItemComplexVisit mVisit;

  public final TextView tvLabel;

  public final Barrier bottomBarrier;

  public final View viewBottomDivider;

  public final View viewTopDivider;

  /**
   * Declared as an AppCompatImageView, not a TextView.
   */
  public final AppCompatImageView tvHasImg;

  /**
   * A LinearLayout container, as is tvItemArcNoLayout.
   */
  public final LinearLayout tvHospitalizationPatient;

  public final TextView tvItemArcNo;

  public final LinearLayout tvItemArcNoLayout;

  public final TextView tvItemArcNoValue;

  public final TextView tvItemDate;

  public final TextView tvItemHospitalName;

  public final TextView tvItemHospitalNum;

  public final TextView tvItemInDepartment;

  public final TextView tvItemInDoctor;

  public final TextView tvItemInTime;

  public final TextView tvItemOutDepartment;

  public final TextView tvItemPatientDiagnose1;

  public final TextView tvItemPatientDiagnose2;

  public final TextView tvItemPatientDiagnose4;

  public final TextView tvItemPatientDiagnose5;

  public final TextView tvItemPatientsState;

  public final TextView tvItemVisitType;

  public final TextView tvItemWeightCm;

  public final TextView tvItemWeightKg;

  public final Barrier topBarrier;

  /**
   * Not passed to the constructor. It is found by id after the other views are stored.
   */
  public final android.view.View cancelView;

  public final android.view.View detailView;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass will register.
   * The remaining arguments must arrive in the order the fields are assigned below.
   */
  public ItemPatientConsultationVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLabel, Barrier bottomBarrier, View viewBottomDivider,
      View viewTopDivider, AppCompatImageView tvHasImg, LinearLayout tvHospitalizationPatient,
      TextView tvItemArcNo, LinearLayout tvItemArcNoLayout, TextView tvItemArcNoValue,
      TextView tvItemDate, TextView tvItemHospitalName, TextView tvItemHospitalNum,
      TextView tvItemInDepartment, TextView tvItemInDoctor, TextView tvItemInTime,
      TextView tvItemOutDepartment, TextView tvItemPatientDiagnose1,
      TextView tvItemPatientDiagnose2, TextView tvItemPatientDiagnose4,
      TextView tvItemPatientDiagnose5, TextView tvItemPatientsState, TextView tvItemVisitType,
      TextView tvItemWeightCm, TextView tvItemWeightKg, Barrier topBarrier) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.bottomBarrier = bottomBarrier;
    this.viewBottomDivider = viewBottomDivider;
    this.viewTopDivider = viewTopDivider;
    this.tvHasImg = tvHasImg;
    this.tvHospitalizationPatient = tvHospitalizationPatient;
    this.tvItemArcNo = tvItemArcNo;
    this.tvItemArcNoLayout = tvItemArcNoLayout;
    this.tvItemArcNoValue = tvItemArcNoValue;
    this.tvItemDate = tvItemDate;
    this.tvItemHospitalName = tvItemHospitalName;
    this.tvItemHospitalNum = tvItemHospitalNum;
    this.tvItemInDepartment = tvItemInDepartment;
    this.tvItemInDoctor = tvItemInDoctor;
    this.tvItemInTime = tvItemInTime;
    this.tvItemOutDepartment = tvItemOutDepartment;
    this.tvItemPatientDiagnose1 = tvItemPatientDiagnose1;
    this.tvItemPatientDiagnose2 = tvItemPatientDiagnose2;
    this.tvItemPatientDiagnose4 = tvItemPatientDiagnose4;
    this.tvItemPatientDiagnose5 = tvItemPatientDiagnose5;
    this.tvItemPatientsState = tvItemPatientsState;
    this.tvItemVisitType = tvItemVisitType;
    this.tvItemWeightCm = tvItemWeightCm;
    this.tvItemWeightKg = tvItemWeightKg;
    this.topBarrier = topBarrier;
    this.cancelView = _root.findViewById(com.module.data.R.id.cancel_view);
    this.detailView = _root.findViewById(com.module.data.R.id.detail_view);
  }

  /**
   * Returns whatever was last assigned to the public field, or null if nothing has been assigned
   * yet.
   */
  public ItemComplexVisit getVisit() {
    return mVisit;
  }
}
