/*
 * Base for a tag group row. It holds the RecyclerView passed in by its subclass and the
 * ItemWechatGroupTag item, which getItemWechatGroupTag returns as last assigned by the subclass
 * setter.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemWechatGroupTag;

public abstract class ItemWechatGroupTagBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public com.module.data.model.patient.tag.ItemWechatGroupTag item;

    public ItemWechatGroupTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public ItemWechatGroupTag getItemWechatGroupTag() {
        return item;
    }
}
