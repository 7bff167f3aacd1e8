/*
 * Holds typed handles for a layout with a title text, a list, a confirm button and an included
 * layout_empty binding. The constructor receives these views already mapped and stores them.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.LayoutEmptyBinding;

public abstract class FragmentCommonMedicationSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  public FragmentCommonMedicationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, LayoutEmptyBinding layoutEmpty,
      RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.layoutEmpty = layoutEmpty;
    // Registering the included binding as contained routes its rebind requests through this
    // binding, so both refresh in one pass.
    setContainedBinding(this.layoutEmpty);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
