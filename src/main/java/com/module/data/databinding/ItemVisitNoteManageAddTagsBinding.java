/*
 * Declares the binding for one tag row: the label view taken from the inflated layout and the
 * bound tag item. The generated subclass supplies setItem, which stores mItem and schedules a
 * rebind, while getItem only reads back the stored value.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemVisitNoteManageAddTags;

/**
 * Views and variables of item_visit_note_manage_add_tags.xml that its callers use.
 */
public abstract class ItemVisitNoteManageAddTagsBinding extends ViewDataBinding {
    public final TextView tagLabel;

    @Bindable
    protected ItemVisitNoteManageAddTags mItem;

    public ItemVisitNoteManageAddTagsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tagLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagLabel = tagLabel;
    }

    public abstract void setItem(ItemVisitNoteManageAddTags item);

    public ItemVisitNoteManageAddTags getItem() {
        return mItem;
    }
}
