/*
 * Abstract binding base for the pop-up menu layout that hands callers the MaxHeightRecyclerView.
 * It stores four variables typed as plain Object, so any value compiles at the call site and the
 * subclass decides at bind time which types it acts on. Setters are abstract so the subclass can
 * mark a dirty bit for each variable; getters return the stored values.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.view.MaxHeightRecyclerView;

/**
 * Views and variables of layout_list_pop_menu.xml that its callers use.
 */
public abstract class LayoutListPopMenuBinding extends ViewDataBinding {
    public final MaxHeightRecyclerView recyclerView;

    @Bindable
    protected Object mMargin;

    @Bindable
    protected Object mOffset;

    @Bindable
    protected Object mShowOnTop;

    @Bindable
    protected Object mFullWidth;

    public LayoutListPopMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, MaxHeightRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setMargin(Object margin);

    public Object getMargin() {
        return mMargin;
    }

    public abstract void setOffset(Object offset);

    public Object getOffset() {
        return mOffset;
    }

    public abstract void setShowOnTop(Object showOnTop);

    public Object getShowOnTop() {
        return mShowOnTop;
    }

    public abstract void setFullWidth(Object fullWidth);

    public Object getFullWidth() {
        return mFullWidth;
    }
}
