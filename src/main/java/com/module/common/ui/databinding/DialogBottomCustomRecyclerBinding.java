/*
 * Declares the binding for a layout holding a single MaxHeightRecyclerView, exposing that view and
 * a BottomSelectDialog.Builder variable whose setter subclasses supply.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.ui.dialog.BottomSelectDialog;
import com.module.common.ui.view.MaxHeightRecyclerView;

public abstract class DialogBottomCustomRecyclerBinding extends ViewDataBinding {

    public final MaxHeightRecyclerView recyclerView;

    public BottomSelectDialog.Builder builder;

    /**
     * The recycler arrives already located by the subclass constructor.
     */
    public DialogBottomCustomRecyclerBinding(Object bindingComponent, View rootView, int index, MaxHeightRecyclerView recyclerView) {
        super(bindingComponent, rootView, index);

        this.recyclerView = recyclerView;
    }

    public abstract void setBuilder(BottomSelectDialog.Builder builder);

}
