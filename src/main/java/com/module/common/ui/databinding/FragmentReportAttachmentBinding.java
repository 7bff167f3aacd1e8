/*
 * Declares the abstract binding for the report attachment layout: it holds a PhotoView and a
 * TextView handed in by a subclass constructor, plus a bindable ReportDetailViewModel whose setter
 * a subclass must supply.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.module.common.ui.report.ReportDetailViewModel;

public abstract class FragmentReportAttachmentBinding extends ViewDataBinding {

    @NonNull
    public final PhotoView photoView;

    @NonNull
    public final TextView textView;

    @Bindable
    public ReportDetailViewModel mViewModel;

    /**
     * The local field count goes unchanged to ViewDataBinding, and both views are stored exactly
     * as given.
     */
    public FragmentReportAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           PhotoView photoView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.textView = textView;
    }

    public abstract void setViewModel(@Nullable ReportDetailViewModel viewModel);

}
