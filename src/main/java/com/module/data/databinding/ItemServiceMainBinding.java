/*
 * Declares the views and values shared by bindings of a service row layout: an icon, a container,
 * a title and a subtitle, plus the service, selected and last values to be bound to them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.provider.ItemService;
import androidx.databinding.Bindable;

public abstract class ItemServiceMainBinding extends ViewDataBinding {
    @Bindable
    protected boolean mLast;

  public final ImageView iconView;

  public final LinearLayout containerLayout;

  public final TextView titleView;

  public final TextView subtitleView;

  public ItemService mService;

  public boolean mSelected;

  public ItemServiceMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, LinearLayout containerLayout, TextView titleView,
      TextView subtitleView) {
    // The caller passes its local field count and the views it found, and this base only stores
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.containerLayout = containerLayout;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
