/*
 * Declares the view references of the continue-inspection layout, including the binding of an
 * included footer layout, for the implementation subclass to fill; the constructor only stores
 * what it is given after passing the observed-field count to ViewDataBinding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentContinueInspectionBinding extends ViewDataBinding {
  
  @NonNull
  public final FooterGalvoroDiagnosisBinding footerBinding;
  
  @NonNull
  public final RecyclerView firstRecyclerView;
  
  @NonNull
  public final RecyclerView secondRecyclerView;
  
  @NonNull
  public final TextView titleView;
  
  @NonNull
  public final TextView countView;
  
  /**
   * Arguments are stored by position; the two RecyclerViews and two TextViews share types, so
   * swapped arguments would compile but bind the wrong views.
   */
  public FragmentContinueInspectionBinding(Object _bindingComponent, View _root, int _localFieldCount, FooterGalvoroDiagnosisBinding footerBinding, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView, TextView titleView, TextView countView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footerBinding = footerBinding;
    this.firstRecyclerView = firstRecyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleView = titleView;
    this.countView = countView;
  }
}
