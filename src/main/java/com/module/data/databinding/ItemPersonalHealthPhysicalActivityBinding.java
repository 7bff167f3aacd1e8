/*
 * Holds the physical-activity row's duration, duration-unit, kilocalorie and title text views with
 * the bound health item; a subclass passes the views in from the inflated layout and fills in the
 * texts.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.health_management.ItemPersonalHealth;

public abstract class ItemPersonalHealthPhysicalActivityBinding extends ViewDataBinding {
  public final TextView durationText;

  public final TextView durationUnitText;

  public final TextView kcalText;

  public final TextView titleText;

  public ItemPersonalHealth mHealth;

  public ItemPersonalHealthPhysicalActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView durationText, TextView durationUnitText, TextView kcalText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationText = durationText;
    this.durationUnitText = durationUnitText;
    this.kcalText = kcalText;
    this.titleText = titleText;
  }
}
