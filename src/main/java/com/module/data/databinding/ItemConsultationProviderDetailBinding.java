/*
 * Holds the avatar, four descriptive text views and a divider of a consultation-provider detail
 * row, plus the provider-or-team item it displays. The constructor wires each view in parameter
 * order, and getProvider returns whatever was last assigned to mProvider.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.data.model.provider.ItemConsultationProviderAndTeam;

public abstract class ItemConsultationProviderDetailBinding extends ViewDataBinding {
  public final CustomCircleImage avatar;

  public final TextView nameText;

  public final TextView titleText;

  public final TextView departmentText;

  public final TextView hospitalText;

  public final TextView detailText;

  public final View divider;

  /**
   * Public field with a matching getter that stays null until assigned, so callers of getProvider
   * must handle null.
   */
  public ItemConsultationProviderAndTeam mProvider;

  public ItemConsultationProviderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomCircleImage avatar, TextView nameText, TextView titleText,
      TextView departmentText, TextView hospitalText, TextView detailText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.nameText = nameText;
    this.titleText = titleText;
    this.departmentText = departmentText;
    this.hospitalText = hospitalText;
    this.detailText = detailText;
    this.divider = divider;
  }

  public ItemConsultationProviderAndTeam getProvider() {
    return mProvider;
  }
}
