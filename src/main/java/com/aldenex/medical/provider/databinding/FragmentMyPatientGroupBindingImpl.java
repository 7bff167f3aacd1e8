/*
 * Binds the patient group fragment's layout to a MyPatientGroupViewModel and sets one view's
 * visibility from the model's loadingDone LiveData. The constructor resolves views through
 * mapBindings and calls invalidateAll, which raises the full-rebind bit. setViewModel and the
 * LiveData change callback set other bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits, re-reads loadingDone, re-registers its observer and applies
 * the visibility. After construction, every read and write of mDirtyFlags happens inside a block
 * synchronized on this binding.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import com.aldenex.medical.provider.R;

public class FragmentMyPatientGroupBindingImpl extends FragmentMyPatientGroupBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: the two RecyclerViews take slots 2 and 3,
        // while slots 0 and 1 are filled from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler_tab, 2);
        sViewsWithIds.put(R.id.recycler_group, 3);
    }
    // views
    public final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * The only view this binding writes to; its visibility follows loadingDone.
     */
    public final android.view.View mboundView1;

    public FragmentMyPatientGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the bindings array size: the root, the tagged view at slot 1 and the two id-mapped
        // RecyclerViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentMyPatientGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields; slot 0 is the loadingDone LiveData registered
        // in executeBindings.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the layout tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces the first bind, so the view reflects the model before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 falls inside the 0x7 mask in executeBindings, so
                // the visibility is recomputed.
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
        // Any id other than 1698 leaves variableSet false, telling the caller this layout has no
        // such variable.
        boolean variableSet = true;
        if (1698 == variableId) {
            setViewModel((com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 lies in the 0x7 mask, so the rebind re-reads loadingDone from the new model.
        notifyPropertyChanged(1698);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loadingDone LiveData; a true result tells the base class to
                // schedule a rebind.
                return onChangeData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeData(androidx.lifecycle.MutableLiveData ViewModelData, int fieldId) {
        // Field id 0 means the whole value changed; any other id is ignored and returns false.
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataLoadingDoneGetValueBoolean = false;
        int dataLoadingDoneViewVISIBLEViewINVISIBLE = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> dataLoadingDone = null;
        com.aldenex.medical.provider.patient_manager.patient.MyPatientGroupViewModel patientGroupModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {



                if (patientGroupModel != null) {
                    // read viewModel.loadingDone
                    dataLoadingDone = patientGroupModel.getLoadingDone();
                }
                // Also runs when dataLoadingDone is null, which drops the observer on any previous
                // LiveData.
                updateLiveDataRegistration(0, dataLoadingDone);


                // A null model, a null LiveData or a null value all leave the flag false, giving
                // INVISIBLE; only a value of true gives VISIBLE.
                if (dataLoadingDone != null) {
                    // read viewModel.loadingDone.getValue()
                    dataLoadingDoneGetValueBoolean = safeUnbox(dataLoadingDone.getValue());
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataLoadingDoneGetValueBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.loadingDone.getValue() ? View.VISIBLE : View.INVISIBLE
                dataLoadingDoneViewVISIBLEViewINVISIBLE = ((dataLoadingDoneGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // INVISIBLE, unlike GONE, keeps the view's space in the layout.
            this.mboundView1.setVisibility(dataLoadingDoneViewVISIBLEViewINVISIBLE);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingDone
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): loadingDone.getValue() is false
        flag 4 (0x10L): loadingDone.getValue() is true
    flag mapping end*/
}
