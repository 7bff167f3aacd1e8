/*
 * Declares the view binding for the login screen. It holds a final reference to each view of the
 * layout, including bindings for the included input, title and loading layouts. It also holds
 * mutable variables for the title config, the selected organization and department, the login mode
 * and the login config. The constructor passes the root view and field count to ViewDataBinding
 * and then stores every view reference. The variables are set through abstract setters that
 * subclasses implement, and only the organization and department have getters.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.base.TitleConfig;
import com.module.common.ui.databinding.LayoutTitleCustomBinding;
import com.module.common.ui.databinding.LoadingLayoutBinding;
import com.module.common.ui.databinding.StdLayoutEditBottomLineBinding;
import com.module.customview.CaptchaTextView;
import com.module.data.model.login.Login;
import com.module.data.model.login.LoginConfig;
import com.aldenex.medical.provider.login.activity.LoginActivity;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * These m-prefixed variable fields back the abstract setters below; they are public, so callers
   * can also read them directly.
   */
  public TitleConfig mTitleConfig;

  public Login.Organize mOrganize;

  public Login.Department mDepartment;

  /**
   * Typed by the LoginMode type nested in LoginActivity.
   */
  public LoginActivity.LoginMode mLoginMode;

  public LoginConfig mLoginConfig;

  public final RelativeLayout accountLayout;

  public final TextView agreementText;

  /**
   * The account, password and verify-code inputs all share the edit-with-bottom-line layout
   * binding type, so each one is reached through its own binding rather than a plain view.
   */
  public final StdLayoutEditBottomLineBinding accountInput;

  public final RelativeLayout captchaLayout;

  public final ImageView clearAccountImage;

  /**
   * The title and loading areas are bindings of included layouts, not single views.
   */
  public final LayoutTitleCustomBinding titleLayout;

  public final LoadingLayoutBinding loadingLayout;

  public final Button loginButton;

  public final Button codeLoginButton;

  public final ImageView logoImage;

  public final Button passwordLoginButton;

  public final Button registerButton;

  public final LinearLayout modeLayout;

  public final StdLayoutEditBottomLineBinding passwordInput;

  public final ImageView passwordToggleImage;

  public final Button switchModeButton;

  public final StdLayoutEditBottomLineBinding verifyCodeInput;

  public final ImageView agreementCheckImage;

  public final RelativeLayout organizeLayout;

  public final TextView organizeText;

  public final RelativeLayout departmentLayout;

  public final TextView departmentText;

  public final TextView forgetPasswordText;

  /**
   * A plain text field used next to the custom CaptchaTextView declared below.
   */
  public final EditText captchaEdit;

  public final RelativeLayout verifyCodeLayout;

  public final TextView privacyText;

  public final CaptchaTextView captchaView;

  public final TextView protocolText;

  public final TextView tipText;

  public final TextView versionText;

  /**
   * Each view argument is stored unchanged in the final field of the same name. Several arguments
   * share a type, such as the five Buttons, so passing them in the wrong order would bind the
   * wrong view without any compile error.
   */
  public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout accountLayout, TextView agreementText,
      StdLayoutEditBottomLineBinding accountInput, RelativeLayout captchaLayout,
      ImageView clearAccountImage, LayoutTitleCustomBinding titleLayout,
      LoadingLayoutBinding loadingLayout, Button loginButton, Button codeLoginButton,
      ImageView logoImage, Button passwordLoginButton, Button registerButton,
      LinearLayout modeLayout, StdLayoutEditBottomLineBinding passwordInput,
      ImageView passwordToggleImage, Button switchModeButton,
      StdLayoutEditBottomLineBinding verifyCodeInput, ImageView agreementCheckImage,
      RelativeLayout organizeLayout, TextView organizeText, RelativeLayout departmentLayout,
      TextView departmentText, TextView forgetPasswordText, EditText captchaEdit,
      RelativeLayout verifyCodeLayout, TextView privacyText, CaptchaTextView captchaView,
      TextView protocolText, TextView tipText, TextView versionText) {
    // The superclass receives the binding component, the root view and the count of local fields
    // before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountLayout = accountLayout;
    this.agreementText = agreementText;
    this.accountInput = accountInput;
    this.captchaLayout = captchaLayout;
    this.clearAccountImage = clearAccountImage;
    this.titleLayout = titleLayout;
    this.loadingLayout = loadingLayout;
    this.loginButton = loginButton;
    this.codeLoginButton = codeLoginButton;
    this.logoImage = logoImage;
    this.passwordLoginButton = passwordLoginButton;
    this.registerButton = registerButton;
    this.modeLayout = modeLayout;
    this.passwordInput = passwordInput;
    this.passwordToggleImage = passwordToggleImage;
    this.switchModeButton = switchModeButton;
    this.verifyCodeInput = verifyCodeInput;
    this.agreementCheckImage = agreementCheckImage;
    this.organizeLayout = organizeLayout;
    this.organizeText = organizeText;
    this.departmentLayout = departmentLayout;
    this.departmentText = departmentText;
    this.forgetPasswordText = forgetPasswordText;
    this.captchaEdit = captchaEdit;
    this.verifyCodeLayout = verifyCodeLayout;
    this.privacyText = privacyText;
    this.captchaView = captchaView;
    this.protocolText = protocolText;
    this.tipText = tipText;
    this.versionText = versionText;
  }

  /**
   * Returns the stored field as it stands, which is null until the setter has assigned a value.
   */
  public Login.Department getDepartment() {
    return mDepartment;
  }

  public Login.Organize getOrganize() {
    return mOrganize;
  }

  /**
   * How a set value reaches the views is left to the implementing subclass.
   */
  public abstract void setTitleConfig(TitleConfig titleConfig);

  public abstract void setDepartment(Login.Department department);

  public abstract void setLoginConfig(LoginConfig loginConfig);

  public abstract void setLoginMode(LoginActivity.LoginMode loginMode);

  public abstract void setOrganize(Login.Organize organize);
}
