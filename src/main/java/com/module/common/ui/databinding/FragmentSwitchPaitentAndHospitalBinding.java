/*
 * Declares the view fields and the bindable config of a layout with a frame, a patient area,
 * hospital and visitor texts and a switch image. A subclass fills these fields from mapped
 * bindings and implements the binding logic.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.ContentFragmentConfig;

public abstract class FragmentSwitchPaitentAndHospitalBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final FrameLayout frameLayout;
  @NonNull
  public final RelativeLayout relativeLayout;
  @NonNull
  public final ImageView switchImage;
  @NonNull
  public final FrameLayout patientLayout;
  @NonNull
  public final TextView hospitalText;
  @NonNull
  public final TextView visitorNameText;

  /**
   * The config the layout binds against; the subclass setter stores it and observes it for
   * property changes.
   */
  @Bindable
  public ContentFragmentConfig contentConfig;

  /**
   * _localFieldCount is the number of observable objects the subclass may register. The view
   * references are assigned once here and never reassigned.
   */
  public FragmentSwitchPaitentAndHospitalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, FrameLayout frameLayout,
      RelativeLayout relativeLayout, ImageView switchImage, FrameLayout patientLayout,
      TextView hospitalText, TextView visitorNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.relativeLayout = relativeLayout;
    this.switchImage = switchImage;
    this.patientLayout = patientLayout;
    this.hospitalText = hospitalText;
    this.visitorNameText = visitorNameText;
  }
}
