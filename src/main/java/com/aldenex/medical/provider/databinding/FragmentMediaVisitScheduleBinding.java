/*
 * Holds the schedule list view, the title view and the VisitScheduleViewModel variable for the
 * visit schedule layout. It stores what the constructor receives and leaves setting the view
 * model, and the rebind that goes with it, to the subclass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that FragmentMediaVisitScheduleBindingImpl binds.
 */
public abstract class FragmentMediaVisitScheduleBinding extends ViewDataBinding {
    public final androidx.recyclerview.widget.RecyclerView rvSchedule;
    public final android.widget.TextView titleText;

    /**
     * Read by getViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected com.aldenex.medical.provider.schedule.VisitScheduleViewModel mViewModel;

    public FragmentMediaVisitScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvSchedule
        , android.widget.TextView titleText
    ) {
        // Passes the base class the observed-field count chosen by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvSchedule = rvSchedule;
        this.titleText = titleText;
    }

    public abstract void setViewModel(com.aldenex.medical.provider.schedule.VisitScheduleViewModel viewModel);

    public com.aldenex.medical.provider.schedule.VisitScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
