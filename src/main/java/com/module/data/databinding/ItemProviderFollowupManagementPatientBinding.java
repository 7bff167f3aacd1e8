/*
 * Abstract base for the follow-up management patient row binding. It keeps the chat and visit note
 * buttons passed by a subclass and three bindable variables: whether contact details may be shown,
 * the plan patient and a status string. Setters are left to subclasses, and the getters return the
 * stored fields.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.module.data.model.followup.management.ItemFollowupManagementPlanPatient;

/**
 * Views and variables of item_provider_followup_management_patient.xml that its callers use.
 */
public abstract class ItemProviderFollowupManagementPatientBinding extends ViewDataBinding {
    public final TextView chatButton;
    public final TextView visitNoteButton;

    /**
     * As a Java boolean field this starts false until setContactViewable runs.
     */
    @Bindable
    protected boolean mContactViewable;

    @Bindable
    protected ItemFollowupManagementPlanPatient mPatient;

    /**
     * Starts null until setStatus runs.
     */
    @Bindable
    protected String mStatus;

    public ItemProviderFollowupManagementPatientBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatButton, TextView visitNoteButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatButton = chatButton;
        this.visitNoteButton = visitNoteButton;
    }

    public abstract void setContactViewable(boolean contactViewable);

    public boolean getContactViewable() {
        return mContactViewable;
    }

    public abstract void setPatient(ItemFollowupManagementPlanPatient patient);

    public ItemFollowupManagementPlanPatient getPatient() {
        return mPatient;
    }

    public abstract void setStatus(String status);

    public String getStatus() {
        return mStatus;
    }
}
