/*
 * Holds the views and state for one provider-member list item, as an abstract data-binding base
 * class. The constructor stores an avatar icon, a round photo, a container and four labels. The
 * provider is read through getProvider, while the checked and selectable states are changed only
 * through abstract setters that a subclass implements.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemProvider;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemProviderMemberBinding extends ViewDataBinding {
    @Bindable
    protected boolean mSelectable;
  public final ImageView avatarIcon;

  public final CircleImageView photo;

  public final LinearLayout container;

  public final TextView firstLabel;

  public final TextView secondLabel;

  public final TextView thirdLabel;

  public final TextView fourthLabel;

  public ItemProvider mProvider;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is also its value until
   * setChecked or a direct write gives it one.
   */
  public Boolean mChecked;

  public ItemProviderMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIcon, CircleImageView photo, LinearLayout container, TextView firstLabel,
      TextView secondLabel, TextView thirdLabel, TextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.photo = photo;
    this.container = container;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  public ItemProvider getProvider() {
    return mProvider;
  }

  public abstract void setChecked(Boolean checked);

  /**
   * Sets the Bindable mSelectable flag; the subclass decides how the views reflect it.
   */
  public abstract void setSelectable(boolean selectable);
}
