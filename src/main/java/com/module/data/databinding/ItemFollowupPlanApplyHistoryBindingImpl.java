/*
 * Binds one apply-history item, a LinearLayoutCompat with six child views, to an ItemFollowUpPlan
 * and to the UI.getInstance() object. setPlan and the property callbacks OR bits into mDirtyFlags
 * and request a rebind. executeBindings snapshots the bits, reads only the sources whose bits are
 * set, and writes only the affected views. Plan data fills the title, ID, provider and department
 * line, apply date and time, and patient count, while UI supplies the tint of two views and the ID
 * view's text colour. Bits: 0x1 UI changed, 0x2 plan, 0x4 corner colour, 0x8 text colour, 0x10
 * full refresh.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.followup.plan.ItemFollowUpPlan;

public class ItemFollowupPlanApplyHistoryBindingImpl extends ItemFollowupPlanApplyHistoryBinding {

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
    public final androidx.appcompat.widget.AppCompatTextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final com.module.customview.std.KeyValueLayout mboundView4;
    @NonNull
    public final com.module.customview.std.KeyValueLayout mboundView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mboundView6;

    /**
     * mapBindings gathers the 7 views of the layout by index, 0 the root through 6, for the
     * constructor below.
     */
    public ItemFollowupPlanApplyHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemFollowupPlanApplyHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed slots: 0 for the UI object, 1 for the plan.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.module.customview.std.KeyValueLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.module.customview.std.KeyValueLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Every view starts unfilled, so a full refresh is queued at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1d, 0x15, 0x19, 0x12),
                // so this one bit redraws every view.
                mDirtyFlags = 0x10L;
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
        // Only the plan variable is accepted; other ids return false.
        if (com.module.entities.BR.plan == variableId) {
            setPlan((ItemFollowUpPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable ItemFollowUpPlan Plan) {
        // Observes the new plan in slot 1, so its later changes come back through onFieldChange as
        // localFieldId 1.
        updateRegistration(1, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            // 0x2 lies only in 0x12, so a new plan rewrites the texts but not the tints or the
            // text colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.module.entities.BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match those passed to updateRegistration in setPlan and executeBindings.
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onPlanChanged((ItemFollowUpPlan) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // 0x1 lies in 0x1d, 0x15 and 0x19, so a full UI change refreshes both tints and the ID
        // text colour.
        if (fieldId == com.module.entities.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.module.entities.BR.backgroundCornerColor) {
            // 0x4 lies in 0x15 but not 0x19: only the two tints are redone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.module.entities.BR.textColor) {
            // 0x8 lies in 0x19 but not 0x15: only the ID view's text colour is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPlanChanged(ItemFollowUpPlan Plan, int fieldId) {
        // Only a whole-object plan change is handled; a change to a single plan property returns
        // false and triggers no rebind.
        if (fieldId == com.module.entities.BR._all) {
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
            // The lock keeps a change raised mid-pass from being wiped: it sets bits on the zeroed
            // field for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer UIBackgroundCornerColor = null;
        java.lang.String PlanDepartmentName = null;
        int PlanApplyCount = 0;
        UI ui = null;
        com.module.data.model.followup.plan.ItemFollowUpPlan Plan = mPlan;
        boolean PlanDepartmentNameNull = false;
        java.lang.String plan_context_getResources_getString_plan_apply_patient_count_PlanApplyCount = null;
        int UITextColor = 0;
        java.lang.String PlanXID = null;
        boolean PlanApplyDateNull = false;
        java.lang.String PlanApplyTime = null;
        java.lang.String PlanProviderName = null;
        boolean PlanProviderNameNull = false;
        java.lang.String PlanProviderNameJavaLangStringEmptyPlanDepartmentNameApplyDepartment = null;
        java.lang.String PlanTitle = null;
        java.lang.String PlanApplyDate = null;
        java.lang.String idWithBlank_s_PlanXID = null;
        boolean PlanApplyTimeNull = false;
        java.lang.String PlanApplyTimeNullPlanApplyDatePlanApplyTime = null;

        // 0x1d is the union of the UI-related bits and 0x10; UI is fetched and observed in slot 0
        // whenever any of them is set.
        if ((dirtyFlags & 0x1dL) != 0) {


                // read UI.getInstance()
                ui = UI.getInstance();
                updateRegistration(0, ui);
            if((dirtyFlags & 0x15L) != 0) {

                    if (ui != null) {
                        // read UI.backgroundCornerColor
                        UIBackgroundCornerColor = ui.getBackgroundCornerColor();
                    }
            }
            if((dirtyFlags & 0x19L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(UI.textColor)
                    UITextColor = androidx.databinding.ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {


                // With a null plan every string stays null and the count stays 0, and the steps
                // below format those values.
                if (Plan != null) {
                    // read Plan.applyTime
                    PlanApplyTime = Plan.getApplyTime();
                    // read Plan.departmentName
                    PlanDepartmentName = Plan.getDepartmentName();
                    // read Plan.providerName
                    PlanProviderName = Plan.getProviderName();
                    // read Plan.applyDate
                    PlanApplyDate = Plan.getApplyDate();
                    // read Plan.XID
                    PlanXID = Plan.getXID();
                    // read Plan.title
                    PlanTitle = Plan.getTitle();
                    // read Plan.applyCount
                    PlanApplyCount = Plan.getApplyCount();
                }


                // read Plan.applyTime == null
                PlanApplyTimeNull = (PlanApplyTime) == (null);
                // read Plan.departmentName == null
                PlanDepartmentNameNull = (PlanDepartmentName) == (null);
                // read Plan.providerName == null
                PlanProviderNameNull = (PlanProviderName) == (null);
                // read Plan.applyDate == null
                PlanApplyDateNull = (PlanApplyDate) == (null);
                // read @string/id_with_blank_s
                idWithBlank_s_PlanXID = mboundView2.getResources().getString(R.string.id_with_blank_s, PlanXID);
                // read @string/followup_plan_apply_patient_count_s
                plan_context_getResources_getString_plan_apply_patient_count_PlanApplyCount = mboundView5.getResources().getString(R.string.followup_plan_apply_patient_count_s, PlanApplyCount);
            // Branch bits for each null test; they live only in the local dirtyFlags copy.
            if((dirtyFlags & 0x12L) != 0) {
                if(PlanApplyTimeNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PlanDepartmentNameNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PlanProviderNameNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(PlanApplyDateNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                // read PlanApplyTime == null ? "" : PlanApplyTime
                PlanApplyTime = (PlanApplyTimeNull) ? ("") : (PlanApplyTime);
                // read PlanDepartmentName == null ? "" : PlanDepartmentName
                PlanDepartmentName = (PlanDepartmentNameNull) ? ("") : (PlanDepartmentName);
                // read PlanProviderName == null ? "" : PlanProviderName
                PlanProviderName = (PlanProviderNameNull) ? ("") : (PlanProviderName);
                // read PlanApplyDate == null ? "" : PlanApplyDate
                PlanApplyDate = (PlanApplyDateNull) ? ("") : (PlanApplyDate);

                // read (PlanProviderName == null ? "" : PlanProviderName) + (" ") + (PlanDepartmentName == null ? "" : PlanDepartmentName)
                PlanProviderNameJavaLangStringEmptyPlanDepartmentNameApplyDepartment = ((PlanProviderName) + (" ")) + (PlanDepartmentName);
                // read (PlanApplyDate == null ? "" : PlanApplyDate) + (" ") + (PlanApplyTime == null ? "" : PlanApplyTime)
                PlanApplyTimeNullPlanApplyDatePlanApplyTime = ((PlanApplyDate) + (" ")) + (PlanApplyTime);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The title is passed as read, with no null replacement, unlike the joined strings.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, PlanTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, idWithBlank_s_PlanXID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, PlanProviderNameJavaLangStringEmptyPlanDepartmentNameApplyDepartment);
            // KeyValueLayout.bindValueText receives the joined date and time for view 4 and the
            // formatted count for view 5.
            com.module.customview.std.KeyValueLayout.bindValueText(this.mboundView4, PlanApplyTimeNullPlanApplyDatePlanApplyTime);
            com.module.customview.std.KeyValueLayout.bindValueText(this.mboundView5, plan_context_getResources_getString_plan_apply_patient_count_PlanApplyCount);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // setBackgroundTintList is available from API 21 only, so older devices skip both
            // tints.
            if (getBuildSdkInt() >= 21) {
                // Views 2 and 6 share the same tint; view 6 gets no text from this binding.
                this.mboundView2.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(UIBackgroundCornerColor));
                this.mboundView6.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(UIBackgroundCornerColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Only the ID view takes UI's text colour, which is 0 when UI or its colour is null.
            this.mboundView2.setTextColor(UITextColor);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
