/*
 * Binds a PatientTagPreviewViewModel to an included patient-label layout: the view model's
 * saved-result LiveData feeds the included binding's editable flag, and its tag LiveData feeds the
 * included binding's patient tag. Setters and observer callbacks only OR bits into mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, re-reads only the sources
 * whose masks are hit, re-registers observers, pushes the values into includedLabel and runs its
 * bindings. Inside the methods, every access to mDirtyFlags is guarded by synchronized(this).
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPatientLabelOtherBindingImpl extends FragmentPatientLabelOtherBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots, matching the count given to mapBindings and super: 0 is
        // the NestedScrollView root, 1 the LinearLayout holding the include, 2 the included
        // binding and 3 the RecyclerView mapped from recyclerLabel.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // item_patient_label_other is included inside the view at slot 1, and its binding is
        // stored at slot 2, which the constructor casts to ItemPatientLabelOtherBinding.
        sIncludes.setIncludes(1, 
            new String[] {"item_patient_label_other"},
            new int[] {2},
            new int[] {com.module.data.R.layout.item_patient_label_other});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.aldenex.medical.provider.R.id.recyclerLabel, 3);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    public FragmentPatientLabelOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentPatientLabelOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.module.data.databinding.ItemPatientLabelOtherBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Links includedLabel to this binding as its container; executeBindings later drives the
        // included pass itself through executeBindingsOn.
        setContainedBinding(this.includedLabel);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags that mapBindings used to find these views; the root is then tagged so
        // this binding can be found from its view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies inside both the 0x31 and 0x3a masks, so a full pass refreshes both
                // editable and tag. Plain assignment is enough, since this bit alone selects both
                // branches.
                mDirtyFlags = 0x20L;
        }
        includedLabel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedLabel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1741 is the variable id routed to setViewModel, the same id setViewModel reports through
        // notifyPropertyChanged. Any other id returns false, telling the caller that the variable
        // is not used here.
        if (1741 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient.tag.PatientTagPreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.aldenex.medical.provider.patient.tag.PatientTagPreviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in both masks, so a new view model makes executeBindings re-fetch both
            // LiveData objects and move the observers to them.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1741);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so LiveData used inside the included layout is observed under the
        // same lifecycle.
        includedLabel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 and 3 are the LiveData objects
        // registered in executeBindings, 1 is the tag object itself, and 2 routes to the included
        // binding.
        switch (localFieldId) {
            case 0 :
                return onEditableLiveDataChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onTagChanged((com.module.data.model.patient.tag.ItemPatientTag) object, fieldId);
            case 2 :
                return onIncludedLabelChanged((com.module.data.databinding.ItemPatientLabelOtherBinding) object, fieldId);
            case 3 :
                return onTagLiveDataChanged((androidx.lifecycle.MutableLiveData<com.module.data.model.patient.tag.ItemPatientTag>) object, fieldId);
        }
        return false;
    }
    public final boolean onEditableLiveDataChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> EditableLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole object, sets the bit; changes reported for other
        // property ids return false. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagChanged(com.module.data.model.patient.tag.ItemPatientTag Tag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIncludedLabelChanged(com.module.data.databinding.ItemPatientLabelOtherBinding IncludedLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTagLiveDataChanged(androidx.lifecycle.MutableLiveData<com.module.data.model.patient.tag.ItemPatientTag> TagLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, then applied outside it, so a change
            // arriving mid-pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a LiveData is null: editable false and tag
        // null, and the registrations below then drop the old observers.
        boolean androidxDatabindingViewDataBindingSafeUnboxEditableLiveDataGetValue = false;
        com.module.data.model.patient.tag.ItemPatientTag tagGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> editableLiveData = null;
        androidx.lifecycle.LiveData<com.module.data.model.patient.tag.ItemPatientTag> androidxLifecycleLiveDataTagLiveData = null;
        com.aldenex.medical.provider.patient.tag.PatientTagPreviewViewModel viewModel = mViewModel;

        // 0x3b is the union of the two masks below. For example, if only the saved-result LiveData
        // changed, dirtyFlags is 0x1. Then 0x1 & 0x31 is nonzero and 0x1 & 0x3a is zero, so only
        // the editable branch runs and the tag is neither re-read nor re-pushed.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getSavedResult()
                        editableLiveData = viewModel.getSavedResult();
                    }
                    // Re-registering on every pass moves the observer when getSavedResult returns
                    // a different LiveData, so that later changes set bit 0x1.
                    updateLiveDataRegistration(0, editableLiveData);


                    // safeUnbox turns a null Boolean into false instead of throwing.
                    if (editableLiveData != null) {
                        // read viewModel.getSavedResult().getValue()
                        androidxDatabindingViewDataBindingSafeUnboxEditableLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(editableLiveData.getValue());
                    }
            }
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTagData()
                        androidxLifecycleLiveDataTagLiveData = viewModel.getTagData();
                    }
                    updateLiveDataRegistration(3, androidxLifecycleLiveDataTagLiveData);


                    if (androidxLifecycleLiveDataTagLiveData != null) {
                        // read viewModel.getTagData().getValue()
                        tagGetValue = androidxLifecycleLiveDataTagLiveData.getValue();
                    }
                    // Observes the tag object itself as local field 1, so changes inside it set
                    // 0x2 even while the LiveData keeps the same instance.
                    updateRegistration(1, tagGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3aL) != 0) {

            this.includedLabel.setPatientTag(tagGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.includedLabel.setEditable(androidxDatabindingViewDataBindingSafeUnboxEditableLiveDataGetValue);
        }
        // Runs the included binding's pending work after both values were pushed into it, so its
        // pass sees the new tag and editable flag.
        executeBindingsOn(includedLabel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editableLiveData
        flag 1 (0x2L): tag
        flag 2 (0x4L): includedLabel
        flag 3 (0x8L): tagLiveData
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
