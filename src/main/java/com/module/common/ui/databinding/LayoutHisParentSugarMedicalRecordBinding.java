/*
 * Abstract binding base for a titled list section with an empty-state label; it holds the three
 * views and the isEmpty and title variables that a concrete binding reads when it binds.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutHisParentSugarMedicalRecordBinding extends ViewDataBinding {

    public boolean mIsEmpty;
    public String mTitle;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView emptyView;

    public LayoutHisParentSugarMedicalRecordBinding(Object bindingComponent,
            View root,
            int localFieldCount,
            RecyclerView recyclerView,
            TextView titleView,
            TextView emptyView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.emptyView = emptyView;
    }
}
