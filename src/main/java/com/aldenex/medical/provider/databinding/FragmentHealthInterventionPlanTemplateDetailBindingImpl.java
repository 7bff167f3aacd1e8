/*
 * Binds a template's fields to the detail screen, refreshing only the views whose inputs changed.
 * Observable changes and setters set bits in mDirtyFlags and request a rebind. executeBindings
 * later swaps those bits out under the lock and tests them against three masks to choose what to
 * recompute. The template item is read through the view model's LiveData, and a shared UI instance
 * supplies the text color. Every read re-registers its observable in one of three slots, so later
 * changes come back through onFieldChange.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.data.common.UI;
import com.module.data.model.health_center.ItemHealthInterventionTemplate;
import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.health_center.HealthInterventionTemplateDetailFragment;

import colorbinding.ViewBindingAdapters;

public class FragmentHealthInterventionPlanTemplateDetailBindingImpl extends FragmentHealthInterventionPlanTemplateDetailBinding  {

    /**
     * No included layouts, so every view comes from this layout's own hierarchy.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps IDs of views with no binding expression to slots 8 to 15; slots 0 to 7 hold the
        // views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_info, 8);
        sViewsWithIds.put(R.id.tv_type_prefix, 9);
        sViewsWithIds.put(R.id.tv_classify_prefix, 10);
        sViewsWithIds.put(R.id.tv_task_count_prefix, 11);
        sViewsWithIds.put(R.id.tv_creator_prefix, 12);
        sViewsWithIds.put(R.id.tv_remark_prefix, 13);
        sViewsWithIds.put(R.id.barrier, 14);
        sViewsWithIds.put(R.id.rv_task, 15);
    }
    // views
    public final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only when the template's task count is above zero.
     */
    public final android.widget.FrameLayout mboundView7;
    // state
    public long mDirtyFlags = -1L;

    /**
     * Allocates 16 slots, one per entry of the tag and ID tables, before handing the array to the
     * main constructor.
     */
    public FragmentHealthInterventionPlanTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public FragmentHealthInterventionPlanTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 declares the tracked observables, matching onFieldChange cases 0 to 2; the slot
        // indices must stay aligned with the tag and ID tables.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view once the reference is held.
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvTemplatePatientCategory.setTag(null);
        this.tvCreateUser.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTaskCount.setTag(null);
        this.tvTemplateClassify.setTag(null);
        this.tvTemplateType.setTag(null);
        setRootTag(root);
        // Forces a full first bind, since no observable has reported anything yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 falls in every mask that executeBindings tests (0x51, 0x6e and 0x4e), so one
            // bit redraws all bound views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including a flag from a change that arrived after the last swap,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 1741 is accepted, and any other id returns false so the caller knows it
        // was not applied.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.health_center.HealthInterventionTemplateDetailFragment.HealthInterventionTemplateDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.health_center.HealthInterventionTemplateDetailFragment.HealthInterventionTemplateDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches 0x6e and 0x4e but not 0x51, so a new model refreshes texts and the
            // task count but leaves the text color alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the UI instance, slot 1 the template LiveData and slot 2 the template item
        // itself, as registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUiStateUiState((UI) object, fieldId);
            case 1 :
                return onChangeViewModelTemplateData((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTemplateDataItem((com.module.data.model.health_center.ItemHealthInterventionTemplate) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUiStateUiState(UI ui, int fieldId) {
        // fieldId 0 means the whole object changed (0x1), while 1593 sets 0x10, which only the
        // text color mask 0x51 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1593) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemplateData(MutableLiveData TemplateData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1578) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTemplateDataItem(com.module.data.model.health_center.ItemHealthInterventionTemplate TemplateDataItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1578) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock so that a change flagged during binding
            // lands in mDirtyFlags for the next pass. Bits: 0x1/0x10 UI, 0x2 LiveData, 0x4 item,
            // 0x8 model, 0x20 field 1578, 0x40 all.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HealthInterventionTemplateDetailFragment.HealthInterventionTemplateDetailVM viewModel = mViewModel;
        UI uiState = null;
        int textColorGetInt = 0;
        LiveData viewModelTemplateData = null;
        ItemHealthInterventionTemplate viewModelTemplateDataGetValue = null;
        String patientCategoryName = null;
        String createUserName = null;
        String managementTypeName = null;
        String groupName = null;
        String remark = null;
        boolean viewStateVisible = false;
        boolean patientCategoryEmpty = false;
        boolean createUserEmpty = false;
        boolean managementTypeEmpty = false;
        boolean groupNameNull = false;
        boolean remarkEmpty = false;
        int tvTaskCountInt0 = 0;
        boolean tvTaskCountInt0IntegerValue0 = false;
        String taskCountText = null;
        String patientCategoryText = null;
        String createUserText = null;
        String managementTypeText = null;
        String groupText = null;
        String remarkText = null;

        if ((dirtyFlags & 0x51L) != 0) {
                // read UI.getInstance().textColor
                uiState = UI.getInstance();
                updateRegistration(0, uiState);
                // safeUnbox turns a null color into 0.
                textColorGetInt = ViewDataBinding.safeUnbox(uiState != null ? uiState.getTextColor() : null);
        }
        // 0x6e contains every bit of 0x4e, so whenever the text block below runs, the item has
        // already been read here.
        if ((dirtyFlags & 0x6eL) != 0) {
                if (viewModel != null) {
                    // read viewModel.templateData
                    viewModelTemplateData = viewModel.getTemplateData();
                }
                // Re-registering on each pass keeps slot 1 pointed at the current LiveData, even
                // after the view model is swapped.
                updateLiveDataRegistration(1, viewModelTemplateData);

                if (viewModelTemplateData != null) {
                    // read viewModel.templateData.getValue()
                    viewModelTemplateDataGetValue = (ItemHealthInterventionTemplate) viewModelTemplateData.getValue();
                }
                // With a null item, slot 2 observes nothing, so a later item edit only arrives
                // through the LiveData slot.
                updateRegistration(2, viewModelTemplateDataGetValue);

                if ((dirtyFlags & 0x4eL) != 0) {
                        if (viewModelTemplateDataGetValue != null) {
                            // read viewModel.templateData.getValue().patientCategoryName
                            patientCategoryName = viewModelTemplateDataGetValue.getPatientCategoryName();
                            // read viewModel.templateData.getValue().createUserName
                            createUserName = viewModelTemplateDataGetValue.getCreateUserName();
                            // read viewModel.templateData.getValue().managementTypeName
                            managementTypeName = viewModelTemplateDataGetValue.getManagementTypeName();
                            // read viewModel.templateData.getValue().baseHealthManagementPlanGroupName
                            groupName = viewModelTemplateDataGetValue.getBaseHealthManagementPlanGroupName();
                            // read viewModel.templateData.getValue().remark
                            remark = viewModelTemplateDataGetValue.getRemark();
                        }

                        // read viewModel.templateData.getValue() != null
                        viewStateVisible = (viewModelTemplateDataGetValue) != (null);
                        // isEmpty is true for both null and an empty string, so a missing template
                        // and a blank name show the same fallback.
                        patientCategoryEmpty = TextUtils.isEmpty(patientCategoryName);
                        createUserEmpty = TextUtils.isEmpty(createUserName);
                        managementTypeEmpty = TextUtils.isEmpty(managementTypeName);
                        // The group name alone tests only for null, so an empty group name is set
                        // as is rather than replaced.
                        groupNameNull = groupName == null;
                        remarkEmpty = TextUtils.isEmpty(remark);
                        // record which text branch each view takes
                        if((dirtyFlags & 0x4eL) != 0) {
                                // These branch bits are written only to the local copy, never back
                                // to mDirtyFlags.
                                if(patientCategoryEmpty) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                        }
                        if((dirtyFlags & 0x4eL) != 0) {
                                if(createUserEmpty) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                        }
                        if((dirtyFlags & 0x4eL) != 0) {
                                if(managementTypeEmpty) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                        }
                        if((dirtyFlags & 0x4eL) != 0) {
                                if(groupNameNull) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                        }
                        if((dirtyFlags & 0x4eL) != 0) {
                                if(remarkEmpty) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                        }
                }

                // With no item, the count stays 0, which hides the frame and displays "0".
                if (viewModelTemplateDataGetValue != null) {
                    // read viewModel.templateData.getValue().taskCount
                    tvTaskCountInt0 = viewModelTemplateDataGetValue.getTaskCount();
                }

                // read viewModel.templateData.getValue().taskCount > 0
                tvTaskCountInt0IntegerValue0 = (tvTaskCountInt0) > (0);
                // read String.valueOf(viewModel.templateData.getValue().taskCount)
                taskCountText = java.lang.String.valueOf(tvTaskCountInt0);
        }
        if ((dirtyFlags & 0x4eL) != 0) {
                // Null or empty values become "-"; the group becomes "" only when null.
                patientCategoryText = patientCategoryEmpty ? "-" : patientCategoryName;
                createUserText = createUserEmpty ? "-" : createUserName;
                managementTypeText = managementTypeEmpty ? "-" : managementTypeName;
                groupText = groupNameNull ? "" : groupName;
                remarkText = remarkEmpty ? "-" : remark;
        }

        if ((dirtyFlags & 0x4eL) != 0) {
                // Hides the whole screen until a template value exists.
                ViewBindingAdapters.setVisible(this.mboundView0, viewStateVisible);
                TextViewBindingAdapter.setText(this.tvTemplatePatientCategory, patientCategoryText);
                TextViewBindingAdapter.setText(this.tvCreateUser, createUserText);
                TextViewBindingAdapter.setText(this.tvRemark, remarkText);
                TextViewBindingAdapter.setText(this.tvTemplateClassify, groupText);
                TextViewBindingAdapter.setText(this.tvTemplateType, managementTypeText);
        }
        if ((dirtyFlags & 0x6eL) != 0) {
                ViewBindingAdapters.setShown(this.mboundView7, tvTaskCountInt0IntegerValue0);
                TextViewBindingAdapter.setText(this.tvTaskCount, taskCountText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
                // Only the group text takes the shared UI color; the other texts keep their layout
                // colors.
                this.tvTemplateClassify.setTextColor(textColorGetInt);
        }
    }
}
