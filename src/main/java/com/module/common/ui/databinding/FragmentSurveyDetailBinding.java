/*
 * Declares the survey detail views and the SurveyViewModel variable, with setViewModel left for a
 * subclass. Most views are passed in by position; only btnSubmit is looked up on the root during
 * construction.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.survey.SurveyViewModel;

public abstract class FragmentSurveyDetailBinding extends ViewDataBinding {
  public SurveyViewModel mViewModel;

  public final Button submitButton;

  /**
   * This is the included layout's own binding, so its views are reached through emptyLayout and
   * not directly.
   */
  public final LayoutEmptyBinding emptyLayout;

  public final FrameLayout contentFrame;

  public final FrameLayout loadingFrame;

  public final RecyclerView recyclerView;
  public final android.view.View btnSubmit;

  public FragmentSurveyDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button submitButton, LayoutEmptyBinding emptyLayout,
      FrameLayout contentFrame, FrameLayout loadingFrame, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.emptyLayout = emptyLayout;
    this.contentFrame = contentFrame;
    this.loadingFrame = loadingFrame;
    this.recyclerView = recyclerView;
    // findViewById returns null when no view under the root has this id, so btnSubmit can be null.
    this.btnSubmit = _root.findViewById(com.module.common.ui.R.id.btn_submit);
  }

  public abstract void setViewModel(SurveyViewModel viewModel);
}
