/*
 * Holds the views of a QR code screen on top of ViewDataBinding, showing an avatar, a code image,
 * name, hospital, department, title and tip text, plus a share view. Eight views arrive as
 * arguments and three are found by id under the root. The provider is set through an abstract
 * setter, and getProvider reads it back from the public mProvider field.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.customview.CustomCircleImage;
import com.module.entities.login.LoginStaffOrganizationUnit;
import com.module.entities.provider.Provider;
import com.aldenex.medical.provider.setting.qrcode.QrCodeViewModel;

public abstract class FragmentWechatQrcodeBinding extends ViewDataBinding {
  public final CustomCircleImage avatarImage;

  public final ImageView qrcodeImage;

  public final LinearLayout infoLayout;

  public final TextView nameText;

  public final TextView hospitalText;

  public final TextView departmentText;

  public final TextView titleText;

  public final TextView tipText;
  /**
   * Found by id after the arguments are stored. A missing id leaves the field null, and ivQrCode
   * needs an ImageView or construction fails with a ClassCastException.
   */
  public final android.widget.TextView tvTip;
  public final android.view.View btnShare;
  public final android.widget.ImageView ivQrCode;

  public QrCodeViewModel mViewModel;

  public LoginStaffOrganizationUnit mOrganizationUnit;

  public Provider mProvider;

  public FragmentWechatQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCircleImage avatarImage, ImageView qrcodeImage, LinearLayout infoLayout, TextView nameText,
      TextView hospitalText, TextView departmentText, TextView titleText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.qrcodeImage = qrcodeImage;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.hospitalText = hospitalText;
    this.departmentText = departmentText;
    this.titleText = titleText;
    this.tipText = tipText;
    this.tvTip = _root.findViewById(com.aldenex.medical.provider.R.id.tv_tip);
    this.btnShare = _root.findViewById(com.aldenex.medical.provider.R.id.btn_share);
    this.ivQrCode = _root.findViewById(com.aldenex.medical.provider.R.id.iv_qr_code);
  }

  public abstract void setViewModel(QrCodeViewModel viewModel);

  public abstract void setOrganizationUnit(LoginStaffOrganizationUnit organizationUnit);

  public abstract void setProvider(Provider provider);

  /**
   * Returns mProvider as stored, which is null until a value is written.
   */
  public Provider getProvider() {
    return mProvider;
  }
}
