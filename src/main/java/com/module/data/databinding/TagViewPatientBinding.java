/*
 * Holds three bindable tag variables of the same type, item, baseTag and tag, for a tag chip
 * layout that exposes no views. The setters are abstract so the Impl can mark dirty bits. The
 * getters return the stored tag, or null until set.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.tag.ItemBaseTag;

/**
 * Views and variables of tag_view_patient.xml that its callers use.
 */
public abstract class TagViewPatientBinding extends ViewDataBinding {
    @Bindable
    protected ItemBaseTag mItem;

    @Bindable
    protected ItemBaseTag mBaseTag;

    @Bindable
    protected ItemBaseTag mTag;

    public TagViewPatientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(ItemBaseTag item);

    public ItemBaseTag getItem() {
        return mItem;
    }

    public abstract void setBaseTag(ItemBaseTag baseTag);

    public ItemBaseTag getBaseTag() {
        return mBaseTag;
    }

    public abstract void setTag(ItemBaseTag tag);

    public ItemBaseTag getTag() {
        return mTag;
    }
}
