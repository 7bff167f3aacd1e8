/*
 * Holds the views of a patient row (id-card icon, divider, status icon, name and info text) and
 * the ItemVisitPatient shown in it, as an abstract base that a concrete binding fills in.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemVisitPatient;

public abstract class ItemVisitPatientWithIdcardBinding extends ViewDataBinding {
  public final AppCompatImageView ivIdcardIcon;

  public final View vDivider;

  public final ImageView ivStatusIcon;

  public final TextView tvPatientName;

  public final TextView tvPatientInfo;

  public ItemVisitPatient mItemVisitPatient;

  public ItemVisitPatientWithIdcardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivIdcardIcon, View vDivider, ImageView ivStatusIcon,
      TextView tvPatientName, TextView tvPatientInfo) {
    // The local field count goes to ViewDataBinding, which sizes the slots for observables the
    // concrete binding registers.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIdcardIcon = ivIdcardIcon;
    this.vDivider = vDivider;
    this.ivStatusIcon = ivStatusIcon;
    this.tvPatientName = tvPatientName;
    this.tvPatientInfo = tvPatientInfo;
  }
}
