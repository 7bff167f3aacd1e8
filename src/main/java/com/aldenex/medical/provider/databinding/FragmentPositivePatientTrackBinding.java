/*
 * Holds the views of the positive-patient tracking form and three variables for a subclass to set.
 * The constructor stores the views it is given. It then fills three more fields by looking up ids
 * on the root, and sets two alias fields that point at the existing edit texts. The setters are
 * abstract, so how the track state, the type and the model reach the views is left to implementing
 * classes.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.aldenex.medical.provider.health_management.positive.PositiveViewModel;

public abstract class FragmentPositivePatientTrackBinding extends ViewDataBinding {
  public final Button btnSave;

  public final EditText etFirst;

  public final EditText etSecond;

  public final StdLayoutCommonFormItemBinding formItemFirst;

  public final StdLayoutCommonFormItemBinding formItemSecond;

  public final StdLayoutCommonFormItemBinding formItemThird;

  public final StdLayoutCommonFormItemBinding formItemFourth;

  public final StdLayoutCommonFormItemBinding formItemFifth;

  public final RadioGroup rgTrackType;

  public final RadioButton rbPositive;

  public final RadioButton rbNegative;
  public final android.widget.CheckBox nextTrack;
  public final android.widget.EditText trackText;
  public final android.widget.EditText trackInstruction;
  public final android.view.View submit;
  public final android.widget.TextView criticalValue;

  /**
   * mTrackState and mTrackType are plain ints, and this class places no range on them.
   */
  public int mTrackState;

  public int mTrackType;

  public PositiveViewModel mPositiveViewModel;

  public FragmentPositivePatientTrackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSave, EditText etFirst, EditText etSecond,
      StdLayoutCommonFormItemBinding formItemFirst, StdLayoutCommonFormItemBinding formItemSecond,
      StdLayoutCommonFormItemBinding formItemThird, StdLayoutCommonFormItemBinding formItemFourth,
      StdLayoutCommonFormItemBinding formItemFifth, RadioGroup rgTrackType,
      RadioButton rbPositive, RadioButton rbNegative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etFirst = etFirst;
    this.etSecond = etSecond;
    this.formItemFirst = formItemFirst;
    this.formItemSecond = formItemSecond;
    this.formItemThird = formItemThird;
    this.formItemFourth = formItemFourth;
    this.formItemFifth = formItemFifth;
    this.rgTrackType = rgTrackType;
    this.rbPositive = rbPositive;
    this.rbNegative = rbNegative;
    // findViewById searches the inflated root and returns null when no view has that id. So
    // nextTrack, submit and criticalValue may be null for a layout that lacks them.
    this.nextTrack = _root.findViewById(com.aldenex.medical.provider.R.id.next_track);
    // trackText and trackInstruction are second names for etSecond and etFirst. They refer to the
    // same EditText objects, so text set through one name shows through the other.
    this.trackText = etSecond;
    this.trackInstruction = etFirst;
    this.submit = _root.findViewById(com.aldenex.medical.provider.R.id.submit);
    this.criticalValue = _root.findViewById(com.aldenex.medical.provider.R.id.critical_value);
  }

  public abstract void setTrackState(int trackState);

  public abstract void setTrackType(int trackType);

  public abstract void setPositiveViewModel(PositiveViewModel positiveViewModel);
}
