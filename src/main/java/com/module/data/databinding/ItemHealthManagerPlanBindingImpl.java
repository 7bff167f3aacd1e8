/*
 * Binds one health-management plan row. It reads text fields from an ItemHealthManagerPlan and
 * colors from the shared UI instance, then pushes them into the row's text views, the icon tint
 * and view visibility. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes a snapshot of those bits and updates only the views whose
 * inputs changed. Bit 0x1 means the plan changed, bits 0x2 to 0x10 mean UI colors changed, and
 * 0x20 means a full refresh. Bits 0x400 and 0x800 record whether the plan is system-sourced, so
 * that only one of two names is fetched.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.common.UI;
import com.module.data.model.health_management.ItemHealthManagerPlan;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemHealthManagerPlanBindingImpl extends ItemHealthManagerPlanBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These ids belong to views that have no bound expression: three barriers and the divider.
        // Listing them gives them slots 13 to 16 in the bindings array, so the base binding still
        // receives them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startBarrier, 13);
        sViewsWithIds.put(R.id.horBarrier, 14);
        sViewsWithIds.put(R.id.dividerBarrier, 15);
        sViewsWithIds.put(R.id.divider, 16);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView12;

    public ItemHealthManagerPlanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout and fills 17 slots: slots 0 to 12 for tagged bound views,
        // and slots 13 to 16 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ItemHealthManagerPlanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two observed objects: slot 0 holds the plan and
        // slot 1 holds the UI instance, as registered through updateRegistration.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clearing each tag removes the layout tag that data binding used to find the view, now
        // that the view is held in a field.
        this.planIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.providerCareTeamPlanText.setTag(null);
        this.validDateText.setTag(null);
        this.validDateLabel.setTag(null);
        this.organizationLabel.setTag(null);
        this.primaryProviderLabel.setTag(null);
        this.careTeamLabel.setTag(null);
        this.durationText.setTag(null);
        this.durationHint.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask tested in executeBindings (0x21, 0x26, 0x2a, 0x32 and
                // 0x3e), so the next pass recomputes every view. Plain assignment is enough
                // because 0x20 already covers any other bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the plan variable is accepted. Any other id returns false, which tells the caller
        // that this layout does not declare that variable.
        if (BR.plan == variableId) {
            setPlan((com.module.data.model.health_management.ItemHealthManagerPlan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlan(@Nullable ItemHealthManagerPlan Plan) {
        // Registering on slot 0 moves the observer to the new plan. Its property notifications
        // then reach onFieldChange with localFieldId 0.
        updateRegistration(0, Plan);
        this.mPlan = Plan;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding see the new plan, and requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.plan);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Slots other than 0 and 1 report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangePlan((com.module.data.model.health_management.ItemHealthManagerPlan) object, fieldId);
            case 1 :
                return onChangeUi((com.module.data.common.UI) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePlan(ItemHealthManagerPlan Plan, int fieldId) {
        // Only a whole-object notification (BR._all) marks the plan dirty. A notification about a
        // single plan property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUi(UI Ui, int fieldId) {
        // Each UI color has its own bit, so only views using that color refresh. BR._all sets 0x2,
        // which is part of every color mask.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.deselectColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.highlightColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.selectColor) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemHealthManagerPlan plan = mPlan;
        // 0x21 combines plan changed (0x1) and full invalidate (0x20). It gates every text and
        // visibility value below.
        long planFlags = dirtyFlags & 0x21L;
        boolean systemSource;
        CharSequence displayValidDate;
        boolean primaryProviderNameNull;
        boolean displayValidDateNull;
        boolean durationNull;
        boolean organizationNameNull;
        boolean careTeamNameNull;
        boolean showPrimaryProvider;
        boolean showValidDate;
        int durationTextVisibility;
        int durationHintVisibility;
        String primaryProviderName;
        String duration;
        String organizationName;
        String careTeamName;
        boolean showCareTeam;
        boolean showOrganization;
        if (planFlags != 0L) {
            // A null plan gives null texts and systemSource false. As a result, every plan label
            // and value is hidden and the non-system name path is taken.
            if (plan != null) {
                primaryProviderName = plan.getPrimaryProviderName();
                systemSource = plan.isSystemSource();
                displayValidDate = plan.getDisplayValidDate();
                duration = plan.getDuration();
                organizationName = plan.getOrganizationName();
                careTeamName = plan.getCareTeamName();
            } else {
                primaryProviderName = null;
                systemSource = false;
                displayValidDate = null;
                duration = null;
                organizationName = null;
                careTeamName = null;
            }
            if (planFlags != 0L) {
                // The source choice is recorded in bits 0x400 and 0x800 so that the later block
                // fetches only the matching name.
                if (systemSource) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            primaryProviderNameNull = primaryProviderName == null;
            // TextUtils.isEmpty treats null and "" alike, so each label and value shows only for a
            // non-empty string. For example, careTeamName "" hides both careTeamLabel and
            // mboundView10.
            boolean primaryProviderNameEmpty = TextUtils.isEmpty(primaryProviderName);
            displayValidDateNull = displayValidDate == null;
            boolean displayValidDateEmpty = TextUtils.isEmpty(displayValidDate);
            boolean durationEmpty = TextUtils.isEmpty(duration);
            durationNull = duration == null;
            organizationNameNull = organizationName == null;
            boolean organizationNameEmpty = TextUtils.isEmpty(organizationName);
            careTeamNameNull = careTeamName == null;
            boolean careTeamNameEmpty = TextUtils.isEmpty(careTeamName);
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= primaryProviderNameNull ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= displayValidDateNull ? 8388608L : 4194304L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= durationEmpty ? 8704L : 4352L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= durationNull ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= organizationNameNull ? 524288L : 262144L;
            }
            if ((dirtyFlags & 0x21L) != 0L) {
                dirtyFlags |= careTeamNameNull ? 32768L : 16384L;
            }
            showPrimaryProvider = !primaryProviderNameEmpty;
            showValidDate = !displayValidDateEmpty;
            showOrganization = !organizationNameEmpty;
            showCareTeam = !careTeamNameEmpty;
            // duration text: VISIBLE or GONE; duration hint: INVISIBLE or GONE
            durationTextVisibility = !durationEmpty ? 0 : 8;
            // Example: duration "12 weeks" gives 0 (VISIBLE) for the text and 4 (INVISIBLE) for
            // the hint. A null or "" duration gives 8 (GONE) for both. The hint gets the same
            // text, and an INVISIBLE view keeps its size in the layout.
            durationHintVisibility = durationEmpty ? 8 : 4;
        } else {
            // These are only defaults. With the plan bits clear, none of these values reaches a
            // view.
            primaryProviderNameNull = false;
            showPrimaryProvider = false;
            showValidDate = false;
            primaryProviderName = null;
            systemSource = false;
            displayValidDate = null;
            duration = null;
            organizationName = null;
            careTeamName = null;
            displayValidDateNull = false;
            durationNull = false;
            organizationNameNull = false;
            careTeamNameNull = false;
            showOrganization = false;
            showCareTeam = false;
            durationTextVisibility = 0;
            durationHintVisibility = 0;
        }
        Integer deselectColor;
        Integer highlightColor;
        int selectColor;
        if ((dirtyFlags & 0x3eL) != 0L) {
            // The UI instance comes from a static getter rather than a binding variable.
            // Registering it on slot 1 routes its color notifications to onChangeUi.
            UI ui = UI.getInstance();
            updateRegistration(1, ui);
            // Each color is read only when its own bit, the UI _all bit or the invalidate bit is
            // set. Otherwise it stays null or 0 and is not applied. For example, a
            // selectColor-only change (0x10) matches 0x32 but neither 0x26 nor 0x2a, so only the
            // text color is refreshed.
            deselectColor = (dirtyFlags & 0x26L) != 0L && ui != null ? ui.getDeselectColor() : null;
            highlightColor = (dirtyFlags & 0x2aL) != 0L && ui != null ? ui.getHighlightColor() : null;
            // safeUnbox turns a null Integer into 0.
            selectColor = (dirtyFlags & 0x32L) != 0L ? ViewDataBinding.safeUnbox(ui != null ? ui.getSelectColor() : null) : 0;
        } else {
            selectColor = 0;
            deselectColor = null;
            highlightColor = null;
        }
        if ((dirtyFlags & 0x21L) != 0L) {
            // Null strings become "" before setText, so the views receive empty text rather than
            // null.
            if (careTeamNameNull) {
                careTeamName = "";
            }
            if (primaryProviderNameNull) {
                primaryProviderName = "";
            }
            if (organizationNameNull) {
                organizationName = "";
            }
            if (durationNull) {
                duration = "";
            }
            if (displayValidDateNull) {
                displayValidDate = "";
            }
        } else {
            primaryProviderName = null;
            duration = null;
            displayValidDate = null;
            organizationName = null;
            careTeamName = null;
        }
        String patientCategoryName;
        boolean patientCategoryNameNull;
        String providerCareTeamPlanName;
        boolean providerCareTeamPlanNameNull;
        // 0x400 or 0x800 is set only when the plan bits were set in this pass, so the names are
        // fetched only then.
        if ((dirtyFlags & 0xc00L) != 0L) {
            long systemSourceFlags = dirtyFlags & 0x800L;
            // A system-sourced plan reads the patient category, and any other plan reads
            // providerCareTeamPlanName. Only one of the two getters is called per pass.
            if (systemSourceFlags != 0L) {
                if (plan != null) {
                    patientCategoryName = plan.getPatientCategoryName();
                } else {
                    patientCategoryName = null;
                }
                patientCategoryNameNull = patientCategoryName == null;
                if (systemSourceFlags != 0L) {
                    dirtyFlags |= patientCategoryNameNull ? 33554432L : 16777216L;
                }
            } else {
                patientCategoryName = null;
                patientCategoryNameNull = false;
            }
            long otherSourceFlags = dirtyFlags & 0x400L;
            if (otherSourceFlags != 0L) {
                if (plan != null) {
                    providerCareTeamPlanName = plan.getProviderCareTeamPlanName();
                } else {
                    providerCareTeamPlanName = null;
                }
                providerCareTeamPlanNameNull = providerCareTeamPlanName == null;
                if (otherSourceFlags != 0L) {
                    dirtyFlags |= providerCareTeamPlanNameNull ? 128L : 64L;
                }
            } else {
                providerCareTeamPlanName = null;
                providerCareTeamPlanNameNull = false;
            }
        } else {
            providerCareTeamPlanName = null;
            providerCareTeamPlanNameNull = false;
            patientCategoryName = null;
            patientCategoryNameNull = false;
        }
        if ((dirtyFlags & 0x400L) != 0L) {
            if (providerCareTeamPlanNameNull) {
                providerCareTeamPlanName = "";
            }
        } else {
            providerCareTeamPlanName = null;
        }
        if ((0x800L & dirtyFlags) != 0L) {
            if (patientCategoryNameNull) {
                patientCategoryName = "";
            }
        } else {
            patientCategoryName = null;
        }
        // bindFlags reuses the plan mask. When it is clear, the block below writes no text and no
        // visibility.
        long bindFlags = 0x21L & dirtyFlags;
        if (bindFlags != 0L) {
            // system-sourced plans show the patient category instead
            if (systemSource) {
                // Example: a system-sourced plan with category "Diabetes" shows "Diabetes" in
                // providerCareTeamPlanText. A null category shows "".
                providerCareTeamPlanName = patientCategoryName;
            }
        } else {
            providerCareTeamPlanName = null;
        }
        // Tint lists need API 21, so on older builds the icon tint is not applied.
        if ((dirtyFlags & 0x26L) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            this.planIcon.setImageTintList(Converters.convertColorToColorStateList(deselectColor));
        }
        if (bindFlags != 0L) {
            // Each label and its value share one visibility flag, so they appear and disappear
            // together. mboundView10, 11 and 12 hold the care team, primary provider and
            // organization values.
            ViewBindingAdapters.setVisible(this.mboundView10, showCareTeam);
            TextViewBindingAdapter.setText(this.mboundView10, careTeamName);
            ViewBindingAdapters.setVisible(this.mboundView11, showPrimaryProvider);
            TextViewBindingAdapter.setText(this.mboundView11, primaryProviderName);
            TextViewBindingAdapter.setText(this.mboundView12, organizationName);
            ViewBindingAdapters.setVisible(this.mboundView12, showOrganization);
            TextViewBindingAdapter.setText(this.providerCareTeamPlanText, providerCareTeamPlanName);
            ViewBindingAdapters.setVisible(this.validDateText, showValidDate);
            TextViewBindingAdapter.setText(this.validDateText, displayValidDate);
            ViewBindingAdapters.setVisible(this.validDateLabel, showValidDate);
            ViewBindingAdapters.setVisible(this.organizationLabel, showOrganization);
            ViewBindingAdapters.setVisible(this.primaryProviderLabel, showPrimaryProvider);
            ViewBindingAdapters.setVisible(this.careTeamLabel, showCareTeam);
            TextViewBindingAdapter.setText(this.durationText, duration);
            // The duration views take the visibility integers computed above instead of going
            // through setVisible.
            this.durationText.setVisibility(durationTextVisibility);
            TextViewBindingAdapter.setText(this.durationHint, duration);
            this.durationHint.setVisibility(durationHintVisibility);
        }
        if ((dirtyFlags & 0x2aL) != 0L && ViewDataBinding.getBuildSdkInt() >= 21) {
            // highlightColor sets the background tint of durationText, and selectColor below sets
            // its text color.
            this.durationText.setBackgroundTintList(Converters.convertColorToColorStateList(highlightColor));
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            this.durationText.setTextColor(selectColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
