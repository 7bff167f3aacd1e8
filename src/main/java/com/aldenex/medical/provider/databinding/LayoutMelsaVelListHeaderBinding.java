/*
 * Holds a status label view and the status and show variables; the abstract setters apply those
 * variables to the views.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMelsaVelListHeaderBinding extends ViewDataBinding {
  public final TextView statusTextView;

  public String mStatus;

  public boolean mShow;

  public LayoutMelsaVelListHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView statusTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusTextView = statusTextView;
  }

  public abstract void setStatus(String status);

  public abstract void setShow(boolean show);
}
