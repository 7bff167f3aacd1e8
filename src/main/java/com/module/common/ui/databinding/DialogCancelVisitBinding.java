/*
 * Declares the views and the bindable builder variable for the cancel-visit dialog layout; the
 * concrete subclass fills these fields from the inflated views and turns changes of the builder
 * into view updates.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.CancelVisitDialog;
import com.module.common.ui.view.MaxHeightRecyclerView;

public abstract class DialogCancelVisitBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @Bindable
  public CancelVisitDialog.Builder cancelVisitBuilder;

  public DialogCancelVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, MaxHeightRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.recyclerView = recyclerView;
  }

  /**
   * Implementations store the builder, watch it for property changes and schedule a rebind; null
   * is accepted.
   */
  public abstract void setCancelVisitBuilder(@Nullable CancelVisitDialog.Builder cancelVisitBuilder);

  @Nullable
  public CancelVisitDialog.Builder getCancelVisitBuilder() {
    return cancelVisitBuilder;
  }
}
