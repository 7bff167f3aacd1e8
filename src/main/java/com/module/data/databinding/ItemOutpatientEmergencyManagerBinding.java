/*
 * Abstract base for an outpatient or emergency patient row binding. Its constructor receives eight
 * views from a subclass: a Barrier, a FrameLayout and six TextViews. It keeps them as public final
 * fields so callers can reach them directly. The single bindable variable, patient, an
 * ItemHisVisitPatient, is set through an abstract setter and read back by getPatient.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.patient.ItemHisVisitPatient;

/**
 * Views and variables of the layout that ItemOutpatientEmergencyManagerBindingImpl binds.
 */
public abstract class ItemOutpatientEmergencyManagerBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final TextView baseInfoText;
    public final FrameLayout flId;
    public final TextView patientIdText;
    public final TextView startDateText;
    public final TextView startDateLabel;
    public final TextView queuingIdText;
    public final TextView statusText;

    @Bindable
    protected ItemHisVisitPatient patient;

    /**
     * Views arrive in the order the fields are declared. Swapping two TextView arguments would
     * still compile but would store each view under the other's field.
     */
    public ItemOutpatientEmergencyManagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Barrier barrier
        , TextView baseInfoText
        , FrameLayout flId
        , TextView patientIdText
        , TextView startDateText
        , TextView startDateLabel
        , TextView queuingIdText
        , TextView statusText
    ) {
        // The base class gets only the component, root and local field count; the eight views are
        // stored here.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.baseInfoText = baseInfoText;
        this.flId = flId;
        this.patientIdText = patientIdText;
        this.startDateText = startDateText;
        this.startDateLabel = startDateLabel;
        this.queuingIdText = queuingIdText;
        this.statusText = statusText;
    }

    public abstract void setPatient(ItemHisVisitPatient patient);

    public ItemHisVisitPatient getPatient() {
        return patient;
    }
}
