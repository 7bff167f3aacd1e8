/*
 * Declares the views of an order-group layout (title, divider, arrow, info area, remark, project
 * and transfer sections, name texts) and its bindable ItemSaleOrderGroup variable; a subclass
 * passes the inflated views to the constructor, which stores each one in a final field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemSaleOrderGroup;

public abstract class ItemProviderConvenientVisitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final View departmentDivider;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView instructionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout projectLayout;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout transferLayout;

  @NonNull
  public final TextView titleText;

  /**
   * mOrder holds the layout variable; getOrder returns the last stored value, which may be null.
   */
  @Bindable
  public ItemSaleOrderGroup mOrder;

  /**
   * The argument order differs from the field order, so callers must pass views in exactly this
   * sequence; _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public ItemProviderConvenientVisitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, View departmentDivider, ImageView arrowIcon,
      LinearLayout infoLayout, TextView remarkText, RelativeLayout projectLayout,
      RelativeLayout transferLayout, TextView instructionText, TextView displayNameText,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.departmentDivider = departmentDivider;
    this.arrowIcon = arrowIcon;
    this.infoLayout = infoLayout;
    this.remarkText = remarkText;
    this.projectLayout = projectLayout;
    this.transferLayout = transferLayout;
    this.instructionText = instructionText;
    this.displayNameText = displayNameText;
    this.nameText = nameText;
  }

  @Nullable
  public ItemSaleOrderGroup getOrder() {
    return mOrder;
  }
}
