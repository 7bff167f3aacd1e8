/*
 * Binds one search TextView, which is also the layout root, to two LiveData values of a
 * PersonalMedicalHistoryRecordViewModel. Registration index 0 observes the enabled data and index
 * 1 the text; onFieldChange turns their changes into dirty bits 0x1 and 0x2, while setViewModel
 * sets 0x4 and invalidateAll sets 0x8. executeBindings rereads only the sources whose bits are set
 * and then updates the enabled state and text of the view.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.module.common.ui.patient.medical_history_record.PersonalMedicalHistoryRecordViewModel;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class LayoutMedicalHistoryRecordSearchTopBindingImpl extends LayoutMedicalHistoryRecordSearchTopBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id-based views, the single view is found by its binding tag and is the root itself,
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // One bit per variable and observed field that still has to be bound
    public long mDirtyFlags = -1L;

    public LayoutMedicalHistoryRecordSearchTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public LayoutMedicalHistoryRecordSearchTopBindingImpl(DataBindingComponent bindingComponent, View root,
                                                           Object[] bindings) {

        // 2 is the number of observed LiveData sources, registration indexes 0 and 1.
        super(bindingComponent, root, 2
                , (TextView) bindings[0]
        );
        this.searchTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so a full invalidation rebinds both the
                // enabled state and the text.
                mDirtyFlags = 0x8L;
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
        // The view model is accepted under the historyViewModel id, not a viewModel id; any other
        // id returns false.
        if (BR.historyViewModel == variableId) {
            setViewModel((PersonalMedicalHistoryRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(PersonalMedicalHistoryRecordViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.historyViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchEnabledData((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeSearchTextData((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSearchEnabledData(MutableLiveData<Boolean> SearchEnabledData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchTextData(MutableLiveData<String> SearchTextData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during this pass set new bits
            // for the next one.
            mDirtyFlags = 0;
        }
        PersonalMedicalHistoryRecordViewModel viewModel = this.viewModel;
        boolean safeUnboxSearchEnabledData = false;
        String textData = null;
        boolean textDataIsNull = false;
        String searchText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers the enabled-data bit 0x1, the view-model bit 0x4 and the full bit 0x8, so
            // a change to the search text alone skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<Boolean> searchEnabledData = null;
                if (viewModel != null) {
                    searchEnabledData = viewModel.getSearchEnabledData();
                }
                // Re-registering with the current view model's LiveData moves observation to the
                // new object when the view model changes; with no view model a null is registered
                // and the value unboxes to false.
                updateLiveDataRegistration(0, searchEnabledData);
                safeUnboxSearchEnabledData = safeUnbox(searchEnabledData != null ? searchEnabledData.getValue() : null);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<String> searchTextData = null;
                if (viewModel != null) {
                    searchTextData = viewModel.getSearchTextData();
                }
                updateLiveDataRegistration(1, searchTextData);
                if (searchTextData != null) {
                    textData = searchTextData.getValue();
                }
                textDataIsNull = textData == null;
                if (textDataIsNull) {
                        // 0x20 and 0x10 are branch bits local to this pass and are never stored
                        // back into mDirtyFlags.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: a text LiveData whose value is null yields an empty string, so the view is
            // cleared rather than keeping old text.
            searchText = textDataIsNull ? "" : textData;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapters.setViewEnabled(this.searchTextView, safeUnboxSearchEnabledData);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.searchTextView, searchText);
        }
    }
}
