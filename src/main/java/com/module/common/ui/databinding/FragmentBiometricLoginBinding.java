/*
 * Abstract data-binding holder for a screen with cancel and off controls, a logo, a title, a
 * subtitle and a hint. It has three variable fields: a protected @Bindable mViewModel, a public
 * mVm of the same view-model type, and mState. Each has an abstract setter for a concrete subclass
 * to implement; setVm and setState accept null, while setViewModel carries no annotation.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.account.login.biometric.BiometricLoginVM;

import biometric.BiometricSupport;
import androidx.databinding.Bindable;

/**
 * Views of the biometric login screen, plus two variables: a view model and a BiometricSupport.
 */
public abstract class FragmentBiometricLoginBinding extends ViewDataBinding {
    /**
     * Written fully qualified although imported; kept apart from the public mVm field, and nothing
     * in this class assigns either one.
     */
    @Bindable
    protected com.module.common.ui.account.login.biometric.BiometricLoginVM mViewModel;


  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ImageView off;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public BiometricLoginVM mVm;

  /**
   * Despite the name, mState here is a BiometricSupport, not a boolean as in
   * FragmentBiometricConfigBinding. Both fields start null.
   */
  public BiometricSupport mState;

  public FragmentBiometricLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView hint, AppCompatImageView logo, ImageView off,
      TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.hint = hint;
    this.logo = logo;
    this.off = off;
    this.subTitle = subTitle;
    this.title = title;
  }

  public abstract void setVm(@Nullable BiometricLoginVM vm);

  public abstract void setState(@Nullable BiometricSupport state);

    public abstract void setViewModel(com.module.common.ui.account.login.biometric.BiometricLoginVM ViewModel);

}
