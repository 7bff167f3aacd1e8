/*
 * Abstract binding for the mark-offline dialog, holding its content layout, action button and
 * title text along with the bindable mMarkOffline flag that the subclass writes into its check
 * box.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMarkOfflineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final TextView titleText;

  /**
   * May be null; the subclass binds null as unchecked.
   */
  @Bindable
  public Boolean mMarkOffline;

  public DialogMarkOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, Button actionButton, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.actionButton = actionButton;
    this.titleText = titleText;
  }
}
