/*
 * Declares the views and view model variable for a Chinese medication search header, which has a
 * root ConstraintLayout, a search EditText, a clear icon and a title. The subclass supplies the
 * views and implements setViewModel to store the model and rebind.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.medical_order.medication.view_model.SearchMedicationViewModel;

public abstract class LayoutChineseMedicationSearchHeaderBinding extends ViewDataBinding {

    /**
     * The search view model for the header. Implementations set it through setViewModel, and it
     * may be null.
     */
    public SearchMedicationViewModel mViewModel;

    /**
     * Filled from the inflated layout by the subclass constructor. Once assigned, these fields
     * never change.
     */
    public final ConstraintLayout rootLayout;
    public final EditText searchEdit;
    public final ImageView clearIcon;
    public final TextView titleView;

    /**
     * Stores the four views exactly as they are passed. The local field count sizes the
     * superclass's table of observed objects.
     */
    public LayoutChineseMedicationSearchHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , EditText searchEdit
        , ImageView clearIcon
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.searchEdit = searchEdit;
        this.clearIcon = clearIcon;
        this.titleView = titleView;
    }
    /**
     * Implementations store the model and schedule a rebind of the views that depend on it.
     */
    public abstract void setViewModel(SearchMedicationViewModel viewModel);
}
