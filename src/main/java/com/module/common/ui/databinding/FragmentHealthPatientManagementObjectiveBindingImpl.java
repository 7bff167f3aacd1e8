/*
 * Binds the management-objective screen to its view model, covering a RelativeLayout, two colored
 * text views, a divider view, a guidance text view, a scroll area, a plan list and an action
 * button. Each change source sets its own bit in mDirtyFlags: the hasTypes LiveData, the shared UI
 * object (as a whole or just its color), the record LiveData, the view model reference, or a full
 * invalidation. requestRebind then schedules executeBindings, which takes and clears those bits
 * under the lock and refreshes only the views they affect. Registrations are renewed on each pass,
 * so later LiveData or UI changes come back through onFieldChange.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.health_plan.ManagementObjectiveFragment;
import com.module.data.common.UI;
import com.module.data.model.health_record.HealthPlanRecord;

import colorbinding.ViewBindingAdapters;

import app.config.RoleUtils;

import com.module.entities.BR;

/**
 * 管理目标
 */
public class FragmentHealthPatientManagementObjectiveBindingImpl extends FragmentHealthPatientManagementObjectiveBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static  {
        sViewsWithIds = new SparseIntArray();
        // Maps the planType view id to slot 7 of the bindings array, so the constructor can fetch
        // it as the RecyclerView even though it carries no binding expression.
        sViewsWithIds.put(R.id.planType, 7);
    }
    // things that can be invalidated
    public long mDirtyFlags = -1L;
    /**
     * Each view is taken from a fixed slot of the bindings array in the constructor, and its tag
     * is cleared once it has been picked up.
     */
    public final RelativeLayout mboundView0;
    public final TextView mboundView3;
    public final View mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;

    public FragmentHealthPatientManagementObjectiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eight slots: indexes 0 to 6 hold the tagged views and 7 holds planType from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentHealthPatientManagementObjectiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are reserved, matching the ids onFieldChange switches on: 0 for the
        // hasTypes LiveData, 1 for UI and 2 for the record LiveData.
        super(bindingComponent, root, 3
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.scrollView.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Starting from the full-invalidation bit makes the first executeBindings pass set every
        // view, including the role check.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is tested by each view-update block in executeBindings, so assigning it
                // instead of OR-ing still forces a complete refresh.
                mDirtyFlags = 0x20L;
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
        if (BR.viewModelId == variableId) {
            setViewModel((com.module.common.ui.patient.health_plan.ManagementObjectiveFragment.ManagementObjectiveVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.patient.health_plan.ManagementObjectiveFragment.ManagementObjectiveVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 reruns the hasTypes, record and visibility blocks, which read through the view
            // model, but not the color block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration;
        // returning true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onVmDataChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onUiChanged((UI) object, fieldId);
            case 2 :
                return onLiveDataChanged((MutableLiveData<HealthPlanRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // A whole-object change sets 0x2 and a color-only change sets 0x10; both fall under the
        // 0x32 mask, so either one recolors the labels and the action button, while other UI
        // properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(MutableLiveData<HealthPlanRecord> mMRecordData, int fieldId) {
        // 0x4 falls under both the 0x2c and the 0x2d masks, so a new record refreshes the guidance
        // views and the scroll visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmDataChanged(MutableLiveData<Boolean> vmData, int fieldId) {
        // 0x1 falls under the 0x2d and 0x29 masks, which drive the type label and the scroll area.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ManagementObjectiveFragment.ManagementObjectiveVM viewModel = mViewModel;
        Integer color = null;
        if ((dirtyFlags & 0x32L) != 0) {
            // read UI.getCurrent().getColor()
            UI current = UI.getCurrent();
            // Registering the UI object in slot 1 is what routes its later changes to onUiChanged.
            updateRegistration(1, current);
            if (current != null) {
                color = current.getColor();
            }
        }
        // The patient role is read only on full invalidation, so a role change alone leaves
        // tvAction untouched until invalidateAll runs.
        boolean isPatient = (dirtyFlags & 0x20L) != 0 ? RoleUtils.isPatient() : false;

        boolean hasTypes = false;
        LiveData<HealthPlanRecord> recordData = null;
        HealthPlanRecord record = null;
        String guidanceContent = null;
        boolean guidanceContentNull = false;
        boolean guidanceVisible = false;
        if ((dirtyFlags & 0x2dL) != 0) {
            LiveData<Boolean> hasTypesData = viewModel != null ? viewModel.getHasTypesData() : null;
            updateLiveDataRegistration(0, hasTypesData);
            // safeUnbox turns a null value into false, so a missing view model or an unset
            // LiveData counts as having no types.
            hasTypes = ViewDataBinding.safeUnbox(hasTypesData != null ? hasTypesData.getValue() : null);
            // 0x80: has types, 0x40: no types
            if (hasTypes) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            // The record is read here only when the record, view model or full-refresh bit is set;
            // a hasTypes-only change skips it and leaves the read to the 0x140 block.
            if ((dirtyFlags & 0x2cL) != 0) {
                recordData = viewModel != null ? viewModel.getRecordData() : null;
                updateLiveDataRegistration(2, recordData);
                record = recordData != null ? recordData.getValue() : null;
                guidanceContent = record != null ? record.getGuidanceContent() : null;
                boolean guidanceContentEmpty = TextUtils.isEmpty(guidanceContent);
                // Null and empty are tracked apart: null content is displayed as an empty string,
                // while visibility uses isEmpty, so both null and "" hide the guidance views.
                guidanceContentNull = guidanceContent == null;
                // 0x200: guidance content null, 0x100: guidance content present
                if (guidanceContentNull) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
                guidanceVisible = !guidanceContentEmpty;
            }
        }
        // Covers the case the block above skipped. For example, if only hasTypes changes to false,
        // bits 0x1 and then 0x40 are set and the record was never read. This block reads it so
        // that scrollVisible can fall back on the guidance check: with content "Walk daily",
        // guidanceVisible becomes true and the scroll view stays shown.
        if ((dirtyFlags & 0x140L) != 0) {
            if (viewModel != null) {
                recordData = viewModel.getRecordData();
            }
            // Registering again in slot 2 keeps the record LiveData observed on this path too.
            updateLiveDataRegistration(2, recordData);
            if (recordData != null) {
                record = recordData.getValue();
            }
            if (record != null) {
                guidanceContent = record.getGuidanceContent();
            }
            if ((dirtyFlags & 0x40L) != 0) {
                guidanceVisible = !TextUtils.isEmpty(guidanceContent);
            }
        }
        // The scroll area shows whenever there are plan types, and otherwise only when the
        // guidance text is non-empty; with hasTypes false and guidance null it is hidden.
        boolean scrollVisible = (dirtyFlags & 0x2dL) != 0 ? (hasTypes ? true : guidanceVisible) : false;
        // Null guidance becomes "" so the text view is cleared instead of being given null.
        String guidanceText = (dirtyFlags & 0x2cL) != 0 ? (guidanceContentNull ? "" : guidanceContent) : null;

        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindingAdapters.setTextColor(this.mboundView3, color);
            ViewBindingAdapters.setTextColor(this.mboundView5, color);
            // Background tint lists need API 21, so on older devices the button keeps its default
            // background.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 21) {
                this.tvAction.setBackgroundTintList(Converters.convertColorToColorStateList(color));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView3, hasTypes);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            ViewBindingAdapters.setVisible(this.mboundView4, guidanceVisible);
            ViewBindingAdapters.setVisible(this.mboundView5, guidanceVisible);
            TextViewBindingAdapter.setText(this.mboundView6, guidanceText);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            ViewBindingAdapters.setVisible(this.scrollView, scrollVisible);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The action button is shown only when the current role is patient.
            ViewBindingAdapters.setVisible(this.tvAction, isPatient);
        }
    }
}
