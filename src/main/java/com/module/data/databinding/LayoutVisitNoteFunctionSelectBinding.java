/*
 * Holds the two views of the select field layout, an included title binding and the select button,
 * as final fields. The Impl subclass fills them from mapped views and supplies the binding logic.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * A selectable visit note field: its title and the select action.
 */
public abstract class LayoutVisitNoteFunctionSelectBinding extends ViewDataBinding {
    public final LayoutVisitNoteFunctionTitleBinding titleLayout;
    public final TextView selectButton;

    public LayoutVisitNoteFunctionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutVisitNoteFunctionTitleBinding titleLayout, TextView selectButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.selectButton = selectButton;
    }
}
