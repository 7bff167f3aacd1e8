/*
 * Declares the four views that a layout exposes to code (a send button, a checked text view, a
 * recycler view and a text view) plus a PatientGroupSendViewModel variable for binding expressions
 * to read.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.patient_manager.patient.PatientGroupSendViewModel;

public abstract class FragmentPatientGroupSendBinding extends ViewDataBinding {
  @NonNull
  public final Button sendButton;

  @NonNull
  public final CheckedTextView checkedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Holds the bound view model; this class declares only the abstract setter for it and no getter.
   */
  public PatientGroupSendViewModel mViewModel;

  /**
   * The subclass hands in each view after layout mapping, and the final fields keep them fixed for
   * the life of the binding.
   */
  public FragmentPatientGroupSendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sendButton, CheckedTextView checkedView,
      RecyclerView recyclerView, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.checkedView = checkedView;
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable PatientGroupSendViewModel viewModel);
}
