/*
 * Holds the views for one provider entry in a schedule list, as an abstract data-binding base
 * class. The constructor stores two heading labels, a Flexbox tag area, a divider, a round avatar,
 * a details layout, an actions layout and eight value labels. The provider sits in a public field
 * read through getProvider; no property here is marked Bindable.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.module.customview.CustomCircleImage;
import com.module.data.model.provider.ItemProvider;

public abstract class ItemScheduleProviderBinding extends ViewDataBinding {
  public final TextView firstLabel;

  public final TextView secondLabel;

  /**
   * FlexboxLayout wraps its children onto new lines when a row is full, so any number of tags fits
   * without horizontal scrolling.
   */
  public final FlexboxLayout tagsLayout;

  public final View divider;

  public final CustomCircleImage avatar;

  public final LinearLayout detailsLayout;

  public final LinearLayout actionsLayout;

  /**
   * The value labels keep to the constructor's argument order, first through eighth.
   */
  public final TextView firstValueLabel;

  public final TextView secondValueLabel;

  public final TextView thirdValueLabel;

  public final TextView fourthValueLabel;

  public final TextView fifthValueLabel;

  public final TextView sixthValueLabel;

  public final TextView seventhValueLabel;

  public final TextView eighthValueLabel;

  /**
   * Null until assigned; getProvider returns it as it stands.
   */
  public ItemProvider mProvider;

  public ItemScheduleProviderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstLabel, TextView secondLabel, FlexboxLayout tagsLayout, View divider,
      CustomCircleImage avatar, LinearLayout detailsLayout, LinearLayout actionsLayout,
      TextView firstValueLabel, TextView secondValueLabel, TextView thirdValueLabel,
      TextView fourthValueLabel, TextView fifthValueLabel, TextView sixthValueLabel,
      TextView seventhValueLabel, TextView eighthValueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.tagsLayout = tagsLayout;
    this.divider = divider;
    this.avatar = avatar;
    this.detailsLayout = detailsLayout;
    this.actionsLayout = actionsLayout;
    this.firstValueLabel = firstValueLabel;
    this.secondValueLabel = secondValueLabel;
    this.thirdValueLabel = thirdValueLabel;
    this.fourthValueLabel = fourthValueLabel;
    this.fifthValueLabel = fifthValueLabel;
    this.sixthValueLabel = sixthValueLabel;
    this.seventhValueLabel = seventhValueLabel;
    this.eighthValueLabel = eighthValueLabel;
  }

  public ItemProvider getProvider() {
    return mProvider;
  }
}
