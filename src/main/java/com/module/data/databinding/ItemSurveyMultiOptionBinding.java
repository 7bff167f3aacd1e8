/*
 * Holds the view references (label, input, indicator icon, helper text) and the bindable state
 * (edit, editable, selected, answer) of a survey option row, and leaves the edit and selected
 * setters to a concrete subclass.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.survey.ItemSurveyAnswer;

public abstract class ItemSurveyMultiOptionBinding extends ViewDataBinding {
    @Bindable
    protected boolean mEdit;


  @NonNull
  public final TextView label;
  @NonNull
  public final EditText input;
  @NonNull
  public final AppCompatImageView indicatorIcon;
  @Bindable
  public boolean editable;

  @Bindable
  public boolean selected;
  @Bindable
  public ItemSurveyAnswer answer;
  @NonNull
  public final TextView helperText;

  /**
   * Views arrive already resolved, and the local field count goes to ViewDataBinding, which uses
   * it to size its observable slots.
   */
  public ItemSurveyMultiOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label, EditText input, AppCompatImageView indicatorIcon, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.input = input;
    this.indicatorIcon = indicatorIcon;
    this.helperText = helperText;
  }

  /**
   * Returns the bound answer as it is, which is null until one is set.
   */
  public ItemSurveyAnswer getAnswer() {
    return answer;
  }

  public abstract void setEdit(boolean value);

  public abstract void setSelected(boolean value);
}
