/*
 * Declares the header container and the view-model slot of the visit-count list header; a subclass
 * implements setViewModel.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.visit_count.VisitCountViewModel;

public abstract class LayoutProviderVisitCountListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout listHeaderLayout;

  public VisitCountViewModel mViewModel;

  public LayoutProviderVisitCountListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout listHeaderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listHeaderLayout = listHeaderLayout;
  }

  /**
   * Abstract, so a concrete subclass must supply how the view model is bound; the annotation
   * allows null.
   */
  public abstract void setViewModel(@Nullable VisitCountViewModel viewModel);
}
