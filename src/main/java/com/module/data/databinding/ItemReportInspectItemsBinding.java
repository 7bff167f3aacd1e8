/*
 * Declares the view references and bound item for one inspection report row: a project text, a
 * container framed by start, middle and end dividers, and the item that fills them.
 * ItemReportInspectItemsBindingImpl takes these views from the inflated layout and writes the
 * item's values into them.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.report.ItemReportInspectItem;

public abstract class ItemReportInspectItemsBinding extends ViewDataBinding {

    public ItemReportInspectItem mItem;
    public final TextView tvProject;
    public final FrameLayout frameContainer;
    public final View viewEndDivider;
    public final View viewMiddleDivider;
    public final View viewStartDivider;

    public ItemReportInspectItemsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvProject
        , FrameLayout frameContainer
        , View viewEndDivider
        , View viewMiddleDivider
        , View viewStartDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvProject = tvProject;
        this.frameContainer = frameContainer;
        this.viewEndDivider = viewEndDivider;
        this.viewMiddleDivider = viewMiddleDivider;
        this.viewStartDivider = viewStartDivider;
    }

    /**
     * Returns the item last passed to setItem, or null before any item is bound.
     */
    public ItemReportInspectItem getItem() {
        return mItem;
    }
}
