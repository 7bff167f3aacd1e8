/*
 * Binds a care team plan form to a ProviderCareTeamPlanViewModel and an integer text length. The
 * form is an outer frame with form rows, two radio buttons, four edit texts, a confirm button and
 * included sub-layouts. Setters and change callbacks only set bits in a shared dirty-flag long and
 * request a rebind. executeBindings later takes a snapshot of those bits, reads the view model's
 * LiveData plus the UI and AliasConfigModule singletons, and writes only the views whose bits are
 * set. Each value it reads is registered at a numbered slot, and a change to it returns through
 * onFieldChange with that slot, which sets one dirty bit. Included form bindings are invalidated,
 * given the lifecycle owner and executed after the parent, so their state follows this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.module.data.common.AliasConfigModule;
import com.module.data.common.UI;
import com.module.data.model.base.ItemMap;
import com.module.data.model.care_team.ItemCareTeamPlan;
import com.module.util.NumberFormatUtils;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel;

import colorbinding.ViewBindingAdapters;

/**
 * Concrete binding for the care team plan screen. Fields declared by the parent class, such as
 * confirmButton, etName and layoutFormOne, are filled through the super constructor from the
 * mapped view array.
 */
public class FragmentCreateOrEditCareTeamPlanBindingImpl extends FragmentCreateOrEditCareTeamPlanBinding {

    /**
     * Describes which layouts are included inside which parent views, so mapBindings can create
     * their child bindings at fixed indexes of the bindings array.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is the size of the bindings array, and indexes 0 to 25 are used by the views and
        // includes below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // Inside the view at index 1, five std_layout_common_form_item includes go to indexes 18
        // to 22 and the add-service include goes to 24. The name, index and layout arrays must
        // stay the same length and in the same order.
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item", "create_care_team_plan2_add_service"},
            new int[] {18, 19, 20, 21, 22, 24},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item,
                    com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item,
                    com.module.common.ui.R.layout.std_layout_common_form_item,
                    com.aldenex.medical.provider.R.layout.create_care_team_plan2_add_service});
        // Inside the view at index 2, one more form item include is stored at index 23.
        sIncludes.setIncludes(2, 
            new String[] {"std_layout_common_form_item"},
            new int[] {23},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item});
        // Views that carry an id but no binding expression; the radio group is stored at index 25
        // so the super constructor can receive it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.radio_group, 25);
    }
    /**
     * Bit set of pending changes, always read and written under synchronized(this). Bits up to
     * 0x8000000 each stand for one variable, observed object or observed field, and 0x10000000
     * means a full rebind. The -1 start value is replaced by invalidateAll at the end of the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView0_0;
    @NonNull
    public final android.widget.TextView mboundView0_0_1;
    @NonNull
    public final android.widget.TextView mboundView0_0_1_0;
    @NonNull
    public final android.widget.TextView mboundView0_0_2;
    @NonNull
    public final android.widget.LinearLayout mboundView0_0_3;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView mboundView13;
    @NonNull
    public final android.widget.TextView mboundView17;

    /**
     * Maps the inflated root into a 26-entry array using the include and id tables, then hands
     * that array to the other constructor.
     */
    public FragmentCreateOrEditCareTeamPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public FragmentCreateOrEditCareTeamPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 20 is the number of local observation slots, matching cases 0 to 19 in onFieldChange.
        // The casts pick array entries by index, so any change to the index tables above must be
        // mirrored here.
        super(bindingComponent, root, 20
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[20]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[22]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[21]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[18]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[19]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[23]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (com.aldenex.medical.provider.databinding.CreateCareTeamPlan2AddServiceBinding) bindings[24]
            , (android.widget.TextView) bindings[16]
            );
        // Tags were only needed to find these views while mapping; they are cleared once the views
        // are held in fields.
        this.confirmButton.setTag(null);
        this.etName.setTag(null);
        this.etTitle.setTag(null);
        this.etUnnecessary.setTag(null);
        this.etWarning.setTag(null);
        // Linking each included binding to this parent lets its changes and rebinds be driven from
        // this binding.
        setContainedBinding(this.layoutFormOne);
        setContainedBinding(this.layoutFormThree);
        setContainedBinding(this.layoutFormTwo);
        setContainedBinding(this.layoutInstruction);
        setContainedBinding(this.layoutPlan);
        setContainedBinding(this.layoutRemind);
        // mboundView fields are views with binding expressions but no id, and their array indexes
        // do not follow their names; for example, mboundView11 is read from index 5 and
        // mboundView17 from index 8.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView0_0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0_0.setTag(null);
        this.mboundView0_0_1 = (android.widget.TextView) bindings[10];
        this.mboundView0_0_1.setTag(null);
        this.mboundView0_0_1_0 = (android.widget.TextView) bindings[12];
        this.mboundView0_0_1_0.setTag(null);
        this.mboundView0_0_2 = (android.widget.TextView) bindings[14];
        this.mboundView0_0_2.setTag(null);
        this.mboundView0_0_3 = (android.widget.LinearLayout) bindings[15];
        this.mboundView0_0_3.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[5];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[6];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[8];
        this.mboundView17.setTag(null);
        this.firstRadioButton.setTag(null);
        this.secondRadioButton.setTag(null);
        setContainedBinding(this.layoutNecessary);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Setting the full-rebind bit here makes the first executeBindings pass write every view.
        invalidateAll();
    }

    /**
     * Marks everything stale. 0x10000000 is part of every mask tested in executeBindings, so the
     * next pass recomputes and writes all values. Assigning rather than OR-ing drops other pending
     * bits, which the full bit already covers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000L;
        }
        // Each included binding is invalidated as well, since executeBindings only asks the
        // included bindings to run their own pending work.
        layoutInstruction.invalidateAll();
        layoutPlan.invalidateAll();
        layoutFormOne.invalidateAll();
        layoutFormTwo.invalidateAll();
        layoutFormThree.invalidateAll();
        layoutRemind.invalidateAll();
        layoutNecessary.invalidateAll();
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * Reports true if this binding or any included binding still has work to do. The own flags are
     * checked under the lock before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutInstruction.hasPendingBindings()) {
            return true;
        }
        if (layoutPlan.hasPendingBindings()) {
            return true;
        }
        if (layoutFormOne.hasPendingBindings()) {
            return true;
        }
        if (layoutFormTwo.hasPendingBindings()) {
            return true;
        }
        if (layoutFormThree.hasPendingBindings()) {
            return true;
        }
        if (layoutRemind.hasPendingBindings()) {
            return true;
        }
        if (layoutNecessary.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Sets a variable by id: 731 goes to setTextLength and 1698 to setPlanViewModel. Any other id
     * leaves state unchanged and returns false, so the caller knows the variable does not belong
     * to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (731 == variableId) {
                setTextLength((java.lang.Integer) variable);
            }
            else if (1698 == variableId) {
                setPlanViewModel((com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the length, marks bit 0x100000, notifies observers of property 731 and schedules a
     * rebind. Only the limit counter text in mboundView0_0_2 depends on that bit, through mask
     * 0x10100000.
     */
    @Override
    public void setTextLength(int TextLength) {
        this.mTextLength = TextLength;
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        notifyPropertyChanged(731);
        super.requestRebind();
    }
    /**
     * Stores the view model and marks bit 0x200000, which appears in every mask that reads view
     * model LiveData, so replacing the model re-reads and re-registers all of them. With a null
     * model those LiveData references stay null and the views fall back to null, false or zero.
     */
    @Override
    public void setPlanViewModel(@Nullable com.aldenex.medical.provider.care_team.ProviderCareTeamPlanViewModel PlanViewModel) {
        this.mPlanViewModel = PlanViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    /**
     * LiveData registrations only deliver updates while a lifecycle owner is set, so the owner is
     * kept here and passed on to every included binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutInstruction.setLifecycleOwner(lifecycleOwner);
        layoutPlan.setLifecycleOwner(lifecycleOwner);
        layoutFormOne.setLifecycleOwner(lifecycleOwner);
        layoutFormTwo.setLifecycleOwner(lifecycleOwner);
        layoutFormThree.setLifecycleOwner(lifecycleOwner);
        layoutRemind.setLifecycleOwner(lifecycleOwner);
        layoutNecessary.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an object registered at slot localFieldId reports a change. Each slot has its
     * own handler, and fieldId tells which property changed, with 0 meaning the whole object.
     * Unknown slots return false, meaning no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFourthFormItem((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 1 :
                // Slot 1 holds the management LiveData registered in executeBindings; its handler
                // sets bit 0x2.
                return onChangePlanViewModelTasksList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                // Slot 2 holds the intervention ItemMap read from the LiveData at slot 10; its
                // handler sets bit 0x4.
                return onChangePlanViewModelTasks((com.module.data.model.base.ItemMap) object, fieldId);
            case 3 :
                return onChangePlanAddServiceLayout((com.aldenex.medical.provider.databinding.CreateCareTeamPlan2AddServiceBinding) object, fieldId);
            case 4 :
                // Slot 4 holds the management ItemMap read from the LiveData at slot 1; its
                // handler sets bit 0x10.
                return onChangeFirstFormItem((com.module.data.model.base.ItemMap) object, fieldId);
            case 5 :
                return onChangeSixthFormItem((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 6 :
                // Slot 6 holds the suitable population ItemMap; its handler sets bit 0x40.
                return onChangePlanViewModelPlanFirstMap((com.module.data.model.base.ItemMap) object, fieldId);
            case 7 :
                // Slot 7 is the UI singleton. Field ids 159 and 1593 narrow the change to the
                // theme colour bit or the status text colour bit.
                return onChangeUiSettings((com.module.data.common.UI) object, fieldId);
            case 8 :
                // Slot 8 holds the plan LiveData; its handler sets bit 0x100.
                return onChangePlanViewModelPlanSecondList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                // Slot 9 is the plan object itself. Field id 840 sets only bit 0x1000000, which
                // refreshes the name row.
                return onChangePlanViewModelPlanBaseInfo((com.module.data.model.care_team.ItemCareTeamPlan) object, fieldId);
            case 10 :
                // Slot 10 holds the intervention LiveData; its handler sets bit 0x400.
                return onChangePlanViewModelContent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                // Slot 11 holds the suitable population LiveData; its handler sets bit 0x800.
                return onChangePlanViewModelPlanFirstMapList((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                // Slot 12 is the AliasConfigModule singleton; field ids 841, 60 and 1693 each
                // refresh one alias text.
                return onChangeAliasConfig((com.module.data.common.AliasConfigModule) object, fieldId);
            case 13 :
                // Slot 13 holds the editable LiveData; its handler sets bit 0x2000.
                return onChangePlanViewModelPlanStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                // Slot 14 holds the default plan LiveData; its handler sets bit 0x4000.
                return onChangePlanViewModelPlanProviders((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeThirdFormItem((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 16 :
                // Slot 16 holds the show-details LiveData; its handler sets bit 0x10000.
                return onChangePlanViewModelPlanDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onChangeSecondFormItem((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 18 :
                return onChangeFifthFormItem((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 19 :
                return onChangeFormNameCN((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every handler of this shape sets its one bit only when fieldId is 0, the whole-object
     * notification, and returns true so a rebind is scheduled. Any other field id is ignored and
     * returns false.
     */
    public final boolean onChangeFourthFormItem(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FourthFormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanViewModelTasksList(androidx.lifecycle.MutableLiveData PlanViewModelTasksList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanViewModelTasks(com.module.data.model.base.ItemMap PlanViewModelTasks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanAddServiceLayout(com.aldenex.medical.provider.databinding.CreateCareTeamPlan2AddServiceBinding PlanAddServiceLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFirstFormItem(com.module.data.model.base.ItemMap FirstFormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSixthFormItem(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding SixthFormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanViewModelPlanFirstMap(com.module.data.model.base.ItemMap PlanViewModelPlanFirstMap, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Worked example: fieldId 159 sets 0x400000, which only the theme colour mask 0x10400080
     * contains, so only the tints and theme colour views change. fieldId 1593 sets 0x800000, which
     * only 0x10800080 contains, for the title text colour. fieldId 0 sets 0x80, which both masks
     * contain.
     */
    private boolean onChangeUiSettings(com.module.data.common.UI UiSettings, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanViewModelPlanSecondList(androidx.lifecycle.MutableLiveData PlanViewModelPlanSecondList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 840 sets 0x1000000. That bit is in 0x11200300, the name value, and in the outer plan
     * masks, but not in 0x10200300, so the comment and the month radio button are left alone.
     */
    public final boolean onChangePlanViewModelPlanBaseInfo(com.module.data.model.care_team.ItemCareTeamPlan PlanViewModelPlanBaseInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 840) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanViewModelContent(androidx.lifecycle.MutableLiveData PlanViewModelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanViewModelPlanFirstMapList(androidx.lifecycle.MutableLiveData PlanViewModelPlanFirstMapList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field ids map as follows: 841 to 0x2000000 for the consultation alias text, 60 to 0x4000000
     * for the video alias text, and 1693 to 0x8000000 for the narrative alias text. fieldId 0 sets
     * 0x1000, which all three alias masks contain.
     */
    private boolean onChangeAliasConfig(com.module.data.common.AliasConfigModule AliasConfig, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 841) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 1693) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanViewModelPlanStatus(androidx.lifecycle.MutableLiveData PlanViewModelPlanStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlanViewModelPlanProviders(androidx.lifecycle.MutableLiveData PlanViewModelPlanProviders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeThirdFormItem(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding ThirdFormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlanViewModelPlanDetail(androidx.lifecycle.MutableLiveData PlanViewModelPlanDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondFormItem(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding SecondFormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFifthFormItem(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FifthFormItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFormNameCN(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormNameCN, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. It takes and clears the dirty bits, computes values only for set
     * bits, and ORs in extra bits above 0x10000000 to record which branch each value takes. It
     * then writes the views and finally runs the included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read once into locals, so the whole pass uses the same values even if a
        // setter runs meanwhile.
        final int textLengthJavaLangInteger = mTextLength;
        ProviderCareTeamPlanViewModel viewModel = mPlanViewModel;

        // theme values from the shared UI settings
        Integer uiThemeColor;
        int uiStatusTextColor;
        // 0x10c00080 is the union of full rebind, status colour field, theme colour field and UI
        // object, so the singleton is read when any of those changed.
        if ((dirtyFlags & 0x10c00080L) != 0) {
            UI ui = UI.getInstance();
            // Registering at slot 7 makes later UI changes arrive as onFieldChange case 7. It is
            // repeated on each read so the listener follows the instance currently returned.
            updateRegistration(7, ui);
            if ((dirtyFlags & 0x10400080L) != 0 && ui != null) {
                uiThemeColor = ui.getThemeColor();
            } else {
                uiThemeColor = null;
            }
            if ((dirtyFlags & 0x10800080L) != 0) {
                // safeUnbox turns a null colour into 0.
                uiStatusTextColor = safeUnbox(ui != null ? ui.getStatusTextColor() : null);
            } else {
                uiStatusTextColor = 0;
            }
        } else {
            uiStatusTextColor = 0;
            uiThemeColor = null;
        }

        boolean aliasTempIsNull;
        String aliasTemp;
        String aliasAppellation;
        String aliasIdentifier;
        // 0x1e001000 joins the three alias masks: full rebind, the bits for field ids 841, 60 and
        // 1693, and the alias object bit 0x1000.
        if ((dirtyFlags & 0x1e001000L) != 0) {
            AliasConfigModule aliasConfig = AliasConfigModule.getInstance();
            updateRegistration(12, aliasConfig);
            if ((dirtyFlags & 0x18001000L) != 0 && aliasConfig != null) {
                aliasIdentifier = aliasConfig.getNarrativeAlias();
            } else {
                aliasIdentifier = null;
            }
            if ((dirtyFlags & 0x14001000L) != 0 && aliasConfig != null) {
                aliasAppellation = aliasConfig.getVideoAlias();
            } else {
                aliasAppellation = null;
            }
            if ((dirtyFlags & 0x12001000L) != 0) {
                if (aliasConfig != null) {
                    aliasTemp = aliasConfig.getConsultationAlias();
                } else {
                    aliasTemp = null;
                }
                // The null check records bit 0x10000000000 or 0x8000000000 for the branch taken;
                // the text itself is chosen further down, with an empty string for null.
                aliasTempIsNull = aliasTemp == null;
                dirtyFlags |= aliasTempIsNull ? 0x10000000000L : 0x8000000000L;
            } else {
                aliasTemp = null;
                aliasTempIsNull = false;
            }
        } else {
            aliasIdentifier = null;
            aliasAppellation = null;
            aliasTemp = null;
            aliasTempIsNull = false;
        }

        String limitCountText;
        // Worked example: with textLength 12, the limit_input_count string is formatted with
        // arguments 12 and 300.
        if ((dirtyFlags & 0x10100000L) != 0) {
            limitCountText = mboundView0_0_2.getResources().getString(R.string.limit_input_count, textLengthJavaLangInteger, 300);
        } else {
            limitCountText = null;
        }

        ItemCareTeamPlan plan;
        String videoCount;
        String narrativeCount;
        String audioCount;
        String comment;
        String nameCN;
        String suitablePopulationName;
        boolean defaultPlan;
        boolean editable;
        boolean durationUnitMonth;
        int editableVisibility;
        int detailVisibility;
        // 0x11216f56 is the union of all masks that need the view model's LiveData. If none of its
        // bits is set, every derived value keeps the default from the else branch.
        if ((dirtyFlags & 0x11216f56L) != 0) {
            // The plan is read not only for its own changes but also when the default plan
            // LiveData (0x4000) changes, because the counts below are computed from the plan
            // together with that flag.
            if ((dirtyFlags & 0x11204300L) != 0) {
                LiveData planData = null;
                if (viewModel != null) {
                    planData = viewModel.getPlan();
                }
                // The LiveData is observed at slot 8 and the plan inside it at slot 9, so both a
                // new plan and a change inside the current plan trigger a rebind.
                updateLiveDataRegistration(8, planData);
                if (planData != null) {
                    plan = (ItemCareTeamPlan) planData.getValue();
                } else {
                    plan = null;
                }
                updateRegistration(9, plan);
                if ((dirtyFlags & 0x11200300L) != 0 && plan != null) {
                    nameCN = plan.getNameCN();
                } else {
                    nameCN = null;
                }
                // 0x10200300 leaves out the name-only bit 0x1000000, so a name notification does
                // not touch the comment or the month button.
                if ((dirtyFlags & 0x10200300L) != 0 && plan != null) {
                    durationUnitMonth = plan.durationUnitMonth();
                    comment = plan.getComment();
                } else {
                    durationUnitMonth = false;
                    comment = null;
                }
            } else {
                plan = null;
                nameCN = null;
                durationUnitMonth = false;
                comment = null;
            }
            // The population LiveData and the ItemMap it holds are observed at slots 11 and 6. A
            // null view model, LiveData or value gives a null name.
            if ((dirtyFlags & 0x10200840L) != 0) {
                LiveData populationData = null;
                if (viewModel != null) {
                    populationData = viewModel.getSuitablePopulation();
                }
                updateLiveDataRegistration(11, populationData);
                ItemMap population = null;
                if (populationData != null) {
                    population = (ItemMap) populationData.getValue();
                }
                updateRegistration(6, population);
                if (population != null) {
                    suitablePopulationName = population.getName();
                } else {
                    suitablePopulationName = null;
                }
            } else {
                suitablePopulationName = null;
            }
            // Editable is read when its own LiveData changes and also when the management or
            // intervention data changes, because it decides which text form those two rows show.
            if ((dirtyFlags & 0x10202416L) != 0) {
                LiveData editableData = null;
                if (viewModel != null) {
                    editableData = viewModel.getEditable();
                }
                updateLiveDataRegistration(13, editableData);
                // A missing or null value unboxes to false, so the form is read-only until the
                // view model supplies true.
                editable = safeUnbox(editableData != null ? (Boolean) editableData.getValue() : null);
                // Editable picks the intervention branch: 0x1000000000 for the edit text or
                // 0x800000000 for the read-only text. These bits drive the intervention block
                // further down.
                if ((dirtyFlags & 0x10202404L) != 0) {
                    dirtyFlags |= editable ? 0x1000000000L : 0x800000000L;
                }
                if ((dirtyFlags & 0x10202000L) != 0) {
                    dirtyFlags |= editable ? 0x40000000000L : 0x20000000000L;
                }
                // The same choice is made for management: 0x4000000000000 for edit,
                // 0x2000000000000 for read-only.
                if ((dirtyFlags & 0x10202012L) != 0) {
                    dirtyFlags |= editable ? 0x4000000000000L : 0x2000000000000L;
                }
                // When not editable, mboundView0_0_2 and mboundView0_0_3 are hidden with GONE;
                // when editable they are shown.
                if ((dirtyFlags & 0x10202000L) != 0 && !editable) {
                    editableVisibility = View.GONE;
                } else {
                    editableVisibility = View.VISIBLE;
                }
            } else {
                editable = false;
                editableVisibility = 0;
            }
            long defaultPlanFlags = dirtyFlags & 0x10204300L;
            if (defaultPlanFlags != 0) {
                LiveData defaultPlanData = null;
                if (viewModel != null) {
                    defaultPlanData = viewModel.getDefaultPlan();
                }
                updateLiveDataRegistration(14, defaultPlanData);
                defaultPlan = safeUnbox(defaultPlanData != null ? (Boolean) defaultPlanData.getValue() : null);
                // A non-default plan sets 0x8000000000000, 0x200000000000 and 0x200000000, the
                // bits that make the duration count, price and year flag below be read from the
                // plan. A default plan sets other bits, so those three reads are skipped.
                dirtyFlags |= defaultPlan ? 0x10400400000000L : 0x8200200000000L;
                // The three counts are taken from the plan with the default flag passed in; a null
                // plan gives three nulls.
                if (plan != null) {
                    narrativeCount = plan.getNarrativeCount(defaultPlan);
                    videoCount = plan.getVideoCount(defaultPlan);
                    audioCount = plan.getAudioCount(defaultPlan);
                } else {
                    narrativeCount = null;
                    videoCount = null;
                    audioCount = null;
                }
            } else {
                defaultPlan = false;
                narrativeCount = null;
                videoCount = null;
                audioCount = null;
            }
            if ((dirtyFlags & 0x10210000L) != 0) {
                LiveData showDetailData = null;
                if (viewModel != null) {
                    showDetailData = viewModel.getShowDetails();
                }
                updateLiveDataRegistration(16, showDetailData);
                boolean showDetails = safeUnbox(showDetailData != null ? (Boolean) showDetailData.getValue() : null);
                dirtyFlags |= showDetails ? 0x40000000L : 0x20000000L;
                // A null or false show-details value hides the four form rows with GONE; true
                // shows them.
                detailVisibility = showDetails ? View.VISIBLE : View.GONE;
            } else {
                detailVisibility = 0;
            }
        } else {
            comment = null;
            editable = false;
            narrativeCount = null;
            editableVisibility = 0;
            audioCount = null;
            detailVisibility = 0;
            plan = null;
            suitablePopulationName = null;
            videoCount = null;
            nameCN = null;
            durationUnitMonth = false;
            defaultPlan = false;
        }

        // Example: for a non-default plan with duration count 6, the text is "6", and a null plan
        // gives "0". For a default plan this bit is clear, so the value stays null until the
        // override below.
        String durationCountText = (dirtyFlags & 0x8000000000000L) != 0 ? String.valueOf(plan != null ? plan.getDurationCount() : 0) : null;
        // A null consultation alias is shown as an empty string rather than null.
        String aliasTempText = (dirtyFlags & 0x12001000L) != 0 ? (aliasTempIsNull ? "" : aliasTemp) : null;
        // A null plan formats a price of 0.0.
        String priceText = (dirtyFlags & 0x200000000000L) != 0 ? NumberFormatUtils.formatTwoDecimals(plan != null ? plan.getPrice() : 0.0) : null;
        // The year flag is read only for a non-default plan; otherwise it is false.
        boolean durationUnitYear = (dirtyFlags & 0x200000000L) != 0 && plan != null ? plan.durationUnitYear() : false;

        String managementName;
        boolean managementNameNotEmpty;
        boolean managementNameNull;
        String interventionName;
        boolean interventionNameNotEmpty;
        boolean interventionNameNull;
        // Management and intervention names are read only if the editable step chose a branch for
        // them. Only then are the LiveData at slots 1 and 10 and their values at slots 4 and 2
        // observed.
        if ((dirtyFlags & 0x6001800000000L) != 0) {
            if ((dirtyFlags & 0x6000000000000L) != 0) {
                LiveData managementData = null;
                if (viewModel != null) {
                    managementData = viewModel.getManagementPlan();
                }
                updateLiveDataRegistration(1, managementData);
                ItemMap management = null;
                if (managementData != null) {
                    management = (ItemMap) managementData.getValue();
                }
                updateRegistration(4, management);
                if (management != null) {
                    managementName = management.getName();
                } else {
                    managementName = null;
                }
                // The read-only form needs to know whether the name is empty, so it can show the
                // empty_here string instead.
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    managementNameNotEmpty = !TextUtils.isEmpty(managementName);
                    dirtyFlags |= managementNameNotEmpty ? 0x100000000L : 0x80000000L;
                } else {
                    managementNameNotEmpty = false;
                }
                // The editable form needs only a null check, so that null becomes an empty string.
                if ((dirtyFlags & 0x4000000000000L) != 0) {
                    managementNameNull = managementName == null;
                    dirtyFlags |= managementNameNull ? 0x100000000000L : 0x80000000000L;
                } else {
                    managementNameNull = false;
                }
            } else {
                managementName = null;
                managementNameNotEmpty = false;
                managementNameNull = false;
            }
            // Intervention follows the same pattern: the editable branch does a null check and the
            // read-only branch an emptiness check.
            if ((dirtyFlags & 0x1800000000L) != 0) {
                LiveData interventionData = null;
                if (viewModel != null) {
                    interventionData = viewModel.getInterventionPlan();
                }
                updateLiveDataRegistration(10, interventionData);
                ItemMap intervention = null;
                if (interventionData != null) {
                    intervention = (ItemMap) interventionData.getValue();
                }
                updateRegistration(2, intervention);
                if (intervention != null) {
                    interventionName = intervention.getName();
                } else {
                    interventionName = null;
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    interventionNameNull = interventionName == null;
                    dirtyFlags |= interventionNameNull ? 0x1000000000000L : 0x800000000000L;
                } else {
                    interventionNameNull = false;
                }
                if ((dirtyFlags & 0x800000000L) != 0) {
                    interventionNameNotEmpty = !TextUtils.isEmpty(interventionName);
                    dirtyFlags |= interventionNameNotEmpty ? 0x4000000000L : 0x2000000000L;
                } else {
                    interventionNameNotEmpty = false;
                }
            } else {
                interventionName = null;
                interventionNameNull = false;
                interventionNameNotEmpty = false;
            }
        } else {
            interventionName = null;
            managementName = null;
            managementNameNotEmpty = false;
            managementNameNull = false;
            interventionNameNull = false;
            interventionNameNotEmpty = false;
        }

        // a default plan always runs one year and has no price
        long planCountFlags = dirtyFlags & 0x10204300L;
        // The year radio button is checked for a default plan, or for a non-default plan whose
        // duration unit is a year.
        boolean yearChecked;
        if (planCountFlags != 0) {
            yearChecked = defaultPlan || durationUnitYear;
            // Example: a default plan shows an empty price and the one_arabic_number string as its
            // duration, whatever values the plan holds.
            if (defaultPlan) {
                priceText = "";
                durationCountText = getRoot().getResources().getString(R.string.one_arabic_number);
            }
        } else {
            // planCountFlags uses the default plan mask. When it is clear, the count, price,
            // duration and year views are not written, so these nulls are never applied.
            yearChecked = false;
            priceText = null;
            durationCountText = null;
        }

        String managementReadOnlyText = null;
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // Example: a read-only management name that is "" or null shows the empty_here string,
            // and a non-empty name is shown as is.
            managementReadOnlyText = managementNameNotEmpty ? managementName : getRoot().getResources().getString(R.string.empty_here);
        }
        String interventionReadOnlyText = null;
        if ((dirtyFlags & 0x800000000L) != 0) {
            interventionReadOnlyText = interventionNameNotEmpty ? interventionName : getRoot().getResources().getString(R.string.empty_here);
        }
        // In the editable form a null name becomes an empty string; the read-only form uses the
        // empty_here string instead.
        String managementEditText = (dirtyFlags & 0x4000000000000L) != 0 ? (managementNameNull ? "" : managementName) : null;
        String interventionEditText = (dirtyFlags & 0x1000000000L) != 0 ? (interventionNameNull ? "" : interventionName) : null;

        // Uses the same mask as the intervention branch choice, so the value is picked exactly
        // when editable or its inputs changed.
        long interventionFlags = dirtyFlags & 0x10202404L;
        String interventionValue = null;
        if (interventionFlags != 0) {
            // Worked trace: editable true with a null intervention name gives "", and editable
            // false with the same null name gives the empty_here string.
            interventionValue = editable ? interventionEditText : interventionReadOnlyText;
        }
        long managementFlags = dirtyFlags & 0x10202012L;
        String managementValue = null;
        if (managementFlags != 0) {
            managementValue = editable ? managementEditText : managementReadOnlyText;
        }

        // View writes start here. Each block is guarded by the mask that computed its values.
        if ((dirtyFlags & 0x10400080L) != 0) {
            // setBackgroundTintList is available on View only from API 21, so older devices skip
            // the tints but still get the theme colours below.
            if (getBuildSdkInt() >= 21) {
                this.confirmButton.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
                this.tvTitle.setBackgroundTintList(Converters.convertColorToColorStateList(uiThemeColor));
            }
            ViewBindingAdapters.applyThemeColor(this.mboundView0_0_1_0, uiThemeColor);
            ViewBindingAdapters.applyThemeColor(this.mboundView11, uiThemeColor);
        }
        // One editable value drives the edit texts, the selectable rows, the editable rows, both
        // radio buttons and the add-service include's service flag.
        if ((dirtyFlags & 0x10202000L) != 0) {
            this.etName.setEnabled(editable);
            this.etTitle.setEnabled(editable);
            this.etUnnecessary.setEnabled(editable);
            this.etWarning.setEnabled(editable);
            this.layoutFormOne.setSelectable(editable);
            this.layoutFormThree.setSelectable(editable);
            this.layoutFormTwo.setSelectable(editable);
            this.layoutInstruction.setEditable(editable);
            this.layoutPlan.setEditable(editable);
            this.layoutRemind.setEditable(editable);
            this.mboundView0_0_2.setVisibility(editableVisibility);
            this.mboundView0_0_3.setVisibility(editableVisibility);
            this.firstRadioButton.setEnabled(editable);
            this.secondRadioButton.setEnabled(editable);
            this.layoutNecessary.setServiceEditable(editable);
        }
        // The counts, price, duration and year button are written together under the default plan
        // mask, so switching between a default and a custom plan refreshes all of them.
        if (planCountFlags != 0) {
            TextViewBindingAdapter.setText(this.etName, audioCount);
            TextViewBindingAdapter.setText(this.etUnnecessary, narrativeCount);
            TextViewBindingAdapter.setText(this.etWarning, videoCount);
            this.layoutPlan.setValue(priceText);
            this.layoutRemind.setValue(durationCountText);
            CompoundButtonBindingAdapter.setChecked(this.secondRadioButton, yearChecked);
        }
        // The comment text and the month radio button follow the plan mask without the name-only
        // bit.
        if ((dirtyFlags & 0x10200300L) != 0) {
            TextViewBindingAdapter.setText(this.etTitle, comment);
            CompoundButtonBindingAdapter.setChecked(this.firstRadioButton, durationUnitMonth);
        }
        if ((dirtyFlags & 0x10210000L) != 0) {
            this.layoutFormOne.getRoot().setVisibility(detailVisibility);
            this.layoutFormThree.getRoot().setVisibility(detailVisibility);
            this.layoutFormTwo.getRoot().setVisibility(detailVisibility);
            this.layoutNecessary.getRoot().setVisibility(detailVisibility);
        }
        // fixed hints and titles, applied on a full rebind only
        if ((dirtyFlags & 0x10000000L) != 0) {
            this.layoutFormOne.setHint(getRoot().getResources().getString(R.string.please_select));
            this.layoutFormOne.setIndicatorVisibility(0);
            this.layoutFormOne.setTitle(getRoot().getResources().getString(R.string.suitable_population));
            this.layoutFormThree.setHint(getRoot().getResources().getString(R.string.please_select));
            this.layoutFormThree.setIndicatorVisibility(0);
            this.layoutFormThree.setTitle(getRoot().getResources().getString(R.string.intervention_plan));
            this.layoutFormTwo.setHint(getRoot().getResources().getString(R.string.please_select));
            this.layoutFormTwo.setIndicatorVisibility(0);
            this.layoutFormTwo.setTitle(getRoot().getResources().getString(R.string.management_plan));
            this.layoutInstruction.setHint(getRoot().getResources().getString(R.string.hint_input_care_team_name_length));
            // The name row accepts at most 40 characters, the price row at most 5 and the duration
            // row at most 2, each with its own input type.
            this.layoutInstruction.setMaxLength(40);
            this.layoutInstruction.setIndicatorVisibility(0);
            this.layoutInstruction.setTitle(getRoot().getResources().getString(R.string.care_team_plan_name_with_asterisk));
            this.layoutPlan.setHint(getRoot().getResources().getString(R.string.hint_input_care_team_price));
            this.layoutPlan.setInputType(8194);
            this.layoutPlan.setMaxLength(5);
            this.layoutPlan.setIndicatorVisibility(0);
            this.layoutPlan.setTitle(getRoot().getResources().getString(R.string.price));
            this.layoutRemind.setHint(getRoot().getResources().getString(R.string.hint_input_care_team_time));
            this.layoutRemind.setInputType(2);
            this.layoutRemind.setMaxLength(2);
            this.layoutRemind.setIndicatorVisibility(4);
            this.layoutRemind.setTitle(getRoot().getResources().getString(R.string.care_team_time));
        }
        // The population row is written under the same mask used to read it.
        if ((dirtyFlags & 0x10200840L) != 0) {
            this.layoutFormOne.setValue(suitablePopulationName);
        }
        if (interventionFlags != 0) {
            this.layoutFormThree.setValue(interventionValue);
        }
        if (managementFlags != 0) {
            this.layoutFormTwo.setValue(managementValue);
        }
        // The name row also updates on the plan's field 840 notification, through bit 0x1000000.
        if ((dirtyFlags & 0x11200300L) != 0) {
            this.layoutInstruction.setValue(nameCN);
        }
        // The three alias texts go to separate unnamed text views, each under its own mask:
        // narrative alias here, then consultation alias (empty when null), then video alias.
        if ((dirtyFlags & 0x18001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0_0_1, aliasIdentifier);
        }
        if ((dirtyFlags & 0x10100000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0_0_2, limitCountText);
        }
        if ((dirtyFlags & 0x12001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView13, aliasTempText);
        }
        if ((dirtyFlags & 0x14001000L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, aliasAppellation);
        }
        // The title text colour follows the UI status colour, which is 0 when the setting is null.
        if ((dirtyFlags & 0x10800080L) != 0) {
            this.tvTitle.setTextColor(uiStatusTextColor);
        }
        // Included bindings run after the parent has set their hints, values and flags, so they
        // show this pass's values in the same pass.
        executeBindingsOn(layoutInstruction);
        executeBindingsOn(layoutPlan);
        executeBindingsOn(layoutFormOne);
        executeBindingsOn(layoutFormTwo);
        executeBindingsOn(layoutFormThree);
        executeBindingsOn(layoutRemind);
        executeBindingsOn(layoutNecessary);
    }
}
