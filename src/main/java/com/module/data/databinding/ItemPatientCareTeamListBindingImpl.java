/*
 * Binds a care team plan row: three text views under the root layout receive the plan's name,
 * displayed amount and a date range. setPlan stores the plan, sets bit 0x1 and requests a rebind.
 * executeBindings rewrites all three texts whenever any bit is pending, so the full-rebind bit 0x2
 * and the plan bit behave alike. The range text is built by
 * ItemHealthInterventionsBindingImpl.join from the effective and expiration dates' string values.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.entities.BR;
import com.module.entities.care_team.PatientCareTeamPlan;

/**
 * Binds item_patient_care_team_list.xml. Dirty bits: 0x1L plan; 0x2L rebinds everything.
 */
public class ItemPatientCareTeamListBindingImpl extends ItemPatientCareTeamListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public long mDirtyFlags = -1;

    public ItemPatientCareTeamListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root layout at index 0 and the three text views at indices 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPatientCareTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so edits made inside the plan show only after setPlan is called
        // again.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed, so the full-rebind bit replaces any pending bits.
            mDirtyFlags = 0x2L;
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
        // Only the plan id is accepted; any other id returns false.
        if (BR.plan == variableId) {
            setPlan((PatientCareTeamPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPlan(PatientCareTeamPlan plan) {
        this.mPlan = plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plan);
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
        PatientCareTeamPlan plan = mPlan;
        // Any pending bit triggers the writes; no per-variable mask is needed because plan is the
        // only variable. A null plan clears every text.
        if (dirtyFlags != 0) {
            // the plan's name, amount and the dates it runs
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, plan == null ? null : plan.getCareTeamPlanName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, plan == null ? null : plan.getDisplayedAmount());
            // With no effective date the range is null, even when an expiration date exists. With
            // an effective date but no expiration date, join gets null as its second part.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, plan == null || plan.getEffectiveDate() == null ? null : ItemHealthInterventionsBindingImpl.join(" ~ ", plan.getEffectiveDate().getStringValue(), plan.getExpirationDate() == null ? null : plan.getExpirationDate().getStringValue()));
        }
    }
}
