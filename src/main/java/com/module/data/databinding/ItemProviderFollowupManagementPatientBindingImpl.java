/*
 * Binds one patient row of a follow-up management plan. The constructor maps seven views, clears
 * the tags of the root and the four text views, and forces a full rebind. setVariable routes
 * contactViewable, patient and status to setters that each raise one dirty bit and request a
 * rebind. executeBindings takes and clears the bits under the lock and, on any pending bit,
 * recomputes every text and visibility from the current patient, status and contact flag.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.followup.management.ItemFollowupManagementPlanPatient;
import com.module.entities.BR;

/**
 * Binds item_provider_followup_management_patient.xml. Dirty bits: 0x1L contactViewable, 0x2L patient, 0x4L status; 0x8L rebinds everything.
 */
public class ItemProviderFollowupManagementPatientBindingImpl extends ItemProviderFollowupManagementPatientBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_button, 1);
        // Only the two buttons have id entries. Slot 0 is the root LinearLayout, and slots 3 to 6
        // are the four bound text views.
        sViewsWithIds.put(R.id.visit_note_button, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public long mDirtyFlags = -1;

    public ItemProviderFollowupManagementPatientBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root, the two buttons and the four text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemProviderFollowupManagementPatientBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with the full-rebind bit, which the 0xfL mask in executeBindings
            // catches.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.contactViewable == variableId) {
            // The Boolean is unboxed for the setter, so the contactViewable value must not be
            // null.
            setContactViewable((Boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ItemFollowupManagementPlanPatient) variable);
        }
        else if (BR.status == variableId) {
            setStatus((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContactViewable(boolean contactViewable) {
        this.mContactViewable = contactViewable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactViewable);
        super.requestRebind();
    }

    @Override
    public void setPatient(ItemFollowupManagementPlanPatient patient) {
        this.mPatient = patient;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setStatus(String status) {
        this.mStatus = status;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean contactViewable = mContactViewable;
        ItemFollowupManagementPlanPatient patient = mPatient;
        String status = mStatus;
        // The mask covers all four bits, so setStatus alone (0x4L) still rewrites every text,
        // because the outputs depend on several variables together.
        if ((dirtyFlags & 0xfL) != 0) {
            android.content.Context context = getRoot().getContext();
            // name, gender and age; the phone as the contact setting allows; the plan's status; the
            // deadline for making the plan while it waits to be made
            TextViewBindingAdapter.setText(mboundView3, patient != null ? patient.getDisplayPatientInfo() : null);
            // The contact flag is passed through, and the patient model decides what phone text it
            // yields.
            TextViewBindingAdapter.setText(mboundView4, patient != null ? patient.getDisplayContactPhone(contactViewable) : null);
            TextViewBindingAdapter.setText(mboundView5, patient != null ? patient.getPlanStatusText(context, status) : null);
            // makePlan is false for a null patient, which hides the tip and skips getTimeTip.
            boolean makePlan = patient != null && patient.isMakeFollowupPlan(status);
            // patient cannot be null when makePlan is true, so getTimeTip is reached only with a
            // real patient.
            TextViewBindingAdapter.setText(mboundView6, makePlan ? patient.getTimeTip(context) : null);
            // GONE rather than INVISIBLE, so the tip takes no space when there is no plan to make.
            mboundView6.setVisibility(makePlan ? View.VISIBLE : View.GONE);
            // The chat button shows only for a patient with a non-empty visit id; a null patient
            // or a null or empty id hides it. The visit note button is not changed here.
            chatButton.setVisibility(patient != null && !android.text.TextUtils.isEmpty(patient.getVisitId()) ? View.VISIBLE : View.GONE);
        }
    }
}
