/*
 * Keeps references to a diagnosis-editing layout's views, plus two public fields for a loading
 * flag and the DiagnosisEditViewModel. All eleven views are supplied by the caller through the
 * constructor, with no lookups by id. Subclasses implement setLoading and setViewModel, and
 * nothing in this class reads either field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.databinding.StdBtnDashBinding;
import com.aldenex.medical.provider.diagnosis.DiagnosisEditViewModel;

public abstract class FragmentDiagnosisEditBinding extends ViewDataBinding {
  public final Barrier barrier;

  public final RecyclerView diagnosisList;

  public final RecyclerView selectedList;

  /**
   * saveButton is a nested binding object rather than a view, so its widgets are reached through
   * it.
   */
  public final StdBtnDashBinding saveButton;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView emptyView;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final NestedScrollView scrollView;

  public boolean mLoading;

  public DiagnosisEditViewModel mViewModel;

  public FragmentDiagnosisEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, RecyclerView diagnosisList,
      RecyclerView selectedList, NestedScrollView scrollView, StdBtnDashBinding saveButton,
      TextView emptyView, TextView labelOne, TextView labelTwo, TextView labelThree,
      TextView labelFour, TextView labelFive) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.diagnosisList = diagnosisList;
    this.selectedList = selectedList;
    this.scrollView = scrollView;
    this.saveButton = saveButton;
    this.emptyView = emptyView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
  }

  public abstract void setLoading(boolean loading);

  public abstract void setViewModel(DiagnosisEditViewModel viewModel);
}
