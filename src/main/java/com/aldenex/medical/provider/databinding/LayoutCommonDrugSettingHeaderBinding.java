/*
 * Declares the view references for the common drug-setting header: an included warning-layout
 * binding and two TextViews passed in by a subclass, plus btnAdd.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutWarningBinding;

public abstract class LayoutCommonDrugSettingHeaderBinding extends ViewDataBinding {
  @NonNull
  public final StdLayoutWarningBinding warningLayout;

  @NonNull
  public final TextView drugSettingView;

  @NonNull
  public final TextView titleView;
  public final android.view.View btnAdd;

  public LayoutCommonDrugSettingHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StdLayoutWarningBinding warningLayout, TextView drugSettingView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.warningLayout = warningLayout;
    this.drugSettingView = drugSettingView;
    this.titleView = titleView;
    // btnAdd is looked up by id on the root instead of being passed in, and is null when the
    // inflated layout has no btn_add view.
    this.btnAdd = _root.findViewById(com.aldenex.medical.provider.R.id.btn_add);
  }
}
