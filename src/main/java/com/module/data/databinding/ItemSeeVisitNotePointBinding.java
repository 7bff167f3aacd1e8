/*
 * Declares a visit note point row. selectLayout holds the binding of an included multiple-select
 * layout, and mItem holds the ItemCheckVisitNotePoint that the subclass's setItem fills. getItem
 * returns the last value set, or null before any call.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemCheckVisitNotePoint;

/**
 * Views and variables of item_see_visit_note_point.xml that its callers use.
 */
public abstract class ItemSeeVisitNotePointBinding extends ViewDataBinding {
    public final LayoutVisitNoteFunctionMultipleSelectBinding selectLayout;

    @Bindable
    protected ItemCheckVisitNotePoint mItem;

    public ItemSeeVisitNotePointBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutVisitNoteFunctionMultipleSelectBinding selectLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.selectLayout = selectLayout;
    }

    public abstract void setItem(ItemCheckVisitNotePoint item);

    public ItemCheckVisitNotePoint getItem() {
        return mItem;
    }
}
