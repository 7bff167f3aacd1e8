/*
 * Binds the IM members layout to an IMMemberVM. The layout has a NestedScrollView root, a
 * RelativeLayout holding an included patient-member row, and a provider recycler. The binding
 * observes a chain: the vm's viewData LiveData, the Visit it holds, and that visit's display
 * patient. These are registered in local slots 0 to 2, and the included binding sits in slot 3.
 * Field changes and setVm set dirty bits. executeBindings snapshots and clears the bits, walks the
 * chain again and pushes the patient into the row. On a full invalidation it also applies the
 * RoleUtils role checks to the row, and then it executes the child binding.
 */
package com.module.common.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.common.ui.R;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

import app.config.RoleUtils;

public class FragmentImMembersBindingImpl extends FragmentImMembersBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 is the root scroll view, slot 1 the RelativeLayout, slot 2 the
        // included member binding and slot 3 the provider recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include lives inside the view at slot 1, and its binding goes to slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"item_patient_member"},
            new int[] {2},
            new int[] {com.module.data.R.layout.item_patient_member});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.provider_recycler, 3);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public FragmentImMembersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public FragmentImMembersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are viewData, its value, displayPatientInfo and memberBinding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (com.module.data.databinding.ItemPatientMemberBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.memberBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is the full-invalidate bit. executeBindings treats it as covering both
                // the role reads and the chain walk.
                mDirtyFlags = 0x20L;
        }
        memberBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (memberBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((com.module.common.ui.visit.IMMemberVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.module.common.ui.visit.IMMemberVM Vm) {
        // Bit 0x10 lies inside the mask 0x37, so a new vm makes the next executeBindings walk the
        // viewData chain again.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 follow the vm.viewData to value to displayPatientInfo chain, and slot 3 is
        // the included row. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmViewData((androidx.lifecycle.MutableLiveData<com.module.data.model.visit.Visit>) object, fieldId);
            case 1 :
                return onChangeVmVisitData((com.module.data.model.visit.Visit) object, fieldId);
            case 2 :
                return onChangeVmVisitDataDisplayPatientInfo((com.module.entities.patient.Patient) object, fieldId);
            case 3 :
                return onChangeMemberBinding((com.module.data.databinding.ItemPatientMemberBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmViewData(androidx.lifecycle.MutableLiveData<com.module.data.model.visit.Visit> VmViewData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisitData(com.module.data.model.visit.Visit VmVisitData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.displayPatientInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisitDataDisplayPatientInfo(com.module.entities.patient.Patient VmVisitDataDisplayPatientInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMemberBinding(com.module.data.databinding.ItemPatientMemberBinding MemberBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        memberBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPatient = false;
        androidx.lifecycle.LiveData<com.module.data.model.visit.Visit> vmViewData = null;
        com.module.data.model.visit.Visit vmVisitData = null;
        boolean isProvider = false;
        com.module.common.ui.visit.IMMemberVM vm = mVm;
        com.module.entities.patient.Patient vmVisitDataDisplayPatientInfo = null;

        // Role lookups run only on a full invalidation. A later role change takes effect only when
        // invalidateAll runs again.
        if ((dirtyFlags & 0x20L) != 0) {

                // read RoleUtils.isPatient()
                isPatient = RoleUtils.isPatient();
                // read RoleUtils.isProvider()
                isProvider = RoleUtils.isProvider();
        }
        // 0x37 is 0x1, 0x2, 0x4, 0x10 and 0x20 combined: a change in the LiveData, its value, the
        // patient, the vm, or a full invalidation. Bit 0x8 (memberBinding) alone skips the walk.
        if ((dirtyFlags & 0x37L) != 0) {

                if (vm != null) {
                    // read vm.viewData
                    vmViewData = vm.getViewData();
                }
            // Moves slot 0 to the current LiveData, or drops it when the value is null, so a
            // replaced vm's old LiveData stops marking this binding dirty.
            updateLiveDataRegistration(0, vmViewData);


            // A null vm or LiveData leaves vmVisitData null, and that in turn leaves the patient
            // null.
            if (vmViewData != null) {
                // read vm.viewData.value
                vmVisitData = vmViewData.getValue();
            }
            // Observing the visit lets a displayPatientInfo property change reach
            // onChangeVmVisitData and set bit 0x4.
            updateRegistration(1, vmVisitData);


                if (vmVisitData != null) {
                    // read vm.viewData.value.displayPatientInfo
                    vmVisitDataDisplayPatientInfo = vmVisitData.getDisplayPatientInfo();
                }
            // Slot 2 watches the patient itself, so its own changes also set bit 0x4.
            updateRegistration(2, vmVisitDataDisplayPatientInfo);
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // isProvider is passed to setVisible for the row's root, and isPatient becomes the
            // row's checked value. Both are false unless a full invalidation read the roles.
            ViewBindingAdapters.setVisible(this.memberBinding.getRoot(), isProvider);
            this.memberBinding.setChecked(isPatient);
        }
        if ((dirtyFlags & 0x37L) != 0) {
            // The patient may be null whenever any link of the chain is missing.
            this.memberBinding.setPatient(vmVisitDataDisplayPatientInfo);
        }
        // Flushes the row after its patient, checked state and visibility have been set.
        executeBindingsOn(memberBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.viewData
        flag 1 (0x2L): vm.viewData.value
        flag 2 (0x4L): vm.viewData.value.displayPatientInfo
        flag 3 (0x8L): memberBinding
        flag 4 (0x10L): vm
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
