/*
 * Abstract binding base for a record section: a title, a list, an empty-state label and an
 * included sugar-file detail binding, plus the four variables the concrete binding reads to set
 * their text and visibility.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.sugar_file.SugarFileBean;

public abstract class LayoutHisParentMedicalRecordBinding extends ViewDataBinding {

    public boolean mIsEmpty;
    public String mTitle;
    public SugarFileBean mSugarFile;
    public boolean mExpanded;
    /**
     * Child binding of the included detail layout; the concrete binding passes the sugar file to
     * it and runs its bindings.
     */
    public final LayoutHealthRecordSugarFileDetail2Binding sugarFileDetailBinding;
    public final RecyclerView recyclerView;
    public final TextView emptyView;
    public final TextView titleView;

    public LayoutHisParentMedicalRecordBinding(Object bindingComponent, View root,
                                               int localFieldCount, LayoutHealthRecordSugarFileDetail2Binding sugarFileDetailBinding,
                                               RecyclerView recyclerView, TextView emptyView, TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.sugarFileDetailBinding = sugarFileDetailBinding;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.titleView = titleView;
    }
}
