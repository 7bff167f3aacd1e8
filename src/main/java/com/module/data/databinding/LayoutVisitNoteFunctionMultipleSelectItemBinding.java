/*
 * Declares the text view of one option row of a multiple-choice field and the option object bound
 * to it. The concrete subclass writes the option's item text into itemText when the item changes.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.visit.visit_note_manage.ItemVisitNoteSelect;

/**
 * One option of a multiple-choice visit note field.
 */
public abstract class LayoutVisitNoteFunctionMultipleSelectItemBinding extends ViewDataBinding {
    public final TextView itemText;

    /**
     * May be null; the subclass then leaves itemText as it was.
     */
    @Bindable
    protected ItemVisitNoteSelect mItem;

    public LayoutVisitNoteFunctionMultipleSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemText = itemText;
    }

    public abstract void setItem(ItemVisitNoteSelect item);

    public ItemVisitNoteSelect getItem() {
        return mItem;
    }
}
