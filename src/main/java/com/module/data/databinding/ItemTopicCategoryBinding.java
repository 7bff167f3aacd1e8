/*
 * Abstract data binding base for the topic category item, keeping its ItemInformation variable in
 * a public field for the implementing subclass.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.base.ItemInformation;

public abstract class ItemTopicCategoryBinding extends ViewDataBinding {
  public ItemInformation information;

  public ItemTopicCategoryBinding(Object bindingComponent, View root, int localFieldCount) {
      super(bindingComponent, root, localFieldCount);

  }
}
