/*
 * Shows the display name of the view model's chosen filter in the header's one bound text view.
 * setViewModel, or a change in the filter LiveData, sets a dirty bit and requests a rebind.
 * executeBindings swaps the flags for zero under the lock and, when any bit was set, re-observes
 * the LiveData in slot 0 and writes the text. A null view model, LiveData or filter value clears
 * the text.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel;
import com.module.entities.BR;

/**
 * Binds layout_my_patient_group_list_header.xml. Dirty bits: 0x1L viewModel; 0x2L rebinds everything.
 */
public class LayoutMyPatientGroupListHeaderBindingImpl extends LayoutMyPatientGroupListHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only indexes 1 and 2 have id entries; index 3, the bound text view, is filled without one.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_filter_panel, 1);
        sViewsWithIds.put(R.id.fl_filter_status, 2);
    }

    public final LinearLayout mboundView0;

    public final android.widget.TextView mboundView3;

    public long mDirtyFlags = -1;

    public LayoutMyPatientGroupListHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 4 covers the root, the two filter layouts and the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LayoutMyPatientGroupListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value is enough, since executeBindings runs on any set bit.
            mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((MyPatientGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(MyPatientGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 the chosen filter (hospitalizationCount)
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPatientGroupViewModel viewModel = mViewModel;
        // Any set bit triggers the pass; for example, 0x1L after setViewModel re-reads the filter
        // from the new view model.
        if (dirtyFlags != 0) {
            // the filter the list is narrowed by, in its filter panel
            androidx.lifecycle.MutableLiveData<com.module.data.model.base.ItemFilter> filter = viewModel == null ? null : viewModel.getHospitalizationCount();
            // Re-registering moves the slot-0 observer to the current LiveData, or drops it when
            // the view model is null.
            updateLiveDataRegistration(0, filter);
            // Both a null LiveData and a null value give null text, so nothing from an earlier
            // filter stays shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3,
                    filter == null || filter.getValue() == null ? null : filter.getValue().getDisplayName());
        }
    }
}
