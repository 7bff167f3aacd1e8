/*
 * Declares the private tag type row's recycler view and its check, edit and delete controls, each
 * present as both a button and a view. It also declares two bindable ItemBaseTagType variables,
 * tagType and item. The subclass supplies the setters and the view casts, and the getters return
 * the stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.tag.ItemBaseTagType;

/**
 * Views and variables of item_provider_private_tag_type.xml that its callers use.
 */
public abstract class ItemProviderPrivateTagTypeBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView checkButton;
    /**
     * The edit controls are EditText, unlike the other controls, which are TextView.
     */
    public final EditText editButton;
    public final TextView deleteButton;
    public final TextView checkView;
    public final EditText editView;
    public final TextView deleteView;

    /**
     * The subclass reads this field for the tag group's name text.
     */
    @Bindable
    protected ItemBaseTagType mTagType;

    @Bindable
    protected ItemBaseTagType mItem;

    public ItemProviderPrivateTagTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView checkButton, EditText editButton, TextView deleteButton, TextView checkView, EditText editView, TextView deleteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.checkButton = checkButton;
        this.editButton = editButton;
        this.deleteButton = deleteButton;
        this.checkView = checkView;
        this.editView = editView;
        this.deleteView = deleteView;
    }

    public abstract void setTagType(ItemBaseTagType tagType);

    public ItemBaseTagType getTagType() {
        return mTagType;
    }

    public abstract void setItem(ItemBaseTagType item);

    public ItemBaseTagType getItem() {
        return mItem;
    }
}
