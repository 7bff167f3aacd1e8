/*
 * Binds a text-input filter row in both directions. The filter's name fills the label and its
 * content fills the EditText, while text typed into the EditText is written back to the filter's
 * content. Setters and the filter's notifications set bits in mDirtyFlags and request a rebind;
 * executeBindings takes and clears them and updates only the matching views. The watcher that
 * carries edits back is attached once, on the full rebind after construction.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.entities.patient.PatientFilter;

import com.module.entities.BR;

public class ItemPatientFilterParentInputBindingImpl extends ItemPatientFilterParentInputBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * sViewsWithIds is null, so no slot is located by id.
     */
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * The bits are 0x1 filter set or replaced, 0x2 filter content, and 0x4 full rebind. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x4.
     */
    public long mDirtyFlags = -1L;
    public final android.widget.LinearLayout container;
    public final android.widget.TextView nameView;

    public ItemPatientFilterParentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPatientFilterParentInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: slot 0 holds the filter.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            );
        this.filterInput.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.module.data.model.patient.ItemPatientFilter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFilter(com.module.data.model.patient.ItemPatientFilter Filter, int fieldId) {
        // A whole-object change marks 0x1, which refreshes both the input and the name. A
        // filterContent change marks 0x2, which refreshes only the input, because the name mask
        // 0x5 does not include it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.filterContent) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((com.module.data.model.patient.ItemPatientFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(com.module.data.model.patient.ItemPatientFilter Filter) {
        // Moves the slot-0 listener from the old filter to the new one, so the new filter's
        // filterContent notifications reach onChangeFilter.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.patient.ItemPatientFilter filter = mFilter;
        java.lang.String filterFilterContent = null;
        java.lang.String filterName = null;

        // Any of the three bits rereads the content. The name is read only for 0x1 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {
                if (filter != null) {
                    // read filter.filterContent
                    filterFilterContent = filter.getFilterContent();
                }

                if ((dirtyFlags & 0x5L) != 0) {
                    if (filter != null) {
                        // read filter.name
                        filterName = filter.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Writes the content back into the EditText, including after the inverse listener has
            // stored it. TextViewBindingAdapter.setText leaves the view alone when the text is
            // unchanged, so this round trip does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterInput, filterFilterContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change watcher is supplied. This runs only on a full rebind (0x4), so
            // the watcher is attached once rather than on every content update.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.filterInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, filterInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, filterName);
        }
    }
    /**
     * Runs on each text change. It reads the EditText's text as a string and stores it as the
     * filter's content; with no filter set, it does nothing.
     */
    public androidx.databinding.InverseBindingListener filterInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of filter.filterContent
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(filterInput);
            PatientFilter filter = mFilter;
            if (filter != null) {
                filter.setFilterContent(((java.lang.String) (callbackArg0)));
            }
        }
    };
}
