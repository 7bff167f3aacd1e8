/*
 * Binds a care-team plan form's views to three inputs: a plan object, an editable switch and a
 * required switch. Each setter stores its value, ORs one bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected text, enabled state, visibility and checked state onto the views. The plan is also
 * observed, so a change it reports with field id 0 marks it dirty through onFieldChange and
 * onPlanChanged. The required switch decides whether price, duration text and the no button's
 * checked state come from the plan or from fixed values.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.aldenex.medical.provider.R;

public class FragmentCreateCareTeamPlanBindingImpl extends FragmentCreateCareTeamPlanBinding  {

    /**
     * No included layouts, so mapBindings has no child bindings to create for this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps four views' resource ids to their slots 11 to 14 in the bindings array that mapBindings
     * fills; executeBindings never writes to these views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragment_create_care_team_plan_title_text, 11);
        sViewsWithIds.put(R.id.type_group, 12);
        sViewsWithIds.put(R.id.subtitle_text, 13);
        sViewsWithIds.put(R.id.submit_button, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * LinearLayout held at slot 10; its visibility follows editable.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView10;

    public FragmentCreateCareTeamPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 15 slots, indices 0 to 14, which is the highest slot read by
        // the constructor below plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCreateCareTeamPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the plan registered as field 0
        // in setPlan. The casts hand each slot's view to the parent's named fields in the parent
        // constructor's order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[14]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // These views were located through their tags in mapBindings; the tags are cleared now
        // that the views are held in fields.
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.noteEdit.setTag(null);
        this.dateEdit.setTag(null);
        this.timeEdit.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.yesButton.setTag(null);
        this.noButton.setTag(null);
        // Stores this binding on the root view, then invalidateAll schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Resets to just the initial-pass bit 0x8, which each top-level mask in executeBindings
        // (0xd, 0xa, 0x9) contains, so the next pass rewrites every bound view.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a rebind was requested but executeBindings has not yet taken the
        // flags.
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
        // Dispatches by the same ids the setters pass to notifyPropertyChanged; an unknown id
        // changes nothing and returns false. For the two boolean ids the value must be a non-null
        // Boolean, since the cast unboxes it.
        if (377 == variableId) {
            setPlan((com.module.data.model.care_team.ItemCareTeamPlan) variable);
        }
        else if (395 == variableId) {
            setEditable((boolean) variable);
        }
        else if (120 == variableId) {
            setRequired((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlan(@Nullable com.module.data.model.care_team.ItemCareTeamPlan Plan) {
        // Registers the new plan as observed local field 0, so its change notices arrive in
        // onFieldChange.
        updateRegistration(0, Plan);
        this.plan = Plan;
        synchronized(this) {
            // Bit 0x1 feeds the 0xd and 0x9 masks, so both the required-dependent fields and the
            // comment, name and month unit are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(377);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        this.editable = Editable;
        synchronized(this) {
            // Bit 0x2 reaches only the 0xa mask: enabled states and slot 10's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(395);
        super.requestRebind();
    }
    @Override
    public void setRequired(boolean Required) {
        this.required = Required;
        synchronized(this) {
            // Bit 0x4 reaches only the 0xd mask, so changing required re-reads the counts and
            // recomputes price, duration and the no button, but leaves comment, name and month
            // unit alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the plan, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onPlanChanged((com.module.data.model.care_team.ItemCareTeamPlan) object, fieldId);
        }
        return false;
    }
    public final boolean onPlanChanged(com.module.data.model.care_team.ItemCareTeamPlan Plan, int fieldId) {
        // A change reported with field id 0 marks the whole plan dirty; any other field id returns
        // false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.care_team.ItemCareTeamPlan plan = this.plan;
        boolean editable = this.editable;
        boolean required = this.required;
        java.lang.String planNarrativeCount = null;
        java.lang.String planDurationCount = null;
        java.lang.String planAudioCount = null;
        java.lang.String planPrice = null;
        java.lang.String planComment = null;
        java.lang.String planNameCN = null;
        java.lang.String planVideoCount = null;
        boolean planDurationUnitMonth = false;
        boolean planDurationUnitYear = false;
        int editableVisibility = 0;
        java.lang.String priceText = null;
        java.lang.String durationText = null;
        boolean mEditedPlanDurationUnitYear = false;

        if ((dirtyFlags & 0xdL) != 0) {
                    // required decides which of the price, duration and unit values are read below
                    if (required) {
                        // These bits steer the lookups below: 0x10, 0x100 and 0x400 gate reading
                        // price, duration count and year unit, so with required set those plan
                        // reads are skipped. Example: required true and a new plan gives
                        // 0x1|0x20|0x200|0x800, so planPrice stays null and priceText becomes
                        // empty.
                        dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400L;
                    }
                    if ((dirtyFlags & 0x9L) != 0) {
                        // A null plan leaves these at null and false, which clears the two text
                        // fields and unchecks the yes button.
                        if(plan != null) {
                            planComment = plan.getComment();
                            planNameCN = plan.getNameCN();
                            planDurationUnitMonth = plan.durationUnitMonth();
                        }
                    }
                    if(plan != null) {
                        // These counts take required as an argument, so they are re-read whenever
                        // either the plan or required changes.
                        planAudioCount = plan.getAudioCount(required);
                        planVideoCount = plan.getVideoCount(required);
                        planNarrativeCount = plan.getNarrativeCount(required);
                    }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            dirtyFlags |= editable ? 0x80L : 0x40L;
            // VISIBLE when editable, GONE otherwise; only slot 10 uses this value.
            editableVisibility = editable ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // A null plan still yields text: price falls back to 0.0, so the field shows "0.0".
            planPrice = java.lang.String.valueOf(plan != null ? plan.getPrice() : 0.0);
        }
        if ((dirtyFlags & 0x400L) != 0 && plan != null) {
            planDurationUnitYear = plan.durationUnitYear();
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // A null plan gives a duration count of 0, shown as "0".
            planDurationCount = java.lang.String.valueOf(plan != null ? plan.getDurationCount() : 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With required set, price is blank, duration shows a fixed string resource and the no
            // button is checked; otherwise all three come from the plan.
            priceText = required ? "" : planPrice;
            durationText = required ? this.dateEdit.getResources().getString(R.string.fragment_create_care_team_plan_text_06c0) : planDurationCount;
            mEditedPlanDurationUnitYear = required ? true : planDurationUnitYear;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When not editable, the seven edit texts and both radio buttons are disabled but keep
            // their values; only slot 10 is taken out of layout.
            this.nameEdit.setEnabled(editable);
            this.phoneEdit.setEnabled(editable);
            this.emailEdit.setEnabled(editable);
            this.addressEdit.setEnabled(editable);
            this.noteEdit.setEnabled(editable);
            this.dateEdit.setEnabled(editable);
            this.timeEdit.setEnabled(editable);
            this.mboundView10.setVisibility(editableVisibility);
            this.yesButton.setEnabled(editable);
            this.noButton.setEnabled(editable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The edit texts receive the audio, narrative and video counts and the derived price
            // and duration, in whichever form the required branch chose.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, planAudioCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressEdit, planNarrativeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteEdit, priceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateEdit, durationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeEdit, planVideoCount);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noButton, mEditedPlanDurationUnitYear);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Comment, name and month unit depend only on the plan, so a change to required alone
            // does not reach these three views.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, planComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEdit, planNameCN);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.yesButton, planDurationUnitMonth);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): plan
        flag 1 (0x2L): editable
        flag 2 (0x4L): required
        flag 3 (0x8L): null
    flag mapping end*/
}
