/*
 * Holds the twelve views of the weight-goal layout. The current value and the goal value each have
 * a title, a prefix title, a unit label and an EditText, and the current value also has its
 * wrapping RelativeLayout. The finish date has a title, a prefix title and a text view. The
 * subclass finds the views and passes them in, and no data variables are declared.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWeightGoalContentBinding extends ViewDataBinding {
  public final EditText etCurrent;

  public final EditText etGoal;

  public final RelativeLayout currentValueLayout;

  public final AppCompatTextView currentTitle;

  public final AppCompatTextView currentTitlePre;

  public final TextView currentUnit;

  public final TextView finishDate;

  public final AppCompatTextView finishDateTitle;

  public final AppCompatTextView finishDateTitlePre;

  public final AppCompatTextView goalTitle;

  public final AppCompatTextView goalTitlePre;

  public final TextView goalUnit;

  /**
   * Views are stored in the order given, with no checks.
   */
  public LayoutWeightGoalContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCurrent, EditText etGoal, RelativeLayout currentValueLayout,
      AppCompatTextView currentTitle, AppCompatTextView currentTitlePre, TextView currentUnit,
      TextView finishDate, AppCompatTextView finishDateTitle,
      AppCompatTextView finishDateTitlePre, AppCompatTextView goalTitle,
      AppCompatTextView goalTitlePre, TextView goalUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCurrent = etCurrent;
    this.etGoal = etGoal;
    this.currentValueLayout = currentValueLayout;
    this.currentTitle = currentTitle;
    this.currentTitlePre = currentTitlePre;
    this.currentUnit = currentUnit;
    this.finishDate = finishDate;
    this.finishDateTitle = finishDateTitle;
    this.finishDateTitlePre = finishDateTitlePre;
    this.goalTitle = goalTitle;
    this.goalTitlePre = goalTitlePre;
    this.goalUnit = goalUnit;
  }
}
