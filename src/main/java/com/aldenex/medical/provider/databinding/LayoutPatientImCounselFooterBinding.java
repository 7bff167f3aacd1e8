/*
 * Abstract base for the counsel footer binding. It holds the checkbox, the cancel view, the two
 * count views and the toggle view passed in by the subclass constructor, plus the current view
 * model, and leaves setViewModel to the subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.patient.im.health_counsel.PatientIMCounselViewModel;

public abstract class LayoutPatientImCounselFooterBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView checkBox;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final AppCompatTextView checkedCountView;

  @NonNull
  public final AppCompatTextView toggleView;

  @NonNull
  public final AppCompatTextView selectedCountView;

  /**
   * Read by the subclass on every binding pass; assign it through setViewModel so that a rebind is
   * scheduled.
   */
  public PatientIMCounselViewModel mViewModel;

  public LayoutPatientImCounselFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView checkBox, AppCompatTextView cancelView,
      AppCompatTextView checkedCountView, AppCompatTextView toggleView,
      AppCompatTextView selectedCountView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.cancelView = cancelView;
    this.checkedCountView = checkedCountView;
    this.toggleView = toggleView;
    this.selectedCountView = selectedCountView;
  }

  public abstract void setViewModel(@Nullable PatientIMCounselViewModel viewModel);
}
