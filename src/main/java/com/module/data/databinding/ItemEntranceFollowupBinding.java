/*
 * Base binding for an entrance item layout. It holds the bound ItemEntrance in mEntrance, plus the
 * icon and red-dot views that the concrete binding passes to this constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.entrance.ItemEntrance;

public abstract class ItemEntranceFollowupBinding extends ViewDataBinding {
  public ItemEntrance mEntrance;

  public final AppCompatImageView iconView;

  public final ImageView redDotView;

  /**
   * localFieldCount is the number of observable slots that a subclass may register.
   */
  public ItemEntranceFollowupBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView iconView, ImageView redDotView) {
    super(bindingComponent, root, localFieldCount);
    this.iconView = iconView;
    this.redDotView = redDotView;
  }

  public ItemEntrance getEntrance() {
    return mEntrance;
  }
}
