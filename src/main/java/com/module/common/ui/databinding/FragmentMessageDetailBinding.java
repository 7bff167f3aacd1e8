/*
 * Abstract binding for the message detail fragment. It exposes the content container, footer text
 * and title text and declares the single view-model variable that the concrete binding implements.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.notification.PlatformMessageViewModel;

public abstract class FragmentMessageDetailBinding extends ViewDataBinding {

  /**
   * Layout variable holding the message view model. It is assigned by the subclass's setViewModel.
   */
  public PlatformMessageViewModel viewModel;

  public final LinearLayout contentContainer;

  public final TextView footerText;

  public final TextView titleText;

  /**
   * The subclass supplies the three views from its binding array in this parameter order.
   */
  public FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentContainer, TextView footerText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.footerText = footerText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(
      PlatformMessageViewModel viewModel);
}
