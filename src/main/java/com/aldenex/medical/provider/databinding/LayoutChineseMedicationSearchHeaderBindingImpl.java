/*
 * Binds a search header layout to a SearchMedicationViewModel. The view model's search-category
 * LiveData drives the EditText text and the clear icon's visibility, and its clear-enabled
 * LiveData drives the title view's visibility. Text typed into the EditText flows back into the
 * search-category LiveData through an inverse listener. Setters, LiveData callbacks and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes just the views whose inputs changed. The bits are 0x1 search
 * text, 0x2 clear-enabled, 0x4 view model and 0x8 full refresh, while 0x10 and 0x20 live only
 * inside one bind pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.SearchMedicationViewModel;

public class LayoutChineseMedicationSearchHeaderBindingImpl extends LayoutChineseMedicationSearchHeaderBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clSearchContainer has an id but no expression, so it gets the next free slot, index 4,
        // after the root at 0 and the three bound views at 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clSearchContainer, 4);
    }
    // views
    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat rootContainer;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchTextWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each EditText text change once executeBindings has installed the watcher; it
        // copies the current text into the view model's search-category LiveData, and drops the
        // edit if either the view model or that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchCategory().getValue()
            //         is viewModel.getSearchCategory().setValue(InputString)
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSearchCategory = null;
            // viewModel
            SearchMedicationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSearchCategory() != null
            boolean viewModelSearchCategoryJavaLangObjectNull = false;
            // InputString
            java.lang.String InputString = null;

            InputString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchEdit);

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getSearchCategory()
                viewModelSearchCategory = viewModel.getSearchCategory();

                viewModelSearchCategoryJavaLangObjectNull = (viewModelSearchCategory) != (null);
                if (viewModelSearchCategoryJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds because text
                    // watchers fire there; the write also triggers the slot-0 observer, so a
                    // rebind follows and pushes the same text back to the EditText.
                    viewModelSearchCategory.setValue(((java.lang.String) InputString));
                }
            }
        }
    };

    public LayoutChineseMedicationSearchHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 5 views, the tagged ones plus the id listed in
        // sViewsWithIds, and returns them in an array indexed the way the next constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    public LayoutChineseMedicationSearchHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: slot 0 for search category and slot 1 for
        // clear-enabled, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.searchEdit.setTag(null);
        this.clearIcon.setTag(null);
        this.titleView.setTag(null);
        this.rootContainer = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootContainer.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by this point; invalidateAll replaces it
        // with 0x8, so the first bind is a full refresh that also installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 alone is enough because every mask in executeBindings that reads
                // the view model (0xf, 0xd, 0xe) includes it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1741 is the only id handled; any other id returns false, and a value for 1741 that is
        // not a SearchMedicationViewModel throws ClassCastException at the cast.
        if (1741 == variableId) {
            setViewModel((SearchMedicationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchMedicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged informs observers of this binding about id 1741, and requestRebind
        // schedules executeBindings instead of running it now.
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is search category, 1
        // is clear-enabled, and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onSearchTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onClearEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onSearchTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> MsearchCategory, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other id leaves the flags alone and returns false, so
        // no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onClearEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MclearEnabled, int fieldId) {
        // Same rule for bit 0x2, which executeBindings tests through mask 0xe.
        if (fieldId == 0) {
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
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchCategoryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> searchCategory = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> clearEnabled = null;
        java.lang.Boolean clearEnabledGetValue = null;
        com.aldenex.medical.provider.medical_order.medication.view_model.SearchMedicationViewModel viewModel = mViewModel;
        boolean searchCategoryGetValueStringTrimNotEmpty = false;
        boolean searchTipsVisible = false;
        boolean searchCategoryGetValueJavaLangObjectNull = false;
        boolean clearEnabledGetValueBoolean0 = false;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchCategory
                    searchCategory = viewModel.getSearchCategory();
                }
                // Registering slot 0 on every pass through this branch moves the observer to the
                // current LiveData, or drops it when the view model or LiveData is null.
                updateLiveDataRegistration(0, searchCategory);

                if (searchCategory != null) {
                    // read viewModel.searchCategory.getValue()
                    searchCategoryGetValue = searchCategory.getValue();
                }

                // read viewModel.searchCategory.getValue() != null
                searchCategoryGetValueJavaLangObjectNull = (searchCategoryGetValue) != (null);
                // Records the null check as a local bit: 0x20 means the text is non-null and needs
                // the trim test below, 0x10 means it is null.
                if(searchCategoryGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.clearEnabled
                    clearEnabled = viewModel.getClearEnabled();
                }
                updateLiveDataRegistration(1, clearEnabled);

                if (clearEnabled != null) {
                    // read viewModel.clearEnabled.getValue()
                    clearEnabledGetValue = clearEnabled.getValue();
                }

                // read safeUnbox(viewModel.clearEnabled.getValue())
                clearEnabledGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(clearEnabledGetValue);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // read !TextUtils.isEmpty(viewModel.searchCategory.getValue().trim())
                searchCategoryGetValueStringTrimNotEmpty = !android.text.TextUtils.isEmpty((searchCategoryGetValue) != null ? (searchCategoryGetValue.trim()) : (null));
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.searchCategory.getValue() != null ? !TextUtils.isEmpty(viewModel.searchCategory.getValue().trim()) : false
                searchTipsVisible = ((searchCategoryGetValueJavaLangObjectNull) ? (searchCategoryGetValueStringTrimNotEmpty) : (false));
        }

        if ((dirtyFlags & 0xdL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which keeps this line and the inverse listener from feeding each other without end.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchEdit, searchCategoryGetValue);
            colorbinding.ViewBindingAdapters.setVisible(this.clearIcon, searchTipsVisible);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher is attached only on a full refresh (bit 0x8), so it is installed once
            // per invalidateAll instead of on every text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextWatcher);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The title view follows clear-enabled, with null treated as false by the safeUnbox
            // above.
            colorbinding.ViewBindingAdapters.setVisible(this.titleView, clearEnabledGetValueBoolean0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
