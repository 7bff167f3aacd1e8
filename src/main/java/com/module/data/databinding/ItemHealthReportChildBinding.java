/*
 * Declares the binding for a physical examination child row. It exposes an image, a title text, a
 * value text and a divider view passed in by a subclass, and keeps the bound item in the Bindable
 * field mItem returned by getItem, apart from the examination field. A second divider is looked up
 * by id in the root during construction, so it is null when the layout has no view with that id.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.data_platform.ItemHealthPhysicalExamination;

public abstract class ItemHealthReportChildBinding extends ViewDataBinding {
    @Bindable
    protected com.module.data.model.data_platform.ItemHealthPhysicalExamination mItem;
  public ItemHealthPhysicalExamination examination;
  public final View dividerOne;
  public final ImageView imageView;
  public final TextView titleView;
  public final TextView valueView;
  public final android.view.View divider;

  public ItemHealthReportChildBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerOne, ImageView imageView, TextView titleView, TextView valueView)  {
        super(_bindingComponent, _root, _localFieldCount);
            this.dividerOne = dividerOne;
            this.imageView = imageView;
            this.titleView = titleView;
            this.valueView = valueView;
            this.divider = _root.findViewById(com.module.data.R.id.divider);
  }

  public com.module.data.model.data_platform.ItemHealthPhysicalExamination getItem() {
    return mItem;
  }
}
