/*
 * Base type for the tag item binding: it keeps the bound ItemBaseTag in a public field and returns
 * it from getTag, while a subclass writes the field and pushes it into the views.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemBaseTag;

public abstract class ItemProviderCommonTagBinding extends ViewDataBinding {

    // variables
    public ItemBaseTag tag;


    public ItemProviderCommonTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ItemBaseTag getTag() {
        return tag;
    }

}
