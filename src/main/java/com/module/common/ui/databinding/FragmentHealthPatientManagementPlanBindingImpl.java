/*
 * Keeps the management-plan screen in step with its view model, covering a scroll view holding a
 * content layout with two colored text views, a divider view, a text body and a plan list. Changes
 * to the shared UI object, the record LiveData, the view model reference or a full invalidation
 * each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits under the lock and updates only the view groups those bits touch. Color and record data
 * follow separate paths, so a color change never rereads the record.
 */
package com.module.common.ui.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.R;
import com.module.common.ui.patient.health_plan.PatientManagementPlanFragment;
import com.module.data.common.UI;
import com.module.data.model.health_record.HealthPlanRecord;
import com.module.util.CollectionUtils;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import java.util.List;

/**
 * 管理计划
 */
public class FragmentHealthPatientManagementPlanBindingImpl extends FragmentHealthPatientManagementPlanBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static  {
        sViewsWithIds = new SparseIntArray();
        // planType goes to slot 6 so the constructor can fetch it as the RecyclerView.
        sViewsWithIds.put(R.id.planType, 6);
    }
    // things that can be invalidated
    public long mDirtyFlags = -1L;
    public final LinearLayout contentLayout;
    public final TextView mboundView2;
    public final View mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;

    public FragmentHealthPatientManagementPlanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentHealthPatientManagementPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are reserved: slot 0 for UI and slot 1 for the record LiveData; the
        // scroll view itself is slot 0 of the bindings array.
        super(bindingComponent, root, 2
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls under both the 0x19 and the 0x16 masks, so it refreshes colors and
                // record-driven views together.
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
        if (BR.viewModelId == variableId) {
            setViewModel((com.module.common.ui.patient.health_plan.PatientManagementPlanFragment.ManagementPlanVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.module.common.ui.patient.health_plan.PatientManagementPlanFragment.ManagementPlanVM viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 reruns the record block, which reads through the view model, but not the color
            // block.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModelId);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUiChanged((UI) object, fieldId);
            case 1 :
                return onRecordLiveDataChanged((MutableLiveData<HealthPlanRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onUiChanged(UI ui, int fieldId) {
        // A whole-object change (0x1) and a color-only change (0x8) both fall under the 0x19 mask
        // that recolors the two labels.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.color) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onRecordLiveDataChanged(MutableLiveData<HealthPlanRecord> mMRecordLiveData, int fieldId) {
        // 0x2 falls under the 0x16 mask, so a new record value reruns every record-driven view
        // update.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass schedule
        // a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientManagementPlanFragment.ManagementPlanVM viewModel = mViewModel;
        String displayText = null;
        boolean dividerVisible = false;
        Integer color = null;
        if ((dirtyFlags & 0x19L) != 0) {
            // read UI.getCurrent().getColor()
            UI current = UI.getCurrent();
            updateRegistration(0, current);
            if (current != null) {
                color = current.getColor();
            }
        }
        String text = null;
        boolean hasRecord = false;
        boolean hasReminders = false;
        boolean hasText = false;
        boolean textNull = false;
        // A single read of the record feeds every record-driven view; a null view model, LiveData
        // or value leaves hasRecord false, so the content layout is not shown.
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData<HealthPlanRecord> recordLiveData = viewModel != null ? viewModel.getRecordLiveData() : null;
            updateLiveDataRegistration(1, recordLiveData);
            HealthPlanRecord record = recordLiveData != null ? recordLiveData.getValue() : null;
            // Stays null when there is no record, and the reminder check then runs on null.
            List<HealthPlanRecord> reminderParameters = null;
            if (record != null) {
                reminderParameters = record.getReminderParameters();
                text = record.getText();
            }
            hasRecord = record != null;
            boolean remindersEmpty = CollectionUtils.isEmptyList(reminderParameters);
            boolean textEmpty = TextUtils.isEmpty(text);
            textNull = text == null;
            // 0x40: text null, 0x20: text present
            dirtyFlags |= textNull ? 0x40L : 0x20L;
            hasReminders = !remindersEmpty;
            hasText = !textEmpty;
            // 0x100: text not empty, 0x80: text empty
            dirtyFlags |= hasText ? 0x100L : 0x80L;
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Null text is displayed as "" so the body is cleared instead of being given null.
            displayText = textNull ? "" : text;
            // The divider appears only between two filled sections: reminders [a] with text "Rest"
            // shows it, reminders [a] with text "" hides it, and so does text "Rest" with no
            // reminders.
            if (hasText) {
                dividerVisible = hasReminders;
            }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            ViewBindingAdapters.setShown(this.contentLayout, hasRecord);
            ViewBindingAdapters.setVisible(this.mboundView2, hasReminders);
            ViewBindingAdapters.setVisible(this.mboundView3, dividerVisible);
            ViewBindingAdapters.setVisible(this.mboundView4, hasText);
            TextViewBindingAdapter.setText(this.mboundView5, displayText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both labels take the current UI color; a null UI leaves color null for the adapter.
            ViewBindingAdapters.setTextColor(this.mboundView2, color);
            ViewBindingAdapters.setTextColor(this.mboundView4, color);
        }
    }
}
