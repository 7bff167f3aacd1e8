package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The medical record block of a hospital visit.
 */
public abstract class LayoutHisVisitDetailMedicalRecordBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public boolean mIsEmpty;

    public String mTitle;

    public LayoutHisVisitDetailMedicalRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /** An empty record hides its list. */
    public abstract void setIsEmpty(boolean isEmpty);

    /** The block's title, set by the page that includes it. */
    public abstract void setTitle(String title);
}
