/*
 * Shows a patient through an included member layout, passing patient and visible on to the
 * include. Whether the include's root is clickable is decided once per full invalidation.
 * setVariable routes ids to the two setters, and each setter records a dirty bit, notifies
 * observers and requests a rebind. onFieldChange adds bits when the registered patient or the
 * include reports a whole-object change. executeBindings takes and clears mDirtyFlags under the
 * lock, pushes only the values whose bits are set, and then flushes the include.
 */
package com.module.common.ui.databinding;

import colorbinding.ViewBindingAdapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.entities.BR;

import com.module.common.ui.R;
import com.module.data.model.patient.ItemPatient;

import app.config.RoleUtils;

public class FragmentCommonImMembersBindingImpl extends FragmentCommonImMembersBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 4: slot 0 is the root scroll view, 1 the RelativeLayout, 2 the member include
        // and 3 the recycler view found by ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"item_patient_member"},
            new int[] {2},
            new int[] {com.module.data.R.layout.item_patient_member});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.provider_recycler, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentCommonImMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentCommonImMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 tracks the patient object and 1 the member include, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.module.data.databinding.ItemPatientMemberBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.memberBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet the masks 0xc and 0x9 in executeBindings both contain 0x8,
                // so visible and patient are pushed as well.
                mDirtyFlags = 0x8L;
        }
        memberBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which tells the caller that this binding has no such variable.
        boolean variableSet = true;
        if (BR.visible == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for BR.visible. Null
            // passes through.
            setVisible((Boolean) variable);
        }
        else if (BR.patient == variableId) {
            setPatient((ItemPatient) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }
    @Override
    public void setPatient(@Nullable ItemPatient Patient) {
        // Registers the patient as local field 0, so its change events reach onFieldChange. Any
        // patient registered earlier is replaced.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding as an Observable learn that the patient changed.
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memberBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatient((ItemPatient) object, fieldId);
            case 1 :
                return onChangeMemberBinding((com.module.data.databinding.ItemPatientMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatient(ItemPatient Patient, int fieldId) {
        // Only a whole-object change sets the patient bit. Other property ids of the patient
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMemberBinding(com.module.data.databinding.ItemPatientMemberBinding MemberBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared, so a setter that runs later sets its
        // bit again and the next pass picks up its value.
        java.lang.Boolean visible = mVisible;
        com.module.data.model.patient.ItemPatient patient = mPatient;
        boolean zcClickGuardCheck = false;

        // RoleUtils.isProvider() runs only on full invalidation. Later patient or visibility changes
        // do not re-evaluate clickability.
        if ((dirtyFlags & 0x8L) != 0) {
            zcClickGuardCheck = RoleUtils.isProvider();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            ViewBindingAdapters.setClickable(this.memberBinding.getRoot(), zcClickGuardCheck);
        }
        // 0xc means visible (0x4) or a full invalidation (0x8). A null visible is passed on as is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.memberBinding.setVisible(visible);
        }
        // 0x9 means patient (0x1) or a full invalidation (0x8). For example, setPatient leaves
        // 0x1: 0x1 & 0x9 is nonzero, but 0x1 & 0xc is zero, so only the patient is pushed.
        if ((dirtyFlags & 0x9L) != 0) {
            this.memberBinding.setPatient(patient);
        }
        // The include is flushed on every pass, so changes set on it above appear in the same
        // frame.
        executeBindingsOn(memberBinding);
    }
    // dirty flags: 0x1 patient, 0x2 memberBinding, 0x4 visible, 0x8 one-time bindings
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
