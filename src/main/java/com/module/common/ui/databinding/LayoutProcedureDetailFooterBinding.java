/*
 * Declares the binding for a procedure detail footer. It holds the price and total text views
 * given to its constructor plus a ProcedureDetailViewModel, which
 * LayoutProcedureDetailFooterBindingImpl stores through the abstract setter.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.medical_order.procedure.ProcedureDetailViewModel;

public abstract class LayoutProcedureDetailFooterBinding extends ViewDataBinding {

  public final TextView priceText;

  public final TextView totalText;

  public ProcedureDetailViewModel mViewModel;

  public LayoutProcedureDetailFooterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView priceText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.priceText = priceText;
    this.totalText = totalText;
  }

  public abstract void setViewModel(ProcedureDetailViewModel viewModel);
}
