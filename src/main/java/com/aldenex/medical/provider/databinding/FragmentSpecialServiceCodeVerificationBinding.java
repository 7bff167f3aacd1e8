/*
 * Holds the five views of the special-service code verification layout; it declares no bindable
 * variables.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSpecialServiceCodeVerificationBinding extends ViewDataBinding {
  public final Button verifyButton;

  public final View divider;

  public final EditText codeInput;

  public final TextView titleText;

  public final TextView hintText;

  /**
   * Stores each view passed in. There are no setters or dirty bits, so nothing is rebound.
   */
  public FragmentSpecialServiceCodeVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button verifyButton, View divider, EditText codeInput,
      TextView titleText, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verifyButton = verifyButton;
    this.divider = divider;
    this.codeInput = codeInput;
    this.titleText = titleText;
    this.hintText = hintText;
  }
}
