/*
 * Abstract binding for a filter item with an editable content field. It holds the EditText and the
 * bound filter, and the subclass does the two-way binding.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient_management.ItemPatientManagementFilter;

public abstract class ItemPatientManagementInputBinding extends ViewDataBinding {
    public final EditText contentInput;

    /**
     * Written by the subclass's setFilter.
     */
    public ItemPatientManagementFilter mFilter;


    public ItemPatientManagementInputBinding(Object _bindingComponent, View _root
        , int _localFieldCount
        , EditText contentInput
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
    }
}
