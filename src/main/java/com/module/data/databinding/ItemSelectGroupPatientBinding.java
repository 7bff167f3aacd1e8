/*
 * Abstract base of the group patient row binding. The subclass passes in four TextViews, which are
 * stored as the final fields first through fourth, and getPatient returns the patient variable as
 * it was last set.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemPatient;

public abstract class ItemSelectGroupPatientBinding extends ViewDataBinding {

    public final TextView fourthTextView;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public ItemPatient patient;

    /**
     * The four text views arrive in the order fourth, first, second, third, not in name order, so
     * a subclass must pass them in that order.
     */
    public ItemSelectGroupPatientBinding(Object bindingComponent, View root, int localFieldCount
        , TextView fourthTextView, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount
            );
        this.fourthTextView = fourthTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

    public ItemPatient getPatient() {
        return patient;
    }

}
