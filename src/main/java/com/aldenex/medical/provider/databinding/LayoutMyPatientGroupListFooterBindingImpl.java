/*
 * Drives the footer's visibility and the checked state of its check box from two Boolean LiveData
 * values on the view model. setViewModel, or a change in either LiveData, sets dirty bits and
 * requests a rebind. executeBindings clears the flags under the lock and, if any bit was set,
 * re-registers both LiveData in slots 0 and 1 and then writes both views. A null view model or
 * null values hide the footer and clear the check.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel;
import com.module.entities.BR;

/**
 * Binds layout_my_patient_group_list_footer.xml. Dirty bits: 0x1L viewModel; 0x2L rebinds everything.
 */
public class LayoutMyPatientGroupListFooterBindingImpl extends LayoutMyPatientGroupListFooterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Indexes 1 to 4 are the views passed to the base class; index 0 is the FrameLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.groupCheckedText, 2);
        sViewsWithIds.put(R.id.footerText, 3);
        sViewsWithIds.put(R.id.footerLabel, 4);
    }

    public final FrameLayout mboundView0;

    public long mDirtyFlags = -1;

    public LayoutMyPatientGroupListFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the array size: the root plus four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public LayoutMyPatientGroupListFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local slot count, one slot for each observed LiveData.
        super(bindingComponent, root, 2
            , (Button) bindings[1]
            , (CheckedTextView) bindings[2]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[4]
        );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value would do here, since executeBindings acts on any set bit.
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
        // 0 the batch mode (outpatientCount), 1 all rows selected (tabSelection)
        if (fieldId == BR._all) {
            synchronized(this) {
                // Any slot other than 0 sets 0x8L. For example, a change in slot 1 leaves the
                // flags at 0x8L, and the next pass rewrites both the visibility and the check.
                mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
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
        // The whole pass runs on any set bit, including 0x4L and 0x8L from onFieldChange, rather
        // than testing particular bits.
        if (dirtyFlags != 0) {
            // the footer shows in batch mode only; its check box says whether every row is selected
            androidx.lifecycle.MutableLiveData<Boolean> batchMode = viewModel == null ? null : viewModel.getOutpatientCount();
            androidx.lifecycle.MutableLiveData<Boolean> allSelected = viewModel == null ? null : viewModel.getTabSelection();
            // Registering on every pass keeps slots 0 and 1 on the current view model's LiveData,
            // and clears them when the view model is null.
            updateLiveDataRegistration(0, batchMode);
            updateLiveDataRegistration(1, allSelected);
            // Boolean.TRUE.equals treats a null value as false, so a LiveData whose value is still
            // null hides the footer.
            mboundView0.setVisibility(batchMode != null && Boolean.TRUE.equals(batchMode.getValue()) ? View.VISIBLE : View.GONE);
            // groupCheckedText is the base class field filled from index 2.
            groupCheckedText.setChecked(allSelected != null && Boolean.TRUE.equals(allSelected.getValue()));
        }
    }
}
