/*
 * Abstract binding for a tag type section with two RecyclerViews, recyclerView and tagRecycler,
 * and two bindable variables of the same type, item and tagType. Subclasses implement both
 * setters. ItemPatientTagLabelBindingImpl writes only the tag type's name into a header text view
 * and leaves both lists for callers to fill.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.tag.ItemBaseTagType;

/**
 * Views and variables of item_patient_tag_label.xml that its callers use.
 */
public abstract class ItemPatientTagLabelBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView tagRecycler;

    @Bindable
    protected ItemBaseTagType mItem;

    @Bindable
    protected ItemBaseTagType mTagType;

    public ItemPatientTagLabelBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView tagRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tagRecycler = tagRecycler;
    }

    public abstract void setItem(ItemBaseTagType item);

    public ItemBaseTagType getItem() {
        return mItem;
    }

    public abstract void setTagType(ItemBaseTagType tagType);

    public ItemBaseTagType getTagType() {
        return mTagType;
    }
}
