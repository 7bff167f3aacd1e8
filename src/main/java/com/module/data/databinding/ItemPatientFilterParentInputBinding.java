/*
 * Base binding for a filter row with a free-text input. It holds the filter variable and the
 * EditText, which the generated subclass fills and binds.
 */
package com.module.data.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemPatientFilterParentInputBinding extends ViewDataBinding {

    public com.module.data.model.patient.ItemPatientFilter mFilter;
    public final android.widget.EditText filterInput;

    public ItemPatientFilterParentInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText filterInput
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterInput = filterInput;
    }
}
