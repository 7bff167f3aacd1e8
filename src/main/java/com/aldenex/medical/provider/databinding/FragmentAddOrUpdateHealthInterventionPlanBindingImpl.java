/*
 * Binds a form screen to a HealthInterventionViewModel and to the shared UI singleton. The screen
 * is a RelativeLayout holding a LinearLayoutCompat with three included form-item layouts and an
 * action button. Setters and observed objects only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them, re-reads only the values
 * whose bits are set and pushes them into the button and the included bindings. The first item
 * shows the plan detail's name, the second the report status and the third the visit record's
 * name, each replaced by an empty string when null. Fixed titles, hints and selectability are
 * written only on the initial pass.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.aldenex.medical.provider.R;

public class FragmentAddOrUpdateHealthInterventionPlanBindingImpl extends FragmentAddOrUpdateHealthInterventionPlanBinding  {

    /**
     * Tells mapBindings that the LinearLayoutCompat at binding slot 1 contains three copies of the
     * common form-item layout, whose child bindings go into slots 3, 4 and 5.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 6 is the number of binding slots, 0 through 5, that mapBindings fills for this
        // layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"std_layout_common_form_item", "std_layout_common_form_item", "std_layout_common_form_item"},
            new int[] {3, 4, 5},
            new int[] {com.module.common.ui.R.layout.std_layout_common_form_item, com.module.common.ui.R.layout.std_layout_common_form_item,
                com.module.common.ui.R.layout.std_layout_common_form_item});
        // Null because no extra views are looked up by id; the bindings array holds only tagged
        // views and the three includes.
        sViewsWithIds = null;
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FragmentAddOrUpdateHealthInterventionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Walks the inflated root once and collects the six bound objects into an array, which the
        // second constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentAddOrUpdateHealthInterventionPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local observed fields, matching cases 0 through 8 in onFieldChange.
        // The button comes from slot 2 and the included form items from slots 3, 5 and 4, in the
        // order the superclass constructor takes them.
        super(bindingComponent, root, 9
            , (android.widget.Button) bindings[2]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[3]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[5]
            , (com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) bindings[4]
            );
        // mapBindings has already found these views, so their binding tags are cleared and the
        // views are kept in fields instead.
        this.actionButton.setTag(null);
        // Makes each included binding a child of this one, so it is rebound as part of this
        // binding's passes.
        setContainedBinding(this.firstItem);
        setContainedBinding(this.secondItem);
        setContainedBinding(this.thirdItem);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial-values bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. 0x800 is the initial-values bit, and it is part
        // of every mask tested in executeBindings (0xc01, 0xb08, 0xa20, 0xa50 and 0x800), so the
        // next pass recomputes everything.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // The included bindings keep their own dirty flags, so each is invalidated separately.
        firstItem.invalidateAll();
        thirdItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the same lock the setters use. Then each included binding is
        // asked in turn, and the first that still has pending work makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 1698 is accepted, and it is taken as the view model. Any other id stores nothing
        // and returns false.
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.health_center.HealthInterventionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.health_center.HealthInterventionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 lies in masks 0xb08, 0xa20 and 0xa50, so a new view model recomputes all
            // three item values but not the button tint (mask 0xc01).
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registrations made in executeBindings observe through a lifecycle owner, so the
        // same owner is passed down to every included binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        thirdItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((com.module.data.common.UI) object, fieldId);
            case 1 :
                return onFormItemOneChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 2 :
                return onFormItemTwoChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 3 :
                return onItemLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onPlanItemChanged((com.module.data.model.base.ItemMap) object, fieldId);
            case 5 :
                return onTitleLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onPlanLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onFormItemThreeChanged((com.module.common.ui.databinding.StdLayoutCommonFormItemBinding) object, fieldId);
            case 8 :
                return onSelectedItemChanged((com.module.data.model.base.ItemMap) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (whole object changed) sets 0x1, and fieldId 159, listed as ui.color in the flag
     * table, sets 0x400. Both bits lie in mask 0xc01, so either one re-reads the colour and
     * re-tints the button. Any other property id is ignored.
     */
    private boolean onUiChanged(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Reacts only to a whole-object change (fieldId 0) by setting bit 0x2. The other form-item
     * handlers below do the same with their own bits.
     */
    public final boolean onFormItemOneChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemTwoChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds viewModel.planDetail. Its change sets 0x8, which lies in mask 0xb08 and so
     * re-reads the first item's value.
     */
    public final boolean onItemLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> ItemLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds the current value of visitRecords. Bit 0x10 lies in mask 0xa50, so an edit
     * inside that ItemMap re-reads the third item's name.
     */
    public final boolean onPlanItemChanged(com.module.data.model.base.ItemMap PlanItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds reportStatus. Bit 0x20 lies in mask 0xa20, which drives the second item's
     * value.
     */
    public final boolean onTitleLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.String> TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the visitRecords LiveData itself. Bit 0x40 also lies in 0xa50, so both a new
     * value and a change inside the value refresh the third item.
     */
    public final boolean onPlanLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemMap> PlanLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormItemThreeChanged(com.module.common.ui.databinding.StdLayoutCommonFormItemBinding FormItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds the current planDetail value. Bit 0x100 lies in 0xb08 next to 0x8, so both
     * kinds of change refresh the first item.
     */
    public final boolean onSelectedItemChanged(com.module.data.model.base.ItemMap SelectedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen together under the lock. Bits a setter adds after this point
        // stay in mDirtyFlags for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstItemValue = null;
        java.lang.String thirdItemValue = null;
        java.lang.String firstItemName = null;
        java.lang.String reportStatusGetValue = null;
        com.module.data.model.base.ItemMap planItem = null;
        com.module.data.model.base.ItemMap visitRecordsGetValue = null;
        androidx.lifecycle.LiveData<com.module.data.model.base.ItemMap> planDetailGetValue = null;
        java.lang.String secondItemValue = null;
        java.lang.Integer color = null;
        com.module.data.common.UI ui = null;
        androidx.lifecycle.LiveData<java.lang.String> reportStatus = null;
        boolean firstItemNameJavaLangStringNull = false;
        // The view model is read once, so all three blocks below use the same instance even if
        // setViewModel runs during this pass.
        com.aldenex.medical.provider.health_center.HealthInterventionViewModel viewModel = mViewModel;
        java.lang.String visitRecordsName = null;
        boolean thirdItemNameJavaLangStringNull = false;
        androidx.lifecycle.LiveData<com.module.data.model.base.ItemMap> visitRecords = null;
        boolean reportStatusJavaLangStringNull = false;

        // Runs on initial values (0x800), a ui.color change (0x400) or any UI change (0x1).
        // Registering slot 0 again keeps onUiChanged tied to the current singleton.
        if ((dirtyFlags & 0xc01L) != 0) {


            // read UI.getInstance()
            ui = com.module.data.common.UI.getInstance();
            updateRegistration(0, ui);


            if (ui != null) {
                // read UI.getInstance().getColor()
                color = ui.getColor();
            }
        }
        // 0xb08 is initial 0x800, view model 0x200, plan value 0x100 and planDetail LiveData 0x8.
        // For example, when planDetail posts a new ItemMap, slot 3 sets 0x8; the next pass runs
        // this block and the first item's setValue but skips the status and visit-record blocks.
        if ((dirtyFlags & 0xb08L) != 0) {



                if (viewModel != null) {
                    // read viewModel.planDetail
                    planDetailGetValue = viewModel.getPlanDetail();
                }
            // Registering the LiveData read just now replaces whatever slot 3 watched before, so
            // replacing the view model moves the observation to the new one.
            updateLiveDataRegistration(3, planDetailGetValue);


                if (planDetailGetValue != null) {
                    // read viewModel.planDetail.getValue()
                    planItem = planDetailGetValue.getValue();
                }
                // Observing the ItemMap itself means a change inside the plan detail also triggers
                // a rebind through slot 8, not only a new LiveData value.
                updateRegistration(8, planItem);


                if (planItem != null) {
                    // read viewModel.planDetail.getValue().name
                    firstItemName = planItem.getName();
                }


                // read viewModel.planDetail.getValue().name == null
                firstItemNameJavaLangStringNull = (firstItemName) == (null);
            // Records in the local copy which side of the null test applies, using the bits the
            // flag table lists as 12 and 13. These bits never reach mDirtyFlags.
            if((dirtyFlags & 0xb08L) != 0) {
                if(firstItemNameJavaLangStringNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.planDetail.getValue().name == null ? "" : viewModel.planDetail.getValue().name
                firstItemValue = ((firstItemNameJavaLangStringNull) ? ("") : (firstItemName));
        }
        // 0xa20 is initial, view model and reportStatus LiveData (0x20). The status is a String,
        // so only the LiveData is registered and not its value.
        if ((dirtyFlags & 0xa20L) != 0) {



                if (viewModel != null) {
                    // read viewModel.reportStatus
                    reportStatus = viewModel.getReportStatus();
                }
            updateLiveDataRegistration(5, reportStatus);


                if (reportStatus != null) {
                    // read viewModel.reportStatus.getValue()
                    reportStatusGetValue = reportStatus.getValue();
                }


                // read viewModel.reportStatus.getValue() == null
                reportStatusJavaLangStringNull = (reportStatusGetValue) == (null);
            if((dirtyFlags & 0xa20L) != 0) {
                if(reportStatusJavaLangStringNull) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        // 0xa50 is initial, view model, visitRecords LiveData (0x40) and its ItemMap value (0x10).
        if ((dirtyFlags & 0xa50L) != 0) {



                if (viewModel != null) {
                    // read viewModel.visitRecords
                    visitRecords = viewModel.getVisitRecords();
                }
            updateLiveDataRegistration(6, visitRecords);


                if (visitRecords != null) {
                    // read viewModel.visitRecords.getValue()
                    visitRecordsGetValue = visitRecords.getValue();
                }
                // Observing the record value in slot 4 makes a change inside it, such as its name,
                // run this block again.
                updateRegistration(4, visitRecordsGetValue);


                if (visitRecordsGetValue != null) {
                    // read viewModel.visitRecords.getValue().name
                    visitRecordsName = visitRecordsGetValue.getName();
                }


                // read viewModel.visitRecords.getValue().name == null
                thirdItemNameJavaLangStringNull = (visitRecordsName) == (null);
            if((dirtyFlags & 0xa50L) != 0) {
                if(thirdItemNameJavaLangStringNull) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }

        // A null name or status becomes an empty string, so each form item receives "" rather than
        // null.
        if ((dirtyFlags & 0xb08L) != 0) {
            // read viewModel.planDetail.getValue().name == null ? "" : viewModel.planDetail.getValue().name
            firstItemValue = ((firstItemNameJavaLangStringNull) ? ("") : (firstItemName));
        }
        if ((dirtyFlags & 0xa50L) != 0) {
            // read viewModel.visitRecords.getValue().name == null ? "" : viewModel.visitRecords.getValue().name
            thirdItemValue = ((thirdItemNameJavaLangStringNull) ? ("") : (visitRecordsName));
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            // read viewModel.reportStatus.getValue() == null ? "" : viewModel.reportStatus.getValue()
            secondItemValue = ((reportStatusJavaLangStringNull) ? ("") : (reportStatusGetValue));
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // View.setBackgroundTintList exists only from API 21, so on older devices the button
            // keeps its default background.
            if(getBuildSdkInt() >= 21) {

                    this.actionButton.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(color));
            }
        }
        // Titles, hints, selectability and arrow visibility depend on nothing observed. They are
        // set only when 0x800 is present, which happens on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x800L) != 0) {
            this.firstItem.setHint(getRoot().getResources().getString(R.string.please_select));
            this.firstItem.setSelectable(true);
            this.firstItem.setArrowVisibility(0);
            this.firstItem.setTitle(getRoot().getResources().getString(R.string.intervention_content));
            this.secondItem.setHint(getRoot().getResources().getString(R.string.please_select));
            this.secondItem.setSelectable(true);
            this.secondItem.setArrowVisibility(0);
            this.secondItem.setTitle(getRoot().getResources().getString(R.string.plan_date));
            this.thirdItem.setHint(getRoot().getResources().getString(R.string.please_select));
            this.thirdItem.setSelectable(true);
            this.thirdItem.setArrowVisibility(0);
            this.thirdItem.setTitle(getRoot().getResources().getString(R.string.intervention_method));
        }
        // Each value is pushed only when its own mask matched, so, for example, a colour change
        // alone leaves all three item texts untouched.
        if ((dirtyFlags & 0xb08L) != 0) {
            this.firstItem.setValue(firstItemValue);
        }
        if ((dirtyFlags & 0xa20L) != 0) {
            this.secondItem.setValue(secondItemValue);
        }
        if ((dirtyFlags & 0xa50L) != 0) {
            this.thirdItem.setValue(thirdItemValue);
        }
        // Runs the pending work of each included binding now, after its properties were set above,
        // so the values apply in this same pass.
        executeBindingsOn(firstItem);
        executeBindingsOn(thirdItem);
        executeBindingsOn(secondItem);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ui.all
        flag 1 (0x2L): formItemOne.all
        flag 2 (0x4L): formItemTwo.all
        flag 3 (0x8L): itemLiveData.all
        flag 4 (0x10L): planItem.all
        flag 5 (0x20L): titleLiveData.all
        flag 6 (0x40L): planLiveData.all
        flag 7 (0x80L): formItemThree.all
        flag 8 (0x100L): selectedItem.all
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): ui.color
        flag 11 (0x800L): initial values
        flag 12 (0x1000L): viewModel.planDetail.getValue().name == null ? "" : viewModel.planDetail.getValue().name
        flag 13 (0x2000L): viewModel.planDetail.getValue().name == null ? "" : viewModel.planDetail.getValue().name
        flag 14 (0x4000L): viewModel.visitRecords.getValue().name == null ? "" : viewModel.visitRecords.getValue().name
        flag 15 (0x8000L): viewModel.visitRecords.getValue().name == null ? "" : viewModel.visitRecords.getValue().name
        flag 16 (0x10000L): viewModel.reportStatus.getValue() == null ? "" : viewModel.reportStatus.getValue()
        flag 17 (0x20000L): viewModel.reportStatus.getValue() == null ? "" : viewModel.reportStatus.getValue()
    flag mapping end*/
}
