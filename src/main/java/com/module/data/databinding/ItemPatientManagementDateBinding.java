/*
 * Abstract binding for a filter item with a start date view and an end date view. It holds those
 * two text views, the bound filter and a selected flag, and the subclass does the actual binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient_management.ItemPatientManagementFilter;

public abstract class ItemPatientManagementDateBinding extends ViewDataBinding {
    public final TextView startDateView;

    public final TextView endDateView;

    public ItemPatientManagementFilter mFilter;
    /**
     * Written only through the subclass's setSelected.
     */
    public boolean mSelected;


    public ItemPatientManagementDateBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , TextView startDateView
        , TextView endDateView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startDateView = startDateView;
        this.endDateView = endDateView;
    }

    public ItemPatientManagementFilter getFilter() {
        return mFilter;
    }
}
