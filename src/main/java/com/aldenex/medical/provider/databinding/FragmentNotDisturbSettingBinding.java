/*
 * Abstract binding holder for a do-not-disturb settings form. It keeps a confirm button, an enable
 * switch, two check boxes, start and end time texts with their labels, hint texts and their
 * containers as final views. A concrete subclass maps the layout, passes the views to the
 * constructor and implements setNoDisturbRequest to accept a NoDisturbRequest.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.module.data.http.request.NoDisturbRequest;

public abstract class FragmentNotDisturbSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox checkBoxOne;

  @NonNull
  public final LinearLayout layoutOne;

  @NonNull
  public final SwitchCompat enableSwitch;

  @NonNull
  public final RelativeLayout layoutFive;

  @NonNull
  public final LinearLayout layoutFour;

  @NonNull
  public final RelativeLayout layoutThree;

  @NonNull
  public final RelativeLayout layoutTwo;

  @NonNull
  public final TextView endLabelText;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView hintTextOne;

  @NonNull
  public final TextView hintTextThree;

  @NonNull
  public final TextView hintTextFour;

  @NonNull
  public final TextView startTimeText;

  @NonNull
  public final TextView startLabelText;

  @NonNull
  public final TextView hintTextTwo;

  @NonNull
  public final CheckBox checkBoxTwo;

  /**
   * Starts null because the constructor never assigns it; the abstract setter is the declared way
   * to supply it.
   */
  public NoDisturbRequest mNoDisturbRequest;

  /**
   * Argument order here differs from the field order. Both check boxes and the many TextViews
   * share types, so a swap still compiles but binds the wrong view.
   */
  public FragmentNotDisturbSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button confirmButton, SwitchCompat enableSwitch, CheckBox checkBoxOne,
      CheckBox checkBoxTwo, LinearLayout layoutOne, RelativeLayout layoutTwo,
      RelativeLayout layoutThree, LinearLayout layoutFour, RelativeLayout layoutFive,
      TextView startTimeText, TextView endTimeText, TextView startLabelText, TextView endLabelText,
      TextView hintTextOne, TextView hintTextTwo, TextView hintTextThree, TextView hintTextFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.enableSwitch = enableSwitch;
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.layoutFour = layoutFour;
    this.layoutFive = layoutFive;
    this.startTimeText = startTimeText;
    this.endTimeText = endTimeText;
    this.startLabelText = startLabelText;
    this.endLabelText = endLabelText;
    this.hintTextOne = hintTextOne;
    this.hintTextTwo = hintTextTwo;
    this.hintTextThree = hintTextThree;
    this.hintTextFour = hintTextFour;
  }

  public abstract void setNoDisturbRequest(@Nullable NoDisturbRequest noDisturbRequest);
}
