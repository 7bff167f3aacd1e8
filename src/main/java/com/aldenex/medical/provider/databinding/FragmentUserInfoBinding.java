/*
 * Holds the views of a user information screen on top of ViewDataBinding: an avatar, an arrow and
 * two key-value rows, plus one more image found by id. The @Bindable user info, provider and
 * expertise fields are written only through abstract setters, and this class offers no getters for
 * them.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.customview.std.KeyValueLayout;
import com.aldenex.medical.provider.setting.UserInfoViewModel;

public abstract class FragmentUserInfoBinding extends ViewDataBinding {
    /**
     * All three variables start null. They are protected, so the subclass that implements the
     * setters can read them.
     */
    @Bindable
    protected String mUserInfo;
    @Bindable
    protected com.module.entities.provider.Provider mProvider;
    @Bindable
    protected String mExpertise;
  public final CustomCircleImage avatarImage;

  public final AppCompatImageView arrowImage;

  public final KeyValueLayout nameItem;

  public final KeyValueLayout phoneItem;
  /**
   * avatar is looked up by id separately from the avatarImage argument, and it is null when the
   * layout has no view with that id.
   */
  public final android.widget.ImageView avatar;

  public UserInfoViewModel mViewModel;

  public FragmentUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCircleImage avatarImage, AppCompatImageView arrowImage, KeyValueLayout nameItem,
      KeyValueLayout phoneItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.arrowImage = arrowImage;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.avatar = _root.findViewById(com.aldenex.medical.provider.R.id.avatar);
  }

  public abstract void setViewModel(UserInfoViewModel viewModel);

  public abstract void setUserInfo(String userInfo);

  public abstract void setProvider(com.module.entities.provider.Provider provider);

  public abstract void setExpertise(String expertise);
}
