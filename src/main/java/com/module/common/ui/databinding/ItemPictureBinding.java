/*
 * Base binding for a picture item layout that exposes a bindable ItemPicture and declares no view
 * fields.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.model.ItemPicture;

public abstract class ItemPictureBinding extends ViewDataBinding {

  @Bindable
  public ItemPicture picture;

  public ItemPictureBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
