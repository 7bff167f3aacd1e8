/*
 * Declares the two views of a single-choice row, the name text and the check image, and holds the
 * selector being displayed. The subclass finds the views and passes them to the constructor.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemRecyclerSelector;

public abstract class ItemRecyclerSelectorSingleBinding extends ViewDataBinding {
    /**
     * mItem has the com.module.data.model type, while mSelector uses the base type that is
     * imported.
     */
    @Bindable
    protected com.module.data.model.ItemRecyclerSelector mItem;
  public final AppCompatImageView checkImage;
  /**
   * Assigned by the subclass's setSelector and read by its executeBindings.
   */
  public ItemRecyclerSelector mSelector;

  public final TextView displayNameText;

  public ItemRecyclerSelectorSingleBinding(Object bindingComponent, View root, int localFieldCount
      ,TextView displayNameText
      ,AppCompatImageView checkImage      ) {
    super(bindingComponent, root, localFieldCount);
    this.displayNameText = displayNameText;
    this.checkImage = checkImage;
  }

  public ItemRecyclerSelector getSelector() {
    return mSelector;
  }

  public com.module.data.model.ItemRecyclerSelector getItem() {
    return mItem;
  }
}
