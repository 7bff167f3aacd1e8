/*
 * Abstract data-binding holder for a form made of a submit button, two text inputs, a close icon,
 * a captcha text view, a title and a divider line, all handed in by a concrete subclass. It also
 * has a public view-model field with an abstract setter.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.account.login.wechat.BindWeChatViewModel;
import com.module.customview.CaptchaTextView;

public abstract class FragmentBindWechatBinding extends ViewDataBinding {

  @NonNull
  public final Button btnSmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText mobielBind;

  @NonNull
  public final CaptchaTextView tvCode;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  public BindWeChatViewModel mVm;

  public FragmentBindWechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSmit, EditText etCode, ImageView ivClose, EditText mobielBind, CaptchaTextView tvCode,
      TextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSmit = btnSmit;
    this.etCode = etCode;
    this.ivClose = ivClose;
    this.mobielBind = mobielBind;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  public abstract void setVm(@Nullable BindWeChatViewModel vm);
}
