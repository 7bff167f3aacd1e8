package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of item_short_video.xml that its callers use.
 */
public abstract class ItemShortVideoBinding extends ViewDataBinding {
    public ItemShortVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
