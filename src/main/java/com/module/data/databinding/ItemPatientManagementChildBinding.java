/*
 * Abstract binding for a filter item that shows a single name. It holds the name text view and the
 * bound filter, and the subclass writes the views.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient_management.ItemPatientManagementFilter;

public abstract class ItemPatientManagementChildBinding extends ViewDataBinding {
    public final TextView nameView;

    /**
     * Assigned by the subclass's setFilter and null until a filter is bound.
     */
    public ItemPatientManagementFilter mFilter;


    public ItemPatientManagementChildBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , TextView nameView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }

    public ItemPatientManagementFilter getFilter() {
        return mFilter;
    }
}
