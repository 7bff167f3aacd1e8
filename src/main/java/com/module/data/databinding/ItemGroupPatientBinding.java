/*
 * Abstract data-binding base for a grouped-patient list item: it keeps public final references to
 * four views and public fields for the four bound values. The setters are abstract, so a subclass
 * stores each value and decides how the views are refreshed.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.model.patient.group_filter.ItemGroupPatient;

public abstract class ItemGroupPatientBinding extends ViewDataBinding {
    public ItemGroupPatient mPatient;

    public boolean mShowActions;

    public boolean mInpatient;

    public boolean mOutpatient;

    public final AppCompatImageView checkIcon;
    public final RecyclerView recyclerView;
    public final TextView nameText;
    public final TextView idText;

    /**
     * Each view argument is stored in the field of the same name; the local field count goes to
     * ViewDataBinding as the number of observed-object slots.
     */
    public ItemGroupPatientBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView checkIcon
        , RecyclerView recyclerView
        , TextView nameText
        , TextView idText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkIcon = checkIcon;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        this.idText = idText;
    }

    /**
     * Returns whatever mPatient holds; null until a setter or other code assigns it.
     */
    public ItemGroupPatient getPatient() {
        return mPatient;
    }

    public abstract void setPatient(ItemGroupPatient patient);

    public abstract void setShowActions(boolean showActions);

    public abstract void setInpatient(boolean inpatient);

    public abstract void setOutpatient(boolean outpatient);
}
