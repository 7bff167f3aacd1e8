/*
 * Declares the view references for the common-diagnosis header: an included warning-layout binding
 * and two TextViews, all looked up and passed in by a subclass constructor.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutWarningBinding;

public abstract class LayoutCommonDiagnosisHeaderBinding extends ViewDataBinding {
  @NonNull
  public final StdLayoutWarningBinding warningLayout;

  @NonNull
  public final TextView diagnosisView;

  @NonNull
  public final TextView titleView;

  public LayoutCommonDiagnosisHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdLayoutWarningBinding warningLayout, TextView diagnosisView,
      TextView titleView) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.warningLayout = warningLayout;
    this.diagnosisView = diagnosisView;
    this.titleView = titleView;
  }
}
