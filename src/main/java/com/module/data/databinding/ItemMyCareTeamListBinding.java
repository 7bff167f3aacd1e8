/*
 * Holds typed references to the views of one care team list row: an avatar, a container, and text
 * fields for name, role, phone, email, title and description. The constructor stores each view
 * once in a final field after passing the binding component, root and local field count to
 * ViewDataBinding. The care team plan model is held in @Bindable fields that this class never
 * writes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.care_team.ItemPatientCareTeamPlan;

public abstract class ItemMyCareTeamListBinding extends ViewDataBinding {
    @Bindable
    protected ItemPatientCareTeamPlan mPlan;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView roleText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView emailText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @Bindable
  public ItemPatientCareTeamPlan mCareTeamPlan;

  /**
   * The six TextView parameters share one type, so their order decides which field each ends up
   * in; nothing here checks for null.
   */
  public ItemMyCareTeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, LinearLayout container, TextView nameText, TextView roleText,
      TextView phoneText, TextView emailText, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.container = container;
    this.nameText = nameText;
    this.roleText = roleText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
