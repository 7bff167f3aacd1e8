/*
 * Base binding for a web page footer with an action button and a benefits text, both driven from a
 * SpecialServiceViewModel. It stores the two view references and leaves setViewModel to the
 * subclass, which binds them from the model's live data.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.special_service.SpecialServiceViewModel;

public abstract class LayoutSpecialServiceDetailWebFooterBinding extends ViewDataBinding {
  public SpecialServiceViewModel mViewModel;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBenefits;

  public LayoutSpecialServiceDetailWebFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvAction, TextView tvBenefits) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
    this.tvBenefits = tvBenefits;
  }

  public abstract void setViewModel(@Nullable SpecialServiceViewModel viewModel);
}
