/*
 * Abstract binding for one point in a visit note's check history. It exposes the nested
 * RecyclerView, the header layout and the revoke button, and holds the bound point plus an expand
 * flag. Both are bindable, their setters come from the subclass and their getters return the
 * stored values.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.visit.visit_note_manage.ItemCheckHistoryVisitNotePoint;

/**
 * Views and variables of item_visit_note_history_point.xml that its callers use.
 */
public abstract class ItemVisitNoteHistoryPointBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout headerLayout;
    public final TextView revokeButton;

    @Bindable
    protected ItemCheckHistoryVisitNotePoint mItem;

    /**
     * Defaults to false, so the list stays hidden after the first pass until expand is set to
     * true.
     */
    @Bindable
    protected boolean mExpand;

    public ItemVisitNoteHistoryPointBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout headerLayout, TextView revokeButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.revokeButton = revokeButton;
    }

    public abstract void setItem(ItemCheckHistoryVisitNotePoint item);

    public ItemCheckHistoryVisitNotePoint getItem() {
        return mItem;
    }

    /**
     * The implementing class shows or hides recyclerView from this flag.
     */
    public abstract void setExpand(boolean expand);

    public boolean getExpand() {
        return mExpand;
    }
}
