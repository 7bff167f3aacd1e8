/*
 * Fills a follow-up plan history row with four texts taken from an ItemFollowUpPlan.
 * setFollowUpPlan and setPlan store their value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits and rewrites the texts. The constructor marks
 * everything dirty, so the first pass always writes, with blank texts if no plan is set yet.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.followup.plan.ItemFollowUpPlan;
import com.module.entities.BR;
import com.module.entities.followup.plan.FollowUpPlan;

/**
 * Binds item_patient_manager_history_follow_up_plan.xml. Dirty bits: 0x1L followUpPlan, 0x2L plan; 0x4L rebinds everything.
 */
public class ItemPatientManagerHistoryFollowUpPlanBindingImpl extends ItemPatientManagerHistoryFollowUpPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because mapBindings locates all five views by tag. Slots 0 to 4 hold the root
     * and the four texts.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemPatientManagerHistoryFollowUpPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemPatientManagerHistoryFollowUpPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because the full-rebind bit stands for every variable.
            mDirtyFlags = 0x4L;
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
        // An unknown id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException.
        if (BR.followUpPlan == variableId) {
            setFollowUpPlan((FollowUpPlan) variable);
        }
        else if (BR.plan == variableId) {
            setPlan((ItemFollowUpPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFollowUpPlan(FollowUpPlan followUpPlan) {
        this.mFollowUpPlan = followUpPlan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.followUpPlan);
        super.requestRebind();
    }

    @Override
    public void setPlan(ItemFollowUpPlan plan) {
        this.mPlan = plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        // requestRebind schedules the pass rather than running it here. Two setter calls in a row
        // can therefore be served by one pass that sees flags 0x3L.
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
            // The flags are taken and zeroed under the lock, so a setter that runs during the pass
            // flags the next pass instead of being erased.
            mDirtyFlags = 0;
        }
        FollowUpPlan followUpPlan = mFollowUpPlan;
        ItemFollowUpPlan plan = mPlan;
        // Any non-zero flag rewrites all four views, and a null plan blanks all four.
        // getPlanStatusText receives the root view's context.
        if (dirtyFlags != 0) {
            // the plan's title, status and department, when it was applied
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, plan == null ? null : plan.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, plan == null ? null : plan.getPlanStatusText(getRoot().getContext()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, plan == null ? null : plan.getHospitalDepartmentName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, plan == null ? null : plan.getApplyDate());
        }
    }
}
