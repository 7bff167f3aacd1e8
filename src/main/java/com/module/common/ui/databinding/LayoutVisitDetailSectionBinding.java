package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A section of a visit detail: its title, its list and the text shown when the list is empty.
 */
public abstract class LayoutVisitDetailSectionBinding extends ViewDataBinding {
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final TextView emptyText;

    @Bindable
    protected boolean mEmpty;

    public LayoutVisitDetailSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText, RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setEmpty(boolean empty);

    public boolean isEmpty() {
        return mEmpty;
    }
}
