/*
 * Fills a care team form's views from a role number and a ProviderCareTeamViewModel. Setters and
 * observer callbacks only set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits, then reruns only the blocks whose masks
 * overlap the snapshot. Four observed sources share local field slots 0 to 3: the teamStatus
 * LiveData, the shared UI style object, the teamTitle LiveData and the ItemMap it holds. Flag 8
 * (0x100) is part of every mask, so invalidateAll alone makes every block run.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeam;
import com.module.entities.care_team.CareTeam;
import com.aldenex.medical.provider.R;

public class FragmentCreateOrEditCareTeamBaseInfoBindingImpl extends FragmentCreateOrEditCareTeamBaseInfoBinding  {

    /**
     * No included layouts are handed to mapBindings, so every view comes from this layout's own
     * hierarchy.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots 7 to 14 in the bindings
     * array; slots 0 to 6 hold the views that carry expressions.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_care_team_name_text, 7);
        sViewsWithIds.put(R.id.tv_care_team_type, 8);
        sViewsWithIds.put(R.id.radio_group, 9);
        sViewsWithIds.put(R.id.rb_health, 10);
        sViewsWithIds.put(R.id.rb_family, 11);
        sViewsWithIds.put(R.id.tv_care_team_organization_text, 12);
        sViewsWithIds.put(R.id.spinner, 13);
        sViewsWithIds.put(R.id.tv_care_team_department_text, 14);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the introduction length text, and its color switches at role 200.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    /**
     * mapBindings fills a 15-slot array (indices 0 to 14), and the second constructor casts each
     * slot to its typed field.
     */
    public FragmentCreateOrEditCareTeamBaseInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentCreateOrEditCareTeamBaseInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching slots 0 to 3 in onFieldChange.
        // The argument order must match the superclass constructor's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.tvLabelName.setTag(null);
        this.tvLabelPhone.setTag(null);
        this.etName.setTag(null);
        this.etPhone.setTag(null);
        this.etEmail.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are replaced. Flag 8 alone still
                // reaches every block, because 0x100 is inside each mask (for example 0x100 &
                // 0x1c2 = 0x100).
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id. 731 is the role and 1698 is the view model. Any other id
     * returns false so the caller knows this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (731 == variableId) {
            // The (int) cast unboxes, so the role must arrive as a non-null Integer.
            setRole((int) variable);
        }
        else if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which only the introduction block (mask 0x110) tests. For example,
     * setRole(200) leads the next pass to format 200 into the string and pick red.
     */
    @Override
    public void setRole(int Role) {
        this.mRole = Role;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    /**
     * Flag 5 (0x20) is in both 0x121 and 0x12c, so a new view model re-reads teamStatus and
     * teamTitle and moves the observers to its LiveData objects.
     */
    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * Routes a change by the slot it was registered under in executeBindings. Returning true
     * reports that a dirty bit was set; unknown slots report false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCareTeamChanged((MutableLiveData) object, fieldId);
            case 1 :
                return onUiFieldChanged((UI) object, fieldId);
            case 2 :
                return onSelectedItemChanged((MutableLiveData) object, fieldId);
            case 3 :
                return onItemMapChanged((ItemMap) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the whole LiveData value changed. Flag 0 reruns the block under mask 0x121.
     */
    public final boolean onCareTeamChanged(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Besides a whole-object change (flag 1), ids 159 and 1593 set flags 6 and 7, which the
     * mapping lists as textBackground and textColor. A single color change therefore reruns only
     * the apply step whose mask holds that bit: 0x40 in 0x142, 0x80 in 0x182.
     */
    private boolean onUiFieldChanged(UI UiField, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 159: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 1593: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSelectedItemChanged(MutableLiveData object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The ItemMap is observed on its own, so a change inside the current ItemMap refreshes etName
     * even when teamTitle posts no new value.
     */
    public final boolean onItemMapChanged(ItemMap object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. Bits set by changes that arrive during this
        // pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one consistent role and view
        // model.
        int role = mRole;
        com.aldenex.medical.provider.care_team.ProviderCareTeamViewModel viewModel = mViewModel;
        java.lang.String introductionText = null;
        java.lang.String careTeamName = null;
        java.lang.String careTeamDescription = null;
        java.lang.String itemMapName = null;
        int uiTextColor = 0;
        int introductionTextColor = 0;
        java.lang.Integer uiTextBackground = null;

        if ((dirtyFlags & 0x1c2L) != 0) {
                // shared UI style instance
                UI ui = UI.getInstance();
                // Re-registers slot 1 each time the block runs, so the observer follows whatever
                // instance getInstance returns.
                updateRegistration(1, ui);
                if ((dirtyFlags & 0x142L) != 0 && ui != null) {
                    // With a null ui, uiTextBackground stays null.
                    uiTextBackground = ui.getTextBackground();
                }
                if ((dirtyFlags & 0x182L) != 0) {
                    // safeUnbox turns a null Integer into 0, so a missing ui or color gives color
                    // 0.
                    uiTextColor = ViewDataBinding.safeUnbox(ui != null ? ui.getTextColor() : null);
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {
                // The role is formatted into the string resource as an Integer.
                introductionText = mboundView4.getResources().getString(R.string.care_team_introduction_text_length_d, java.lang.Integer.valueOf(role));
                // This is an equality test, so only exactly 200 counts: 199 and 201 both give
                // gray.
                boolean reachedLimit = role == 200;
                if ((dirtyFlags & 0x110L) != 0) {
                    // The chosen branch is recorded as bit 10 (0x400) or bit 9 (0x200) in the
                    // local snapshot only; mDirtyFlags is left unchanged.
                    dirtyFlags |= reachedLimit ? 0x400L : 0x200L;
                }
                // red once the limit is reached, gray otherwise
                introductionTextColor = ViewDataBinding.getColorFromResource(mboundView4, reachedLimit ? R.color.color_red_DE1313 : R.color.color_gray_C3C2C2);
        }
        // 0x12d is the union of the two inner masks below, so the block is skipped when neither
        // teamStatus nor teamTitle work is pending.
        if ((dirtyFlags & 0x12dL) != 0) {
                if ((dirtyFlags & 0x121L) != 0) {
                    LiveData teamStatus = null;
                    if (viewModel != null) {
                        teamStatus = viewModel.getTeamStatus();
                    }
                    // Registering with null detaches slot 0 when there is no view model, so
                    // changes on an old LiveData stop marking this binding.
                    updateLiveDataRegistration(0, teamStatus);
                    CareTeam careTeam = null;
                    if (teamStatus != null) {
                        // Before a value is posted, getValue gives null, so both strings stay null
                        // and setText later receives null.
                        careTeam = (ItemCareTeam) teamStatus.getValue();
                    }
                    if (careTeam != null) {
                        careTeamName = careTeam.getCareTeamName();
                        careTeamDescription = careTeam.getDescription();
                    }
                }
                if ((dirtyFlags & 0x12cL) != 0) {
                    LiveData teamTitle = null;
                    if (viewModel != null) {
                        teamTitle = viewModel.getTeamTitle();
                    }
                    updateLiveDataRegistration(2, teamTitle);
                    ItemMap itemMap = null;
                    if (teamTitle != null) {
                        itemMap = (ItemMap) teamTitle.getValue();
                    }
                    // The ItemMap is registered after its value is read, so slot 3 always observes
                    // the object teamTitle holds right now, or nothing when it holds null.
                    updateRegistration(3, itemMap);
                    if (itemMap != null) {
                        itemMapName = itemMap.getName();
                    }
                }
        }
        // setBackgroundTintList exists only from API 21, so older devices skip the tint.
        if ((dirtyFlags & 0x142L) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tvLabelName.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextBackground));
                this.tvLabelPhone.setBackgroundTintList(Converters.convertColorToColorStateList(uiTextBackground));
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Only tvLabelName receives the text color; tvLabelPhone gets only the tint above.
            this.tvLabelName.setTextColor(uiTextColor);
        }
        // Each apply step reuses the mask of the block that computed its value, so a view is
        // written only when its inputs may have changed.
        if ((dirtyFlags & 0x12cL) != 0) {
            TextViewBindingAdapter.setText(this.etName, itemMapName);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, careTeamDescription);
            TextViewBindingAdapter.setText(this.etEmail, careTeamName);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // Text and color are applied together because both come from the same role check.
            TextViewBindingAdapter.setText(this.mboundView4, introductionText);
            this.mboundView4.setTextColor(introductionTextColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.teamStatus
        flag 1 (0x2L): UI instance
        flag 2 (0x4L): viewModel.teamTitle
        flag 3 (0x8L): viewModel.teamTitle.getValue()
        flag 4 (0x10L): role
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): UI textBackground
        flag 7 (0x80L): UI textColor
        flag 8 (0x100L): null
        flag 9 (0x200L): role != 200
        flag 10 (0x400L): role == 200
    flag mapping end*/
}
