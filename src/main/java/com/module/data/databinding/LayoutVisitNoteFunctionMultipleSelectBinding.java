/*
 * Exposes the RecyclerView of a multiple-choice visit note field. It declares no bindable values,
 * so nothing here fills the list; any adapter or items have to be set on recyclerView directly.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A multiple-choice visit note field: the list of its options.
 */
public abstract class LayoutVisitNoteFunctionMultipleSelectBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public LayoutVisitNoteFunctionMultipleSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
