/*
 * Holds the views and the bindable ItemBaseTagType of a tag-type row. Five views are passed in by
 * the subclass, and two more, recyclerView and checkView, are looked up on the root by id in the
 * constructor. setTagType is abstract so the subclass handles rebinding; getTagType returns the
 * stored field.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.tag.ItemBaseTagType;

/**
 * Views and variables of the layout that ItemPublicTagTypeBindingImpl binds.
 */
public abstract class ItemPublicTagTypeBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final android.view.View checkView;
    public final RecyclerView rvTags;
    public final TextView creatorView;
    public final TextView nameView;
    public final TextView levelView;
    public final TextView checkButton;

    @Bindable
    protected ItemBaseTagType tagType;

    public ItemPublicTagTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvTags
        , TextView creatorView
        , TextView nameView
        , TextView levelView
        , TextView checkButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTags = rvTags;
        this.creatorView = creatorView;
        this.nameView = nameView;
        this.levelView = levelView;
        this.checkButton = checkButton;
        // findViewById searches the root's view tree and returns null when no view has that id, so
        // either of these two fields can be null.
        this.recyclerView = _root.findViewById(com.module.data.R.id.recycler_view);
        this.checkView = _root.findViewById(com.module.data.R.id.check_view);
  }

    public abstract void setTagType(ItemBaseTagType tagType);

    public ItemBaseTagType getTagType() {
        return tagType;
    }
}
