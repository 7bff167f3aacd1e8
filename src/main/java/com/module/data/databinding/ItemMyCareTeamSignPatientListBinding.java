/*
 * Abstract base for the signed-patient row binding. Its constructor stores the photo,
 * name-gender-age and patient id views handed in by the subclass, and getPlan returns whatever
 * plan was last put into mPlan, or null before any.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;

public abstract class ItemMyCareTeamSignPatientListBinding extends ViewDataBinding {
  @NonNull
  public final CustomCircleImage photoImage;

  @NonNull
  public final TextView nameGenderAgeText;

  @NonNull
  public final TextView patientXidText;

  /**
   * Written by the subclass's setPlan and read by its executeBindings; this class guards it with
   * no lock of its own.
   */
  public ItemPatientCareTeamPlan mPlan;

  public ItemMyCareTeamSignPatientListBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, CustomCircleImage photoImage, TextView nameGenderAgeText,
                                                 TextView patientXidText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.nameGenderAgeText = nameGenderAgeText;
    this.patientXidText = patientXidText;
  }

  @Nullable
  public ItemPatientCareTeamPlan getPlan() {
    return mPlan;
  }
}
