/*
 * Shows a filter group's name above its options. setFilter and setPatientManagementFilter store
 * their value, set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears
 * those bits and writes the title text. The options list is a RecyclerView found by id and handed
 * to the base class, which this class does not fill. The constructor marks everything dirty so the
 * first pass always runs.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.patient_management.ItemPatientManagementFilter;
import com.module.data.model.patient_management.PatientManagementFilter;
import com.module.entities.BR;

/**
 * Binds item_patient_management_select.xml: the filter group's name above its options. Dirty bits: 0x1L filter, 0x2L patientManagementFilter; 0x4L rebinds everything.
 */
public class ItemPatientManagementSelectBindingImpl extends ItemPatientManagementSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // recycler_view goes to slot 1 of the three-slot bindings array. Slot 0 is the root layout
        // and slot 2 is the title text, which mapBindings finds without an id.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;

    /**
     * Starts at -1, with every bit set, and the constructor's invalidateAll then sets it to 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemPatientManagementSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemPatientManagementSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because the full-rebind bit already implies every
            // other bit.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.filter is checked first, then BR.patientManagementFilter. An unknown id returns false
        // without touching state, and a value of the wrong type throws ClassCastException.
        if (BR.filter == variableId) {
            setFilter((PatientManagementFilter) variable);
        }
        else if (BR.patientManagementFilter == variableId) {
            setPatientManagementFilter((ItemPatientManagementFilter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(PatientManagementFilter filter) {
        this.mFilter = filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void setPatientManagementFilter(ItemPatientManagementFilter patientManagementFilter) {
        this.mPatientManagementFilter = patientManagementFilter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.patientManagementFilter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed under the lock, so a setter racing with this pass
            // flags the next pass rather than having its bit erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PatientManagementFilter filter = mFilter;
        ItemPatientManagementFilter patientManagementFilter = mPatientManagementFilter;
        // 0x5L is the filter bit plus the full-rebind bit. For example, after construction the
        // flags are 0x4L, and 0x4 & 0x5 = 0x4, so the title is written even before any filter is
        // set.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null filter blanks the title.
            TextViewBindingAdapter.setText(this.mboundView2, filter == null ? null : filter.getName());
        }
    }
}
