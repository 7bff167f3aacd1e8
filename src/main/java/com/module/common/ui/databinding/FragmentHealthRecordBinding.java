/*
 * Abstract binding for the health-record screen. It exposes eight included
 * LayoutHealthRecordItemBinding items and the scroll container around them. It also holds a record
 * view model and an editable flag, which subclasses store through the two abstract setters. The
 * constructor only copies the views it is given into final fields.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.patient.medical_history_record.PatientHealthRecordViewModel;

public abstract class FragmentHealthRecordBinding extends ViewDataBinding {
    public final LayoutHealthRecordItemBinding recordItem1;
    public final NestedScrollView scrollContainer;
    public final LayoutHealthRecordItemBinding recordItem4;
    public final LayoutHealthRecordItemBinding recordItem2;
    public final LayoutHealthRecordItemBinding recordItem3;
    public final LayoutHealthRecordItemBinding recordItem5;
    public final LayoutHealthRecordItemBinding recordItem6;
    public final LayoutHealthRecordItemBinding recordItem7;
    public final LayoutHealthRecordItemBinding recordItem8;
    /**
     * Current view model, written by setRecordViewModel.
     */
    public PatientHealthRecordViewModel mRecordViewModel;
    /**
     * Whether the record items are editable, written by setEditable.
     */
    public boolean mEditable;

    /**
     * Parameter order differs from the field order: the eight item bindings come alphabetically,
     * then the scrollContainer last. Passing them in field order would bind the wrong views.
     */
    public FragmentHealthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutHealthRecordItemBinding recordItem1, LayoutHealthRecordItemBinding recordItem4,
        LayoutHealthRecordItemBinding recordItem2, LayoutHealthRecordItemBinding recordItem3,
        LayoutHealthRecordItemBinding recordItem5, LayoutHealthRecordItemBinding recordItem6,
        LayoutHealthRecordItemBinding recordItem7, LayoutHealthRecordItemBinding recordItem8,
        NestedScrollView scrollContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        // The parameters come as item1, item4, item2, item3, then item5 to item8 and
        // scrollContainer, and each argument is assigned to the field with the same name.
        this.recordItem1 = recordItem1;
        this.recordItem4 = recordItem4;
        this.recordItem2 = recordItem2;
        this.recordItem3 = recordItem3;
        this.recordItem5 = recordItem5;
        this.recordItem6 = recordItem6;
        this.recordItem7 = recordItem7;
        this.recordItem8 = recordItem8;
        this.scrollContainer = scrollContainer;
    }
    public abstract void setRecordViewModel(PatientHealthRecordViewModel recordViewModel);

    public abstract void setEditable(boolean editable);

}
