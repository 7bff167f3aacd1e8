/*
 * Declares the three views with ids in fragment_report_detail.xml and its two bindable variables,
 * a ReportDetailViewModel and an untyped item. The setters are abstract so that
 * FragmentReportDetailBindingImpl can mark its dirty bits. The getters return the stored fields,
 * which are null until set.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.ui.report.ReportDetailViewModel;

/**
 * Views and variables of fragment_report_detail.xml that its callers use.
 */
public abstract class FragmentReportDetailBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout cloudImageEntry;
    public final LinearLayout reportFileEntry;

    @Bindable
    protected ReportDetailViewModel mViewModel;

    /**
     * The item is typed Object, so any value is accepted and callers must cast what getItem
     * returns.
     */
    @Bindable
    protected Object mItem;

    /**
     * The three views come from the subclass's binding slots 1 to 3.
     */
    public FragmentReportDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, LinearLayout cloudImageEntry, LinearLayout reportFileEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.cloudImageEntry = cloudImageEntry;
        this.reportFileEntry = reportFileEntry;
    }

    public abstract void setViewModel(ReportDetailViewModel viewModel);

    public ReportDetailViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setItem(Object item);

    public Object getItem() {
        return mItem;
    }
}
