/*
 * Declares the refund review layout's bound views, its view-model slot and an input-count value as
 * an abstract binding. The constructor stores the views a concrete binding passes in and hands the
 * component, root and slot count to ViewDataBinding. setViewModel and setInputCount are left to
 * that subclass.
 */
package com.aldenex.medical.provider.databinding;

import androidx.annotation.Nullable;

public abstract class FragmentMedicalRecordReleaseReviewRefundBinding extends androidx.databinding.ViewDataBinding {
  public final android.widget.Button confirmButton;

  public final android.widget.Button cancelButton;

  public final com.module.common.ui.view.FormEditText amountInput;

  public final com.module.common.ui.view.FormEditText reasonInput;

  public final android.widget.EditText noteInput;

  public final com.module.common.ui.view.FormEditText feeInput;

  public final android.widget.TextView refundLabel;

  public final android.widget.TextView refundTypeText;

  public final android.widget.TextView refundTimeText;

  public final android.widget.TextView refundStatusText;

  public final androidx.appcompat.widget.AppCompatTextView refundHintText;

  public final android.widget.TextView refundTotalText;

  public final android.widget.TextView refundFeeText;

  public final android.widget.TextView refundTipText;

  /**
   * Java leaves this null until a subclass assigns it through setViewModel.
   */
  public com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel mViewModel;

  /**
   * A primitive int, so it reads 0 until a subclass assigns it through setInputCount.
   */
  public int mInputCount;

  public FragmentMedicalRecordReleaseReviewRefundBinding(Object _bindingComponent,
      android.view.View _root, int _localFieldCount, android.widget.Button confirmButton,
      android.widget.Button cancelButton, com.module.common.ui.view.FormEditText amountInput,
      com.module.common.ui.view.FormEditText reasonInput, android.widget.EditText noteInput,
      com.module.common.ui.view.FormEditText feeInput, android.widget.TextView refundLabel,
      android.widget.TextView refundTypeText, android.widget.TextView refundTimeText,
      android.widget.TextView refundStatusText,
      androidx.appcompat.widget.AppCompatTextView refundHintText,
      android.widget.TextView refundTotalText, android.widget.TextView refundFeeText,
      android.widget.TextView refundTipText) {
    // _localFieldCount is the number of observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.amountInput = amountInput;
    this.reasonInput = reasonInput;
    this.noteInput = noteInput;
    this.feeInput = feeInput;
    this.refundLabel = refundLabel;
    this.refundTypeText = refundTypeText;
    this.refundTimeText = refundTimeText;
    this.refundStatusText = refundStatusText;
    this.refundHintText = refundHintText;
    this.refundTotalText = refundTotalText;
    this.refundFeeText = refundFeeText;
    this.refundTipText = refundTipText;
  }

  public abstract void setViewModel(
      @Nullable com.aldenex.medical.provider.medical_record_release.MedicalRecordReleaseReviewViewModel viewModel);

  /**
   * Takes a primitive int, so callers cannot pass null here.
   */
  public abstract void setInputCount(int inputCount);
}
