/*
 * Base type for the tag preview item: it holds a single TextView, nameText, and a public
 * ItemBaseTag field that the subclass writes in setTag and reads during binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemBaseTag;

public abstract class ItemProviderCommonTagPreviewBinding extends ViewDataBinding {

    // variables
    public ItemBaseTag tag;


    @NonNull
    public final TextView nameText;

    public ItemProviderCommonTagPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,TextView nameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
    }

}
