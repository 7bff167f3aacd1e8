/*
 * Holds the views of the procedure refund screen (an input field, a list and three text views) and
 * the view model they show. A subclass assigns the views and implements setViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.medical_order.procedure.ProcedureRefundViewModel;

public abstract class FragmentProcedureRefundBinding extends ViewDataBinding {
  public final EditText edtInput;

  public final RecyclerView recyclerView;

  public final TextView tvFourth;

  public final TextView tvSecond;

  public final TextView tvThird;

  /**
   * Stays null until a subclass's setViewModel stores a model.
   */
  public ProcedureRefundViewModel mViewModel;

  public FragmentProcedureRefundBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText edtInput, RecyclerView recyclerView, TextView tvFourth,
      TextView tvSecond, TextView tvThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInput = edtInput;
    this.recyclerView = recyclerView;
    this.tvFourth = tvFourth;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
  }

  public abstract void setViewModel(ProcedureRefundViewModel viewModel);
}
