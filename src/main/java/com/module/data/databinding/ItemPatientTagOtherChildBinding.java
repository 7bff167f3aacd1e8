/*
 * Abstract binding for a group of patient tags: two RecyclerViews, recyclerView and childRecycler,
 * a tagTypeText label, and two bindable ItemPatientTag variables, item and patientTag.
 * ItemPatientTagOtherChildBindingImpl implements both setters and fills tagTypeText from
 * patientTag. getItem and getPatientTag return the stored fields, which are null until set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.tag.ItemPatientTag;

/**
 * Views and variables of item_patient_tag_other_child.xml that its callers use.
 */
public abstract class ItemPatientTagOtherChildBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final RecyclerView childRecycler;
    public final TextView tagTypeText;

    @Bindable
    protected ItemPatientTag mItem;

    @Bindable
    protected ItemPatientTag mPatientTag;

    /**
     * Views are stored in argument order, which matches the order the subclass passes bindings
     * slots 1, 2 and 3.
     */
    public ItemPatientTagOtherChildBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, RecyclerView childRecycler,
            TextView tagTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.childRecycler = childRecycler;
        this.tagTypeText = tagTypeText;
    }

    public abstract void setItem(ItemPatientTag item);

    public ItemPatientTag getItem() {
        return mItem;
    }

    public abstract void setPatientTag(ItemPatientTag patientTag);

    public ItemPatientTag getPatientTag() {
        return mPatientTag;
    }
}
