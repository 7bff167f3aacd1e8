/*
 * Binds a single TextView that shows a weight plan's name, styled by whether the plan is selected
 * and colored from the shared UI object. setPlan sets bit 0x2, invalidateAll sets 0x10, and
 * notifications from the UI object set 0x1, 0x4 or 0x8. executeBindings turns those bits into the
 * selection-dependent text, background, padding and style, and separately into the UI text color
 * and background tint. The plan itself is not observed, so a change to its selected state shows
 * only after setPlan is called again or the binding is invalidated.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemWeightPlanBindingImpl extends ItemWeightPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView mboundView0;

    public ItemWeightPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemWeightPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, used for the UI object at index 0; the plan is never
        // registered.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask executeBindings checks (0x12, 0x1d, 0x19 and 0x15),
                // so it forces a full rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.plan == variableId) {
            setPlan((com.module.data.model.health_management.ItemWeightPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(com.module.data.model.health_management.ItemWeightPlan Plan) {
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    /**
     * The bits mean 0x1 for the whole UI, 0x4 for textColor and 0x8 for backgroundTint. Returning
     * true lets the base class schedule a rebind, while any other property is ignored.
     */
    private boolean onChangeUi(com.module.data.common.UI Ui, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.textColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.backgroundTint) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        boolean planSelected = false;
        android.graphics.drawable.Drawable tvPlanNameFillColor = null;
        int uiGetTextColorSafeUnbox = 0;
        float textViewAndroidTextPlanSelectedTvPlanNameResourcesGetDimensionR = 0;
        com.module.data.common.UI ui = null;
        java.lang.CharSequence spannedPlanSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR = null;
        java.lang.CharSequence planSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR = null;
        com.module.data.model.health_management.ItemWeightPlan plan = mPlan;
        java.lang.CharSequence planSelectedUiGetBaseHealthManagementPlanGroupName = null;
        boolean labelTextStyle = false;
        boolean planNameTextNull = false;
        java.lang.Integer uiGetTintColor = null;
        java.lang.Integer uiGetTextColor = null;

        if ((dirtyFlags & 0x12L) != 0) {


            // A null plan is treated as unselected.
            if (plan != null) {
                // read plan.selected
                planSelected = plan.isSelected();
            }
        if((dirtyFlags & 0x2012L) != 0) {
            // Records which text source to read further down: 0x40 for the underlined selected
            // name, 0x20 for the group name.
            if(planSelected) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
        if((dirtyFlags & 0x12L) != 0) {
            if(planSelected) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
            }
        }

                // For example, selected yields the dp_8 dimension and unselected yields dp_16,
                // both as the pixel floats getDimension returns.
                textViewAndroidTextPlanSelectedTvPlanNameResourcesGetDimensionR = (planSelected) ? (mboundView0.getResources().getDimension(R.dimen.dp_8)) : (mboundView0.getResources().getDimension(R.dimen.dp_16));
                // XOR with true is plain negation, so this flag is true exactly when the plan is
                // not selected.
                labelTextStyle = (planSelected) ^ (true);

                // A selected plan keeps a null drawable, which clears the background when it is
                // applied below.
                if(!planSelected) {
                    tvPlanNameFillColor = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.std_bg_border_8);
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {



                // read ui
                ui = com.module.data.common.UI.current();
            // UI.current() is re-read on each UI pass and registered in slot 0, so if a different
            // instance is returned, it replaces the observed one.
            updateRegistration(0, ui);

            // Each value is read only when its own bit, the whole-UI bit or invalidate-all is set,
            // so a tint change alone does not re-read the text color.
            if ((dirtyFlags & 0x19L) != 0) {
                if (ui != null) {
                    // read ui.getTintColor()
                    uiGetTintColor = ui.getTintColor();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {


                if (ui != null) {
                    // read ui.getTextColor()
                    uiGetTextColor = ui.getTextColor();
                }
                // safeUnbox turns a missing UI or a null color into 0.
                uiGetTextColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(uiGetTextColor);
            }
        }
        // Only the branch matching the selection is evaluated; the other CharSequence stays null,
        // and the ternary below does not pick it.
        if ((dirtyFlags & 0x60L) != 0) {

                if ((dirtyFlags & 0x20L) != 0 && plan != null) {
                    // read plan.getBaseHealthManagementPlanGroupName()
                    planSelectedUiGetBaseHealthManagementPlanGroupName = plan.getBaseHealthManagementPlanGroupName();
                }
                if ((dirtyFlags & 0x40L) != 0 && plan != null) {
                    // The remain_current_plan string is passed to the plan's
                    // getUnderlineSelectedName, which builds the text shown for a selected plan.
                    planSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR = plan.getUnderlineSelectedName(mboundView0.getResources().getString(R.string.remain_current_plan));
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                spannedPlanSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR = (planSelected) ? (planSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR) : (planSelectedUiGetBaseHealthManagementPlanGroupName);
                // For example, an unselected plan whose group name is null ends up showing an
                // empty string rather than keeping the old text.
                planNameTextNull = spannedPlanSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR == null;
            if((dirtyFlags & 0x12L) != 0) {
                if(planNameTextNull) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

                if (planNameTextNull) {
                    spannedPlanSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR = "";
                }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, spannedPlanSelectedPlanGetUnderlineSelectedNameTvPlanNameResourcesGetStringR);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, tvPlanNameFillColor);
            // These two colorbinding adapters receive the computed padding and the not-selected
            // flag; what they apply to the view is defined there.
            ViewBindingAdapters.getStartPadding(this.mboundView0, textViewAndroidTextPlanSelectedTvPlanNameResourcesGetDimensionR);
            ViewBindingAdapters.getTextStyle(mboundView0,labelTextStyle);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView0.setTextColor(uiGetTextColorSafeUnbox);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // background tint lists need API 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(uiGetTintColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
