/*
 * Holds references to the image and text views of a QR code screen, showing a code image, an
 * avatar, a logo, and name, hospital, department and tip text, on top of ViewDataBinding. Seven
 * views arrive through the constructor and three more are found by id under the root. The three
 * setters are abstract. The class keeps two sets of public fields of the same types, m-prefixed
 * and mState-prefixed, and getProvider reads the mState one.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.provider.Provider;

public abstract class FragmentProviderQrcodeBinding extends ViewDataBinding {
  public final ImageView qrcodeImage;

  public final CustomCircleImage avatarImage;

  public final ImageView logoImage;

  public final TextView nameText;

  public final TextView hospitalText;

  public final TextView departmentText;

  public final TextView tipText;
  /**
   * These are found by id after the arguments are stored. findViewById yields null when the layout
   * has no such id, so any of these three may be null.
   */
  public final android.widget.TextView tvTip;
  public final android.widget.ImageView ivQrCode;
  public final android.widget.ImageView ivCode;

  public LoginStaffOrganizationUnit mOrganizationUnit;

  public CharSequence mQrcodeText;

  public Provider mProvider;

  public FragmentProviderQrcodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView qrcodeImage, CustomCircleImage avatarImage,
      ImageView logoImage, TextView nameText, TextView hospitalText, TextView departmentText,
      TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeImage = qrcodeImage;
    this.avatarImage = avatarImage;
    this.logoImage = logoImage;
    this.nameText = nameText;
    this.hospitalText = hospitalText;
    this.departmentText = departmentText;
    this.tipText = tipText;
    this.tvTip = _root.findViewById(com.aldenex.medical.provider.R.id.tv_tip);
    this.ivQrCode = _root.findViewById(com.aldenex.medical.provider.R.id.iv_qr_code);
    this.ivCode = _root.findViewById(com.aldenex.medical.provider.R.id.iv_code);
  }

  public abstract void setOrganizationUnit(LoginStaffOrganizationUnit organizationUnit);

  public abstract void setQrcodeText(CharSequence qrcodeText);

  public abstract void setProvider(Provider provider);

  /**
   * Returns the provider last passed to setProvider, or null before any.
   */
  public Provider getProvider() {
    // Reads mStateProvider, a different field from mProvider; nothing in this class assigns either
    // one.
    return mStateProvider;
  }

  /**
   * The mState fields match mQrcodeText, mOrganizationUnit and mProvider in type but are separate
   * storage, so writing one set leaves the other unchanged.
   */
  public CharSequence mStateQrcodeText;
  public LoginStaffOrganizationUnit mStateOrganizationUnit;
  public Provider mStateProvider;
}
