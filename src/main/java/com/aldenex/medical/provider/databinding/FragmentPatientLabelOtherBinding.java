/*
 * Declares the view references and the single bindable PatientTagPreviewViewModel for a layout
 * that wraps an included ItemPatientLabelOtherBinding and a label RecyclerView. A subclass
 * supplies both views through the constructor and implements setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.databinding.ItemPatientLabelOtherBinding;
import com.aldenex.medical.provider.patient.tag.PatientTagPreviewViewModel;

public abstract class FragmentPatientLabelOtherBinding extends ViewDataBinding {
  @NonNull
  public final ItemPatientLabelOtherBinding includedLabel;

  @NonNull
  public final RecyclerView labelRecycler;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @Bindable
  public PatientTagPreviewViewModel mViewModel;

  public FragmentPatientLabelOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemPatientLabelOtherBinding includedLabel,
      RecyclerView labelRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLabel = includedLabel;
    this.labelRecycler = labelRecycler;
    // recyclerView is not a constructor argument. It is looked up from the root by id after super
    // runs, and findViewById yields null when the root has no view with that id.
    this.recyclerView = _root.findViewById(com.aldenex.medical.provider.R.id.recycler_view);
  }

  public abstract void setViewModel(@Nullable PatientTagPreviewViewModel viewModel);
}
