/*
 * Abstract binding for a bar with a first and a second segment. The constructor keeps the text
 * view and unread-count view of each segment and looks up the two tab views itself. The bindable
 * view model is set through the subclass's setViewModel and read back with getViewModel.
 */
package com.module.common.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.common.view_model.StdLayoutSegmentTabViewModel;

/**
 * Views and variables of the layout that StdLayoutSegmentTabBindingImpl binds.
 */
public abstract class StdLayoutSegmentTabBinding extends ViewDataBinding {
  public final android.view.View firstTab;
  public final android.view.View secondTab;
    public final AppCompatTextView segmentTextFirst;
    public final TextView unreadCountFirst;
    public final AppCompatTextView segmentTextSecond;
    public final TextView unreadCountSecond;

    @Bindable
    protected StdLayoutSegmentTabViewModel mViewModel;

    public StdLayoutSegmentTabBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView segmentTextFirst
        , TextView unreadCountFirst
        , AppCompatTextView segmentTextSecond
        , TextView unreadCountSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.segmentTextFirst = segmentTextFirst;
        this.unreadCountFirst = unreadCountFirst;
        this.segmentTextSecond = segmentTextSecond;
        this.unreadCountSecond = unreadCountSecond;
        // Unlike the other views, these two are found by id on the root after super().
        // findViewById returns null when the inflated layout has no such id, so the fields are
        // null in that case.
        this.firstTab = _root.findViewById(com.module.common.ui.R.id.first_tab);
        this.secondTab = _root.findViewById(com.module.common.ui.R.id.second_tab);
  }

    public abstract void setViewModel(StdLayoutSegmentTabViewModel viewModel);

    public StdLayoutSegmentTabViewModel getViewModel() {
        return mViewModel;
    }
}
