/*
 * Base binding for the points detail header: it holds the points string and declares setPoints,
 * which the implementation uses to store it and schedule a rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProviderPointsDetailHeaderBinding extends ViewDataBinding {

    public String mPoints;

  public ProviderPointsDetailHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPoints(String points);
}
