/*
 * Binds the care-team service editing screen: a count label, a description input, a submit button
 * and an included form-item layout, fed by a count value, a plan view model and the shared UI
 * state. Setters and observer callbacks only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads and clears those bits and refreshes only the affected views. The
 * title and description LiveData and the UI state are re-registered on each pass, so their changes
 * come back through onFieldChange as further dirty bits. Lifecycle owner, invalidation and pending
 * checks are passed on to the included form-item binding, so both bindings stay in step.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.module.common.ui.databinding.StdLayoutCommonFormItemBinding;
import com.module.data.common.UI;
import com.aldenex.medical.provider.R;

public class FragmentEditCareTeamServiceBindingImpl extends FragmentEditCareTeamServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six view slots are mapped; the include inside slot 1 (contentLayout) is placed at slot 5
        // of the bindings array, which the constructor casts to StdLayoutCommonFormItemBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, new String[] {"std_layout_common_form_item"},
            new int[] {5},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countText;

    public FragmentEditCareTeamServiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into a six-slot array: 0 root, 1 content, 2 input, 3
        // count label, 4 button, 5 included form item.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentEditCareTeamServiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching the ids 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (StdLayoutCommonFormItemBinding) bindings[5]
            );
        // Tags are cleared after lookup so the views no longer carry the layout tags that
        // mapBindings used to find them.
        this.submitButton.setTag(null);
        this.inputEdit.setTag(null);
        // Registering the included binding lets its changes reach onFormItemChanged as local field
        // 3.
        setContainedBinding(this.formItemBinding);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit, so
        // the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so this one bit
                // refreshes all bound views on the next pass.
                mDirtyFlags = 0x80L;
        }
        formItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included form item also counts, so a rebind is reported as pending
        // until both bindings are settled.
        if (formItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 731: count, 1698: planViewModel
        if (731 == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (1698 == variableId) {
            setPlanViewModel((com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for ids other than 731 and 1698, so callers can tell that this layout
            // has no such variable.
            return variableSet;
    }

    @Override
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(731);
        // Only marks the count bit; the label text is rebuilt in the next executeBindings pass,
        // not here.
        super.requestRebind();
    }
    @Override
    public void setPlanViewModel(@Nullable com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel PlanViewModel) {
        this.mPlanViewModel = PlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included form item observes its own LiveData with the same lifecycle.
        formItemBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns true only when a change was turned into a dirty bit; an unknown field id or
        // property leaves the flags untouched.
        switch (localFieldId) {
            case 0 :
                return onUiStateChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onDescriptionChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onFormItemChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property, 159 is the primary color
    private boolean onUiStateChanged(com.module.data.common.UI UiState, int fieldId) {
        // A whole-object change sets 0x1, while a primary-color change sets 0x40; both fall in the
        // 0xc1 mask, so either one re-tints the button.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Title, int fieldId) {
        // The title and description callbacks react only to field id 0, the value of the LiveData
        // itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDescriptionChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Description, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItem, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        java.lang.String title = null;
        LiveData<java.lang.String> planViewModelTitle = null;
        com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel planViewModel = mPlanViewModel;
        java.lang.Integer uiStatePrimaryColor = null;
        LiveData<java.lang.String> planViewModelDescription = null;
        java.lang.String countString = null;
        com.module.data.common.UI uiState = null;
        java.lang.String planViewModelDescriptionGetValue = null;

        // 0xc1 covers the UI object, its primary color and the full-refresh bit; the UI instance
        // is fetched and registered again each time it is read.
        if ((dirtyFlags & 0xc1L) != 0) {
                uiState = UI.getInstance();
                updateRegistration(0, uiState);
                if (uiState != null) {
                    // read uiState.primaryColor
                    uiStatePrimaryColor = uiState.getPrimaryColor();
                }
        }
        // 0xa6 groups the title (0xa2) and description (0xa4) checks; each also fires on the view
        // model bit 0x20 or full refresh 0x80, so replacing the view model reloads both values.
        if ((dirtyFlags & 0xa6L) != 0) {
            if ((dirtyFlags & 0xa2L) != 0) {
                if (planViewModel != null) {
                    planViewModelTitle = planViewModel.getTitle();
                }
                // Registration runs even when the view model is null, so a null LiveData leaves no
                // observer from the old view model, and title stays null.
                updateLiveDataRegistration(1, planViewModelTitle);
                if (planViewModelTitle != null) {
                    title = planViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                if (planViewModel != null) {
                    planViewModelDescription = planViewModel.getDescription();
                }
                updateLiveDataRegistration(2, planViewModelDescription);
                if (planViewModelDescription != null) {
                    planViewModelDescriptionGetValue = planViewModelDescription.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x90L) != 0) {
            // The count and the fixed limit 50 go into R.string.limit_input_count, for example
            // count 12 gives the string formatted with 12 and 50.
            countString = countText.getResources().getString(R.string.limit_input_count, count, 50);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // setBackgroundTintList exists only from API level 21, so older devices skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.submitButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiStatePrimaryColor));
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            TextViewBindingAdapter.setText(this.inputEdit, planViewModelDescriptionGetValue);
        }
        // These form-item settings are constant, so they are applied only on a full refresh and
        // never on single-field updates.
        if ((dirtyFlags & 0x80L) != 0) {
            this.formItemBinding.setEditable(true);
            this.formItemBinding.setHint(getRoot().getResources().getString(R.string.care_team_plan_service_hint));
            this.formItemBinding.setInputType(8192);
            this.formItemBinding.setLeftResId(15);
            this.formItemBinding.setMaxLines(4);
            this.formItemBinding.setTitle(getRoot().getResources().getString(R.string.care_team_plan_service_name));
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.formItemBinding.setValue(title);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countString);
        }
        // Runs the included binding's pending updates right away, so values such as
        // setValue(title) show in the same pass.
        executeBindingsOn(formItemBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): uiState
        flag 1 (0x2L): planViewModel.title
        flag 2 (0x4L): planViewModel.description
        flag 3 (0x8L): formItem
        flag 4 (0x10L): count
        flag 5 (0x20L): planViewModel
        flag 6 (0x40L): uiState.primaryColor
        flag 7 (0x80L): null
    flag mapping end*/
}
