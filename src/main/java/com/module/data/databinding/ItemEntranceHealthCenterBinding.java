/*
 * Base binding for an entrance item layout. It holds the bound ItemEntrance, returned by
 * getEntrance, and the icon and badge image views supplied through the constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntrance;

public abstract class ItemEntranceHealthCenterBinding extends ViewDataBinding {
  public ItemEntrance mEntrance;

  public final ImageView iconView;

  public final ImageView badgeView;

  public ItemEntranceHealthCenterBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView iconView, ImageView badgeView) {
    // localFieldCount tells ViewDataBinding how many observable slots to allocate.
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.badgeView = badgeView;
  }

  public ItemEntrance getEntrance() {
    return mEntrance;
  }
}
