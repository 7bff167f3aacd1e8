/*
 * Binds one care team plan row. An ItemPatientCareTeamPlan given through setPlan or setVariable
 * fills the text views and shows or hides the refund label and the bill-payable block. The shared
 * UI instance supplies the positive tint and the danger text colour. Setters and change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and touches just the views whose bits are set. The UI object is observed
 * through registration slot 0, so its colour changes reach onFieldChange and flag a rebind the
 * same way.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.care_team.ItemPatientCareTeamPlan;
import com.module.entities.base.DateValue;

import com.module.entities.BR;

public class ItemMyCareTeamListBindingImpl extends ItemMyCareTeamListBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_top, 12);
        sViewsWithIds.put(R.id.tv_main_provider_text, 13);
        sViewsWithIds.put(R.id.tv_member_name_text, 14);
        sViewsWithIds.put(R.id.tv_organization_text, 15);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView10;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView refundText;
    @NonNull
    public final TextView tvMemberCountText;
    @NonNull
    public final TextView tvPrimaryProviderText;
    @NonNull
    public final TextView tvMemberNameText;
    @NonNull
    public final TextView tvOrganizationText;

    public ItemMyCareTeamListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 16 views of the inflated layout, indexes 0 to 15, into one array and hands
        // it to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemMyCareTeamListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable registration slots; only slot 0, the UI object, is
        // used.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (TextView) bindings[11]
            , (TextView) bindings[1]
            );
        // The tags were only needed by mapBindings to locate the bound views, so they are cleared
        // once each view is stored.
        this.avatarImage.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.refundText = (TextView) bindings[3];
        this.refundText.setTag(null);
        this.tvMemberCountText = (TextView) bindings[6];
        this.tvMemberCountText.setTag(null);
        this.tvPrimaryProviderText = (TextView) bindings[7];
        this.tvPrimaryProviderText.setTag(null);
        this.tvMemberNameText = (TextView) bindings[8];
        this.tvMemberNameText.setTag(null);
        this.tvOrganizationText = (TextView) bindings[9];
        this.tvOrganizationText.setTag(null);
        this.phoneText.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Ties this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Starts with every value pending, so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate bit, and every mask tested in executeBindings includes it
                // (0x12, 0x15, 0x19, 0x1d). One pass after this therefore rewrites every view,
                // which is why the earlier bits can be overwritten instead of ORed.
                mDirtyFlags = 0x10l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including bits raised by a UI colour change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.plan is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((ItemPatientCareTeamPlan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPlan(@Nullable ItemPatientCareTeamPlan Plan) {
        // The plan is stored before bit 0x2 is set, so any rebind that sees the bit also reads the
        // new plan.
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2l;
        }
        // Observers of this binding are told that plan changed. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI instance registered in executeBindings. A change on any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((UI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // BR._all, meaning any property, sets the general ui bit 0x1. positiveColor and
        // dangerColor set their own bits, so only the views using that colour are rebound. Any
        // other property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == BR.positiveColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        else if (fieldId == BR.dangerColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared in one locked step. A change that arrives while views are
        // being set raises new bits for a later pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPatientCareTeamPlan plan = mPlan;
        // 0x12 is the plan bit 0x2 plus the invalidate bit 0x10, so the plan texts are recomputed
        // only after setPlan or invalidateAll.
        long planFlags = dirtyFlags & 0x12l;
        // Starts at 0 because it is only assigned when a danger colour bit is set.
        int uiDangerColor = 0;
        String planPrimaryProviderName;
        String planOrganizationName;
        String planCareTeamPlanName;
        int refundVisibility;
        String memberCountText;
        boolean organizationNameMissing;
        String planExpirationDateStringValue;
        String planDisplayedPatientCareTeamMemberNames;
        int billPayableVisibility;
        if (planFlags != 0) {
            boolean planRefund;
            int planPatientCareTeamMemberCount;
            boolean planIsBillPayable;
            DateValue planExpirationDate;
            // A null plan yields false flags, a count of 0 and null texts. The refund label and
            // the bill block then become GONE and the count line shows 0.
            if (plan != null) {
                planRefund = plan.refund();
                planPatientCareTeamMemberCount = plan.getPatientCareTeamMemberCount();
                planPrimaryProviderName = plan.getPrimaryProviderName();
                planIsBillPayable = plan.isBillPayable();
                planOrganizationName = plan.getOrganizationName();
                planDisplayedPatientCareTeamMemberNames = plan.getDisplayedPatientCareTeamMemberNames();
                planExpirationDate = plan.getExpirationDate();
                planCareTeamPlanName = plan.getCareTeamPlanName();
            }
            else {
                planRefund = false;
                planPatientCareTeamMemberCount = 0;
                planIsBillPayable = false;
                planCareTeamPlanName = null;
                planPrimaryProviderName = null;
                planOrganizationName = null;
                planDisplayedPatientCareTeamMemberNames = null;
                planExpirationDate = null;
            }
            if (planFlags != 0) {
                dirtyFlags |= planRefund ? 0x400l : 0x200l;
            }
            if ((dirtyFlags & 0x12l) != 0) {
                dirtyFlags |= planIsBillPayable ? 0x100l : 0x80l;
            }
            refundVisibility = planRefund ? View.VISIBLE : View.GONE;
            // The member count is formatted into the care_team_member_count_display_d resource,
            // using the count view's own resources.
            memberCountText = tvMemberCountText.getResources()
                    .getString(R.string.care_team_member_count_display_d, planPatientCareTeamMemberCount);
            billPayableVisibility = planIsBillPayable ? View.VISIBLE : View.GONE;
            organizationNameMissing = planOrganizationName == null;
            if ((dirtyFlags & 0x12l) != 0) {
                dirtyFlags |= organizationNameMissing ? 0x40l : 0x20l;
            }
            // The expiration text stays null when either the plan or its date is null.
            if (planExpirationDate != null) {
                planExpirationDateStringValue = planExpirationDate.getStringValue();
            }
            else {
                planExpirationDateStringValue = null;
            }
        }
        else {
            // These defaults are used when no plan bit is set. They never reach a view, because
            // the setters below are guarded by the same 0x12 test.
            organizationNameMissing = false;
            refundVisibility = 0;
            billPayableVisibility = 0;
            planCareTeamPlanName = null;
            memberCountText = null;
            planExpirationDateStringValue = null;
            planPrimaryProviderName = null;
            planDisplayedPatientCareTeamMemberNames = null;
            planOrganizationName = null;
        }

        Integer uiPositiveColor;
        // 0x1d covers ui, positiveColor, dangerColor and invalidate. The UI singleton is fetched
        // and re-registered whenever either colour may have changed.
        if ((dirtyFlags & 0x1dl) != 0) {
            UI ui = UI.getInstance();
            // Registering in slot 0 is what routes later UI property changes to onChangeUi.
            updateRegistration(0, ui);
            // 0x15 is ui, positiveColor and invalidate. A change to dangerColor alone (0x8) leaves
            // the positive colour null and skips the tint setters.
            if ((dirtyFlags & 0x15l) != 0 && ui != null) {
                uiPositiveColor = ui.getPositiveColor();
            }
            else {
                uiPositiveColor = null;
            }
            if ((dirtyFlags & 0x19l) != 0) {
                // 0x19 is ui, dangerColor and invalidate. safeUnbox turns a null colour, or a null
                // UI, into 0.
                uiDangerColor = ViewDataBinding.safeUnbox(ui != null ? ui.getDangerColor() : null);
            }
        }
        else {
            uiPositiveColor = null;
        }

        long planTextFlags = dirtyFlags & 0x12l;
        // a missing organization name is shown as an empty text
        String organizationText = planTextFlags != 0 ? organizationNameMissing ? "" : planOrganizationName : null;
        // The tint list setters exist only from API level 21, so older devices keep their default
        // tint.
        if ((dirtyFlags & 0x15l) != 0 && getBuildSdkInt() >= 21) {
            this.avatarImage.setImageTintList(Converters.convertColorToColorStateList(uiPositiveColor));
            this.titleText.setBackgroundTintList(Converters.convertColorToColorStateList(uiPositiveColor));
            this.descriptionText.setBackgroundTintList(Converters.convertColorToColorStateList(uiPositiveColor));
        }
        // All plan-driven views are written together, and only when bit 0x2 or 0x10 is set. For
        // example, a positiveColor change alone (0x4) leaves them untouched.
        if (planTextFlags != 0) {
            this.mboundView10.setVisibility(billPayableVisibility);
            TextViewBindingAdapter.setText(this.mboundView2, planExpirationDateStringValue);
            this.refundText.setVisibility(refundVisibility);
            TextViewBindingAdapter.setText(this.tvMemberCountText, memberCountText);
            TextViewBindingAdapter.setText(this.tvPrimaryProviderText, planPrimaryProviderName);
            TextViewBindingAdapter.setText(this.tvMemberNameText, planDisplayedPatientCareTeamMemberNames);
            TextViewBindingAdapter.setText(this.tvOrganizationText, organizationText);
            // phoneText displays the care team plan name.
            TextViewBindingAdapter.setText(this.phoneText, planCareTeamPlanName);
        }
        if ((dirtyFlags & 0x19l) != 0) {
            // The refund label's text colour follows the UI danger colour, whether or not the
            // label is visible.
            this.refundText.setTextColor(uiDangerColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui
        flag 1 (0x2L): plan
        flag 2 (0x4L): ui.positiveColor
        flag 3 (0x8L): ui.dangerColor
        flag 4 (0x10L): null
    flag mapping end*/
}
