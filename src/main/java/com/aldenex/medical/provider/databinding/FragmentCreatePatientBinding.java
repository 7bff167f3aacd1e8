/*
 * Binds the create-patient form layout to Java fields. The caller passes seven views into the
 * constructor, and the constructor looks up nine more under the root by id. Subclasses supply the
 * setters that push identity, full name, phone and CreatePatientViewModel values into the layout.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.customview.CaptchaTextView;
import com.module.customview.std.KeyValueLayout;
import com.aldenex.medical.provider.patient.search.CreatePatientViewModel;

public abstract class FragmentCreatePatientBinding extends ViewDataBinding {
    @Bindable
    protected String mIdentity;
    @Bindable
    protected String mFullName;
    @Bindable
    protected String mPhone;
    @Bindable
    protected String mVerifyCode;
  public final CaptchaTextView captchaView;

  public final KeyValueLayout genderItem;

  public final KeyValueLayout idItem;

  public final KeyValueLayout nameItem;

  public final KeyValueLayout phoneItem;

  public final TextView titleView;

  public CreatePatientViewModel mViewModel;

  public final LinearLayout formContainer;
  public final android.view.View fullNameLayout;
  public final android.view.View identityLayout;
  public final android.view.View phoneLayout;
  public final android.view.View submitButton;
  public final android.widget.TextView fullNameTitle;
  public final android.widget.TextView identityTitle;
  public final android.widget.TextView phoneTitle;
  public final android.widget.TextView verifyCodeTitle;

  public FragmentCreatePatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, KeyValueLayout nameItem, KeyValueLayout phoneItem, KeyValueLayout idItem,
      KeyValueLayout genderItem, LinearLayout formContainer, CaptchaTextView captchaView) {
    // The base ViewDataBinding is built first, as Java requires, and it receives the root and the
    // local field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.nameItem = nameItem;
    this.phoneItem = phoneItem;
    this.idItem = idItem;
    this.genderItem = genderItem;
    this.formContainer = formContainer;
    this.captchaView = captchaView;
    // findViewById searches _root and its descendants and returns null when no view carries the
    // id, so any of these nine fields can be null in a layout that lacks the id.
    this.fullNameLayout = _root.findViewById(com.aldenex.medical.provider.R.id.full_name_layout);
    this.identityLayout = _root.findViewById(com.aldenex.medical.provider.R.id.identity_layout);
    this.phoneLayout = _root.findViewById(com.aldenex.medical.provider.R.id.phone_layout);
    this.submitButton = _root.findViewById(com.aldenex.medical.provider.R.id.submit_button);
    // These four fields are typed as TextView, so the generic findViewById result is cast on
    // assignment. A view of another type under one of these ids throws ClassCastException when the
    // binding is created.
    this.fullNameTitle = _root.findViewById(com.aldenex.medical.provider.R.id.full_name_title);
    this.identityTitle = _root.findViewById(com.aldenex.medical.provider.R.id.identity_title);
    this.phoneTitle = _root.findViewById(com.aldenex.medical.provider.R.id.phone_title);
    this.verifyCodeTitle = _root.findViewById(com.aldenex.medical.provider.R.id.verify_code_title);
  }

  public abstract void setViewModel(CreatePatientViewModel viewModel);

  public String getIdentity() {
    return mIdentity;
  }

  public abstract void setIdentity(String identity);

  public String getFullName() {
    return mFullName;
  }

  public abstract void setFullName(String fullName);

  public String getPhone() {
    return mPhone;
  }

  public abstract void setPhone(String phone);

  /**
   * Returns whatever a subclass last stored in mVerifyCode, or null before that.
   */
  public String getVerifyCode() {
    return mVerifyCode;
  }
}
