/*
 * Holds two lists, one for procedure orders and one for medications, which the implementing class
 * passes in after mapping; the layout binds no variables, so callers fill the lists through these
 * fields.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The orders of a visit detail: procedure orders and prescriptions.
 */
public abstract class LayoutVisitDetailOrdersBinding extends ViewDataBinding {
    public final RecyclerView procedureRecycler;
    public final RecyclerView medicationRecycler;

    public LayoutVisitDetailOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView procedureRecycler, RecyclerView medicationRecycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.procedureRecycler = procedureRecycler;
        this.medicationRecycler = medicationRecycler;
    }
}
