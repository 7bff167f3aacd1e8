/*
 * Base binding for a body part row that holds the bodyPart variable and passes the observed field
 * count on to ViewDataBinding.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.guide.ItemBodyPart;

public abstract class ItemBodyPartBinding extends ViewDataBinding {
  // variables
  public ItemBodyPart bodyPart;

    public ItemBodyPartBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
