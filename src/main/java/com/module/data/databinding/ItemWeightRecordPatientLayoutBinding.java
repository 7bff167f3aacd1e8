/*
 * Holds the ten views of a patient row for a weight record, all passed in by a subclass
 * constructor and kept in final fields. The record shown in the row sits in a public mutable field
 * that getRecord returns as is. Nothing in this class registers that record for change
 * notifications or refreshes the views when the field is replaced.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_record.ItemWeightRecord;

public abstract class ItemWeightRecordPatientLayoutBinding extends ViewDataBinding {
  public final View container;

  public final AppCompatImageView avatarImage;

  public final TextView nameText;

  public final TextView ageText;

  public final TextView genderText;

  public final TextView phoneText;

  public final TextView firstLabelText;

  public final TextView secondLabelText;

  public final TextView thirdLabelText;

  public final TextView fourthLabelText;

  public ItemWeightRecord record;

  public ItemWeightRecordPatientLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, AppCompatImageView avatarImage, TextView nameText,
      TextView ageText, TextView genderText, TextView phoneText, TextView firstLabelText,
      TextView secondLabelText, TextView thirdLabelText, TextView fourthLabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.ageText = ageText;
    this.genderText = genderText;
    this.phoneText = phoneText;
    this.firstLabelText = firstLabelText;
    this.secondLabelText = secondLabelText;
    this.thirdLabelText = thirdLabelText;
    this.fourthLabelText = fourthLabelText;
  }

  public ItemWeightRecord getRecord() {
    return record;
  }
}
