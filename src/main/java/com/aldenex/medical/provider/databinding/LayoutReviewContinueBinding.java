/*
 * Declares the binding contract for the review-continue layout. It holds the views and included
 * bindings found when the layout is inflated, and one field per layout variable. Every setter is
 * abstract, so the implementing binding records the value, marks it dirty and schedules a rebind.
 * Views are then updated in one later pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.module.common.ui.databinding.StdLayoutMarqueeWarningBinding;
import com.module.data.model.patient.ItemPatient;

public abstract class LayoutReviewContinueBinding extends ViewDataBinding {
  public final StdBtnDashBinding addButtonBinding;

  public final FrameLayout continueOtherLayout;

  public final StdLayoutMarqueeWarningBinding warningBinding;

  public final RecyclerView diagnosisRecycler;

  public final TextView diagnosisLabelView;
  /**
   * This view is not passed in by the mapper but looked up by id on the root in the constructor,
   * so it is null when the inflated layout has no view with that id.
   */
  public final androidx.recyclerview.widget.RecyclerView diagnosisRecyclerView;

  /**
   * These fields hold the variables the layout reads. The setters store into them, and the
   * implementation reads them again when it binds.
   */
  public boolean mPatientEditable;

  public CharSequence mDiagnosisText;

  public CharSequence mWarningText;

  public boolean mShowAddDiagnosis;

  public CharSequence mDiagnosisLabel;

  public CharSequence mActionText;

  public ItemPatient mPatient;

  public LayoutReviewContinueBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdBtnDashBinding addButtonBinding,
      FrameLayout continueOtherLayout, StdLayoutMarqueeWarningBinding warningBinding,
      RecyclerView diagnosisRecycler, TextView diagnosisLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonBinding = addButtonBinding;
    this.continueOtherLayout = continueOtherLayout;
    this.warningBinding = warningBinding;
    this.diagnosisRecycler = diagnosisRecycler;
    this.diagnosisLabelView = diagnosisLabelView;
    this.diagnosisRecyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.diagnosis_recycler_view);
  }

  public abstract void setPatientEditable(boolean patientEditable);

  public abstract void setDiagnosisText(CharSequence diagnosisText);

  public abstract void setWarningText(CharSequence warningText);

  public abstract void setShowAddDiagnosis(boolean showAddDiagnosis);

  public abstract void setDiagnosisLabel(CharSequence diagnosisLabel);

  public abstract void setActionText(CharSequence actionText);

  public abstract void setPatient(ItemPatient patient);

  /**
   * In this second group of variables, the implemented setters only store the value and request a
   * full rebind, with no property-change notification.
   */
  public CharSequence mDateText;
  public CharSequence mDescription;
  public boolean mEmpty;
  public boolean mLoading;
  public CharSequence mReason;
  public CharSequence mReviewHint;
  public CharSequence mReviewNote;
  public CharSequence mReviewTitle;
  public CharSequence mReviewTitleFlag;
  public CharSequence mTitle;
  public boolean mXcontactable;

  public abstract void setDateText(CharSequence dateText);

  public abstract void setDescription(CharSequence description);

  public abstract void setEmpty(boolean empty);

  public abstract void setLoading(boolean loading);

  public abstract void setReason(CharSequence reason);

  public abstract void setReviewHint(CharSequence reviewHint);

  public abstract void setReviewNote(CharSequence reviewNote);

  public abstract void setReviewTitle(CharSequence reviewTitle);

  public abstract void setReviewTitleFlag(CharSequence reviewTitleFlag);

  public abstract void setTitle(CharSequence title);

  public abstract void setXcontactable(boolean xcontactable);
}
