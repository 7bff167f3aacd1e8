/*
 * Holds the three views of the follow-up management base-plan dialog (the name input, its label
 * and the range text) as fields assigned once in the constructor. It declares no binding
 * variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddFollowupManagementBasePlanBinding extends ViewDataBinding {
  @NonNull
  public final EditText nameEditText;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final AppCompatTextView rangeText;

  public DialogAddFollowupManagementBasePlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText nameEditText, TextView nameLabel,
      AppCompatTextView rangeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameEditText = nameEditText;
    this.nameLabel = nameLabel;
    this.rangeText = rangeText;
  }
}
