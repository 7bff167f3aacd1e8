/*
 * Binds the plan template detail view model to its layout. It reads the template held in the view
 * model's LiveData, that template's fields and the label color of the UI instance, then writes
 * text, section visibility and the scroll container's state. Each change reported by setViewModel,
 * invalidateAll or an onChange handler sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits under the object lock and recomputes and pushes
 * only the values whose bits were set.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateDetailFragment;
import com.module.data.common.UI;
import com.module.data.model.health_management.ItemHealthManagementPlanTemplate;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class FragmentHealthManagementPlanTemplateDetailBindingImpl extends FragmentHealthManagementPlanTemplateDetailBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id; this maps each id to its slot
        // in the array built by mapBindings, and these ids fill slots 11 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_type_prefix, 11);
        sViewsWithIds.put(R.id.tv_classify_prefix, 12);
        sViewsWithIds.put(R.id.tv_task_count_prefix, 13);
        sViewsWithIds.put(R.id.tv_creator_prefix, 14);
        sViewsWithIds.put(R.id.tv_remark_prefix, 15);
        sViewsWithIds.put(R.id.barrier, 16);
        sViewsWithIds.put(R.id.rv_target, 17);
        sViewsWithIds.put(R.id.rv_reminder, 18);
        sViewsWithIds.put(R.id.rv_sport, 19);
        sViewsWithIds.put(R.id.rv_nutrition_day, 20);
        sViewsWithIds.put(R.id.rv_nutrition_food, 21);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutNutritionPlan;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutManagerTarget;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutMonitorPlan;
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat layoutSportPlan;

    /**
     * Builds the 22-slot bindings array from the root view and hands it to the array constructor.
     */
    public FragmentHealthManagementPlanTemplateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public FragmentHealthManagementPlanTemplateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one slot per observable that executeBindings registers:
        // 0 the template LiveData, 1 the UI instance, 2 the template object; the casts take views
        // from fixed slots, so their order must match the base constructor's parameters.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.layoutNutritionPlan = (androidx.appcompat.widget.LinearLayoutCompat) bindings[10];
        // Each view that executeBindings writes to has its tag cleared once it has been taken from
        // the array.
        this.layoutNutritionPlan.setTag(null);
        this.layoutManagerTarget = (androidx.appcompat.widget.LinearLayoutCompat) bindings[7];
        this.layoutManagerTarget.setTag(null);
        this.layoutMonitorPlan = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.layoutMonitorPlan.setTag(null);
        this.layoutSportPlan = (androidx.appcompat.widget.LinearLayoutCompat) bindings[9];
        this.layoutSportPlan.setTag(null);
        this.scrollContent.setTag(null);
        this.tvName.setTag(null);
        this.tvDuration.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvDoctor.setTag(null);
        this.tvRemark.setTag(null);
        this.tvCreator.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.module.common.ui.patient.health_plan.PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTemplate((androidx.lifecycle.MutableLiveData<com.module.data.model.health_management.ItemHealthManagementPlanTemplate>) object, fieldId);
            case 1 :
                return onChangeUiState((com.module.data.common.UI) object, fieldId);
            case 2 :
                return onChangeTemplate((com.module.data.model.health_management.ItemHealthManagementPlanTemplate) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelTemplate(androidx.lifecycle.MutableLiveData<com.module.data.model.health_management.ItemHealthManagementPlanTemplate> ViewModelTemplate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Both bits here fall only under mask 0x52, so a UI change recolors tvRemark without
     * recomputing any text.
     */
    private boolean onChangeUiState(com.module.data.common.UI UiState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.textColorLabel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTemplate(com.module.data.model.health_management.ItemHealthManagementPlanTemplate Template, int fieldId) {
        // industryName has its own bit 0x20, which is in 0x6d but not 0x4d: with only 0x20 set,
        // the template is re-registered and tvEndDate's count is rewritten while every text and
        // visibility update is skipped.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.industryName) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared in one locked step, so a change reported while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The pass works on this single reference to the view model from start to end.
        PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM viewModel = mViewModel;
        boolean showNutritionPlan = false;
        String patientCategoryName;
        String createUserName;
        String groupName;
        String remark;
        String managementTypeName;
        boolean patientCategoryNameEmpty;
        boolean createUserNameEmpty;
        boolean groupNameNull;
        boolean remarkEmpty;
        boolean managementTypeNameEmpty;
        String planCountText;
        boolean showMonitorPlan;
        boolean showManagerTarget;
        boolean showSportPlan;
        boolean hasTemplate;

        // Mask 0x6d covers the template LiveData, the template, industryName, the view model and a
        // full rebind; any of them means the template must be fetched again. Every branch below
        // assigns each local, as Java requires before use.
        if ((dirtyFlags & 0x6dL) != 0) {
            LiveData viewModelTemplate;
            if (viewModel != null) {
                viewModelTemplate = viewModel.getTemplate();
            } else {
                viewModelTemplate = null;
            }
            // Registering slot 0 on each pass moves observation to the current LiveData, and a
            // null argument drops the old registration.
            updateLiveDataRegistration(0, viewModelTemplate);
            ItemHealthManagementPlanTemplate template;
            if (viewModelTemplate != null) {
                template = (ItemHealthManagementPlanTemplate) viewModelTemplate.getValue();
            } else {
                template = null;
            }
            // Slot 2 observes the template object itself, so its property changes reach
            // onChangeTemplate.
            updateRegistration(2, template);
            // 0x4d drops the industryName bit, since no value computed in this block reads that
            // property.
            long templateFlags = dirtyFlags & 0x4dL;
            if (templateFlags != 0) {
                if (template != null) {
                    patientCategoryName = template.getPatientCategoryName();
                    createUserName = template.getCreateUserName();
                    groupName = template.getBaseHealthManagementPlanGroupName();
                    showMonitorPlan = template.isShowMonitorPlan();
                    showManagerTarget = template.isShowManagerTarget();
                    remark = template.getRemark();
                    showNutritionPlan = template.isShowNutritionPlan();
                    showSportPlan = template.isShowSportPlan();
                    managementTypeName = template.getManagementTypeName();
                } else {
                    showMonitorPlan = false;
                    showManagerTarget = false;
                    showNutritionPlan = false;
                    showSportPlan = false;
                    patientCategoryName = null;
                    createUserName = null;
                    groupName = null;
                    remark = null;
                    managementTypeName = null;
                }
                // With a null template every string is null, so each isEmpty check below is true
                // and those views show a dash.
                hasTemplate = template != null;
                patientCategoryNameEmpty = TextUtils.isEmpty(patientCategoryName);
                createUserNameEmpty = TextUtils.isEmpty(createUserName);
                // The group name is tested only for null: an empty group name is kept and shown as
                // empty text, never as a dash.
                groupNameNull = groupName == null;
                remarkEmpty = TextUtils.isEmpty(remark);
                managementTypeNameEmpty = TextUtils.isEmpty(managementTypeName);
                if (templateFlags != 0) {
                    // Bits from 0x80 up record which branch each text took; they lie above every
                    // mask tested in this method, so they never change a later check.
                    dirtyFlags |= patientCategoryNameEmpty ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    dirtyFlags |= createUserNameEmpty ? 0x100L : 0x80L;
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    dirtyFlags |= groupNameNull ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    dirtyFlags |= remarkEmpty ? 0x400L : 0x200L;
                }
                if ((dirtyFlags & 0x4dL) != 0) {
                    dirtyFlags |= managementTypeNameEmpty ? 0x10000L : 0x8000L;
                }
            } else {
                showMonitorPlan = false;
                showManagerTarget = false;
                showNutritionPlan = false;
                showSportPlan = false;
                hasTemplate = false;
                patientCategoryNameEmpty = false;
                createUserNameEmpty = false;
                groupNameNull = false;
                remarkEmpty = false;
                managementTypeNameEmpty = false;
                patientCategoryName = null;
                createUserName = null;
                groupName = null;
                remark = null;
                managementTypeName = null;
            }
            // Without a template the count falls back to 0, so tvEndDate shows "0".
            planCountText = String.valueOf(template != null ? template.getHealthManagementPlanCount() : 0);
        } else {
            showSportPlan = false;
            hasTemplate = false;
            showMonitorPlan = false;
            showManagerTarget = false;
            patientCategoryNameEmpty = false;
            createUserNameEmpty = false;
            groupNameNull = false;
            remarkEmpty = false;
            managementTypeNameEmpty = false;
            planCountText = null;
            patientCategoryName = null;
            createUserName = null;
            groupName = null;
            remark = null;
            managementTypeName = null;
        }
        // 0x52 is the full rebind plus the two UI bits; only then is the color fetched.
        long uiStateFlags = dirtyFlags & 0x52L;
        int textColorLabel;
        if (uiStateFlags != 0) {
            // The UI instance comes from the static getInstance, not from the view model;
            // registering it in slot 1 routes its notices to onChangeUiState.
            UI uiState = UI.getInstance();
            updateRegistration(1, uiState);
            // safeUnbox turns a null color into 0.
            textColorLabel = ViewDataBinding.safeUnbox(uiState != null ? uiState.getTextColorLabel() : null);
        } else {
            textColorLabel = 0;
        }
        // Texts use 0x4d, the same mask as the template block, so the empty checks computed there
        // hold here.
        long textFlags = dirtyFlags & 0x4dL;
        String patientCategoryText;
        String groupText;
        String remarkText;
        String managementTypeText;
        if (textFlags != 0) {
            // empty values are shown as a dash
            if (createUserNameEmpty) {
                // createUserName is overwritten in place and from here on holds display text;
                // example: "" becomes "-", while an empty group name stays "".
                createUserName = "-";
            }
            patientCategoryText = patientCategoryNameEmpty ? "-" : patientCategoryName;
            groupText = groupNameNull ? "" : groupName;
            remarkText = remarkEmpty ? "-" : remark;
            managementTypeText = managementTypeNameEmpty ? "-" : managementTypeName;
        } else {
            patientCategoryText = null;
            remarkText = null;
            groupText = null;
            managementTypeText = null;
            createUserName = null;
        }

        if (textFlags != 0) {
            // Each section's visibility follows its template flag, the scroll content is shown
            // only when a template exists, and the texts go to tvName (patient category),
            // tvDuration (creator), tvDoctor (remark), tvRemark (group) and tvCreator (management
            // type).
            ViewBindingAdapters.setVisible(this.layoutNutritionPlan, showNutritionPlan);
            ViewBindingAdapters.setVisible(this.layoutManagerTarget, showManagerTarget);
            ViewBindingAdapters.setVisible(this.layoutMonitorPlan, showMonitorPlan);
            ViewBindingAdapters.setVisible(this.layoutSportPlan, showSportPlan);
            ViewBindingAdapters.setShown(this.scrollContent, hasTemplate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, patientCategoryText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, createUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDoctor, remarkText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, groupText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreator, managementTypeText);
        }
        if ((dirtyFlags & 0x6dL) != 0) {
            // tvEndDate uses the wider 0x6d mask, so an industryName change alone still rewrites
            // the count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, planCountText);
        }
        if (uiStateFlags != 0) {
            // Only tvRemark takes the label color, and only when a UI bit or a full rebind is
            // pending.
            this.tvRemark.setTextColor(textColorLabel);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setVm(PatientManagementPlanTemplateDetailFragment.ManagementPlanTemplateDetailVM vm) {
        this.mVm = vm;
        super.requestRebind();
    }
}
