/*
 * Abstract data-binding holder for a screen with a title, hint, logo, arrow, checkbox and skip
 * text, plus a boolean state that a concrete subclass stores through the abstract setState.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBiometricConfigBinding extends ViewDataBinding {

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final CheckedTextView checkbox;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView title;

  /**
   * Plain field, false until set; getState returns it directly without any binding logic.
   */
  public boolean mState;

  public FragmentBiometricConfigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView hint, AppCompatImageView arrow, ImageView logo,
      CheckedTextView checkbox, TextView skip, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hint = hint;
    this.arrow = arrow;
    this.logo = logo;
    this.checkbox = checkbox;
    this.skip = skip;
    this.title = title;
  }

  public boolean getState() {
    return mState;
  }

  public abstract void setState(boolean state);
}
