/*
 * Binds one plan apply-review item, a LinearLayoutCompat with a patient name, status text, time
 * row and one tinted view, to an ItemFollowUpPlan and the UI.getInstance() object. setPlan and the
 * property callbacks OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears them and refreshes only the matching views. Slot and bit numbering differ from the
 * history binding: the plan is slot 0 with bit 0x1, UI is slot 1 with bits 0x2 (all) and 0x4
 * (corner colour), and 0x8 is a full refresh.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlan;

public class ItemFollowupPlanApplyReviewBindingImpl extends ItemFollowupPlanApplyReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView4;

    public ItemFollowupPlanApplyReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 views are gathered by index; indexes 2 and 3 go to the base class as statusText and
        // timeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemFollowupPlanApplyReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the plan, 1 for the UI object.
        super(bindingComponent, root, 2
            , (com.module.customview.std.KeyValueLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.timeLayout.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks used by executeBindings, 0x9 and 0xe, so it refreshes every
                // view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.module.entities.BR.plan == variableId) {
            setPlan((ItemFollowUpPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable ItemFollowUpPlan Plan) {
        // The plan goes in slot 0 here, matching case 0 of onFieldChange.
        updateRegistration(0, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            // 0x1 lies only in 0x9, so a new plan rewrites the texts but leaves the tint.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.module.entities.BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlanChanged((ItemFollowUpPlan) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
        }
        return false;
    }
    private boolean onPlanChanged(ItemFollowUpPlan Plan, int fieldId) {
        // Only whole-object plan changes count; single-property changes return false.
        if (fieldId == com.module.entities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        if (fieldId == com.module.entities.BR._all) {
            synchronized(this) {
                    // Both UI bits, 0x2 and 0x4, fall in 0xe and not in 0x9, so UI changes only
                    // redo the tint.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.module.entities.BR.backgroundCornerColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.Integer UIBackgroundCornerColor = null;
        UI ui = null;
        com.module.data.model.followup.plan.ItemFollowUpPlan Plan = mPlan;
        java.lang.String PlanPatientName = null;
        boolean PlanPatientNameNull = false;
        java.lang.String PlanPlanApplyStatusTextStatusText = null;
        java.lang.String PlanCreateTimestamp = null;

        // Example: setPlan sets 0x1, and 0x1 & 0x9 = 0x1, so the plan is read; a corner colour
        // change sets 0x4, and 0x4 & 0x9 = 0, so it is skipped.
        if ((dirtyFlags & 0x9L) != 0) {


                if (Plan != null) {
                    // read Plan.planApplyStatusText(context)
                    PlanPlanApplyStatusTextStatusText = Plan.getPlanApplyStatusText(getRoot().getContext());
                    // read Plan.createTimestamp
                    PlanCreateTimestamp = Plan.getCreateTimestamp();
                    // read Plan.patientName
                    PlanPatientName = Plan.getPatientName();
                }


                // read Plan.patientName == null
                PlanPatientNameNull = (PlanPatientName) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(PlanPatientNameNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // UI is fetched and observed in slot 1 only for a UI bit or a full refresh.
        if((dirtyFlags & 0xeL) != 0) {

                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(1, ui);
                if (ui != null) {
                    // read UI.backgroundCornerColor
                    UIBackgroundCornerColor = ui.getBackgroundCornerColor();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // read Plan.patientName == null ? "" : Plan.patientName
                PlanPatientName = (PlanPatientNameNull) ? ("") : (PlanPatientName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The create timestamp and the status text are passed as read, without null
            // replacement.
            com.module.customview.std.KeyValueLayout.bindValueText(this.timeLayout, PlanCreateTimestamp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, PlanPatientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, PlanPlanApplyStatusTextStatusText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // setBackgroundTintList needs API 21, so older devices leave view 4's background
            // untinted.
            if (getBuildSdkInt() >= 21) {
                this.mboundView4.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(UIBackgroundCornerColor));
            }
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
