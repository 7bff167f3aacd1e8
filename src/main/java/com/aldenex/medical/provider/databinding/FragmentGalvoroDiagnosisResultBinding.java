/*
 * Abstract binding holder for a result screen made of a RecyclerView list and a hint TextView. The
 * constructor receives both from a concrete subclass and keeps them as final fields.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGalvoroDiagnosisResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintText;

  @NonNull
  public final RecyclerView resultList;

  public FragmentGalvoroDiagnosisResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView resultList, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultList = resultList;
    this.hintText = hintText;
  }
}
