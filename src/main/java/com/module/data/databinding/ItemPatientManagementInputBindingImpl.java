/*
 * Two-way binds a text filter row. The filter's name fills nameView and its content fills
 * contentInput, while user edits in contentInput are copied back into the filter through
 * contentChangeListener. The filter is the only observed object, on slot 0. setFilter and the
 * filter's callbacks OR bits into mDirtyFlags and request a rebind, and executeBindings takes and
 * clears the bits before updating the views. The text watcher behind the write-back is attached
 * only on full rebinds.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.module.entities.BR;

public class ItemPatientManagementInputBindingImpl extends ItemPatientManagementInputBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout root;
    public final TextView nameView;
        /**
         * Called by the text watcher after each edit. It copies the current text into the filter
         * and does nothing while no filter is bound.
         */
        public InverseBindingListener contentChangeListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of filter.filterContent
                //         is filter.setFilterContent((java.lang.String) callbackArg_0)
                java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
                // filter != null
                boolean filterJavaLangObjectNull = false;
                // filter
                com.module.data.model.patient_management.ItemPatientManagementFilter filter = mFilter;



                filterJavaLangObjectNull = (filter) != (null);
                if (filterJavaLangObjectNull) {




                    filter.setFilterContent(((java.lang.String) callbackArg0));
                }
            }
        };

    /**
     * Bits are 0x1 filter replaced, 0x2 filter name and 0x4 full rebind.
     */
    public long mDirtyFlags = -1L;
    public ItemPatientManagementInputBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the name view and 2 the content input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemPatientManagementInputBindingImpl(DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Local field count 1: slot 0 observes the filter.
        super(bindingComponent, root, 1
            , (EditText) bindings[2]
            );
        this.contentInput.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7 and is the only bit that installs the text watcher. So
                // the listener is attached by the constructor's call and again by any later
                // invalidateAll.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.filter == variableId) {
            setFilter((com.module.data.model.patient_management.ItemPatientManagementFilter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFilter(com.module.data.model.patient_management.ItemPatientManagementFilter Filter) {
        // Moves the slot-0 observer to the new filter, so its notifications reach onChangeFilter.
        updateRegistration(0, Filter);
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilter((com.module.data.model.patient_management.ItemPatientManagementFilter) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-filter change sets 0x1 and a name notification sets 0x2. 0x2 rewrites the input text
     * (mask 0x7) and the name text (mask 0x7).
     */
    private boolean onChangeFilter(com.module.data.model.patient_management.ItemPatientManagementFilter Filter, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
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
            // Snapshot and clear under the lock, so bits set by another thread during this pass
            // wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.patient_management.ItemPatientManagementFilter filter = mFilter;
        java.lang.String filterFilterContent = null;
        java.lang.String filterName = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // With no filter bound, both strings stay null and both views are given null text.
                if (filter != null) {
                    // read filter.filterContent
                    filterFilterContent = filter.getFilterContent();
                    // The name is read when the filter is replaced, its name changes, or on a full rebind.
                    if ((dirtyFlags & 0x7L) != 0) {
                        // read filter.name
                        filterName = filter.getName();
                    }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // That keeps the cursor in place once a user edit has been copied into the filter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, filterFilterContent);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs after the setText above. On the first pass the initial content is written
            // before the watcher exists, so it is not echoed back into the filter.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentChangeListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, filterName);
        }
    }
}
