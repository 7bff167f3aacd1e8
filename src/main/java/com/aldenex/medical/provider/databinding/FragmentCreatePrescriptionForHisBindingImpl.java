/*
 * Binds the views of the HIS prescription screen to a CreateHisMedicationViewModel and a few plain
 * values, and redraws only the parts whose inputs have changed. Each setter stores its value, ORs
 * a bit into mDirtyFlags and asks the base class to schedule a rebind. LiveData taken from the
 * view model reports its changes through onFieldChange, which sets bits of its own.
 * executeBindings later takes and clears the bits under the lock, then runs each block whose mask
 * matches. In those blocks, values set on the binding win over the view model's values. The two
 * included layouts are invalidated, given the lifecycle owner, and bound at the end of each pass.
 */
package com.aldenex.medical.provider.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.aldenex.medical.provider.R;
import com.aldenex.medical.provider.medical_order.medication.view_model.CreateHisMedicationViewModel;
import com.module.entities.BR;

public class FragmentCreatePrescriptionForHisBindingImpl extends FragmentCreatePrescriptionForHisBinding {

    /** The root includes the diagnosis block at index 1 and the medication block at index 2. */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. The second constructor
     * casts slots 3 to 19 in exactly this order, so adding or moving an id means changing both
     * places.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the same 22 slots that the first constructor asks mapBindings to fill.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Index 0 places both includes directly in the root view. The three arrays pair each
        // include's tag name with its slot and its layout resource, position by position.
        sIncludes.setIncludes(0,
            new String[] {"layout_add_diagnosis", "layout_add_medication"},
            new int[] {1, 2},
            new int[] {R.layout.layout_add_diagnosis, R.layout.layout_add_medication});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.firstText, 5);
        sViewsWithIds.put(R.id.fourthText, 6);
        sViewsWithIds.put(R.id.fifthText, 7);
        sViewsWithIds.put(R.id.sixthText, 8);
        sViewsWithIds.put(R.id.frameTitle, 9);
        sViewsWithIds.put(R.id.frameTitle2, 10);
        sViewsWithIds.put(R.id.layoutList, 11);
        sViewsWithIds.put(R.id.noDataLayout, 12);
        sViewsWithIds.put(R.id.radio_group, 13);
        sViewsWithIds.put(R.id.rbHospital, 14);
        sViewsWithIds.put(R.id.rbSelf, 15);
        sViewsWithIds.put(R.id.recycler_view, 16);
        sViewsWithIds.put(R.id.secondText, 17);
        sViewsWithIds.put(R.id.submit_button, 18);
        sViewsWithIds.put(R.id.thirdText, 19);
    }

    /**
     * Inflation path: mapBindings walks the root once and places each tagged or id-mapped view
     * into a 22-slot array, which the next constructor unpacks.
     */
    public FragmentCreatePrescriptionForHisBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public FragmentCreatePrescriptionForHisBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 of the observed fields are the two included bindings, slot 2 the view model's
        // "no pharmacy" flag, slot 3 the name of the pharmacy picked.
        super(bindingComponent, root, 4
            , (Barrier) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[9]
            , (FrameLayout) bindings[10]
            , (LayoutAddDiagnosisBinding) bindings[1]
            , (LayoutAddMedicationBinding) bindings[2]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (RadioGroup) bindings[13]
            , (RadioButton) bindings[14]
            , (RadioButton) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Registers the included bindings as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.layoutAddDiagnosis);
        setContainedBinding(this.layoutAddMedication);
        // Stores this binding on the root view, so lookups from the view, such as
        // DataBindingUtil.getBinding, return it.
        setRootTag(root);
        // Makes the first pass fill every view even if no setter has been called yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This replaces the flags instead of ORing them: 0x100 alone makes executeBindings run
        // every block, so no other bit is needed.
        synchronized(this) {
            mDirtyFlags = 0x100L;
        }
        // The includes are reset here because executeBindings only re-executes them and never
        // marks them dirty.
        layoutAddDiagnosis.invalidateAll();
        layoutAddMedication.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are asked only after the lock is released, and only when this binding has
        // no bits of its own.
        return layoutAddDiagnosis.hasPendingBindings() || layoutAddMedication.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner so that their LiveData observers follow the same
        // lifecycle.
        layoutAddDiagnosis.setLifecycleOwner(lifecycleOwner);
        layoutAddMedication.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on BR ids and returns false for any id this layout does not take.
        // departmentRequired is unboxed, so passing null for it throws NullPointerException, and a
        // value of the wrong type throws ClassCastException from the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CreateHisMedicationViewModel) variable);
        } else if (BR.departmentRequired == variableId) {
            setDepartmentRequired((Boolean) variable);
        } else if (BR.departmentName == variableId) {
            setDepartmentName((String) variable);
        } else if (BR.pharmacyName == variableId) {
            setPharmacyName((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewModel(CreateHisMedicationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        dirty(0x1L);
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    public void setDepartmentRequired(boolean departmentRequired) {
        this.mDepartmentRequired = departmentRequired;
        dirty(0x2L);
        notifyPropertyChanged(BR.departmentRequired);
    }

    @Override
    public void setDepartmentSelectable(boolean departmentSelectable) {
        this.mDepartmentSelectable = departmentSelectable;
        dirty(0x4L);
    }

    @Override
    public void setDepartmentName(String departmentName) {
        this.mDepartmentName = departmentName;
        dirty(0x8L);
        notifyPropertyChanged(BR.departmentName);
    }

    @Override
    public void setPharmacyCount(int pharmacyCount) {
        this.mPharmacyCount = pharmacyCount;
        dirty(0x10L);
    }

    @Override
    public void setPharmacyName(String pharmacyName) {
        this.mPharmacyName = pharmacyName;
        dirty(0x20L);
        notifyPropertyChanged(BR.pharmacyName);
    }

    @Override
    public void setDisplayText(String displayText) {
        this.mDisplayText = displayText;
        dirty(0x40L);
    }

    /**
     * The lock covers only the bit update, so setters on different threads cannot lose each
     * other's bits. The rebind request is made outside the lock.
     */
    private void dirty(long flag) {
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this when a registered observable changes, and a true result makes
        // it schedule a rebind. Only whole-value changes (BR._all) on slot 2 or 3 count; for slots
        // 0 and 1, the includes, this returns false.
        if (localFieldId == 2 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (localFieldId == 3 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a setter called while this pass runs leaves
        // its bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setDepartmentName("A") alone the flags are 0x8, so all is false and only
        // the 0x9 mask matches. Just the department text is redrawn.
        boolean all = (dirtyFlags & 0x100L) != 0;
        if (all || (dirtyFlags & 0x9L) != 0) {
            // The department picked in the dialog, else the one the view model holds.
            String department = mDepartmentName;
            // If there is neither a name on the binding nor a view model, null is passed to the
            // text view.
            if (department == null && mViewModel != null) {
                department = mViewModel.getDepartmentName();
            }
            TextViewBindingAdapter.setText(this.departmentText, department);
        }
        if (all) {
            // Runs on full passes only, because no bit tracks this text.
            layoutAddDiagnosis.setActionText(getRoot().getResources().getString(R.string.diagnosis_edit));
        }
        if (all || (dirtyFlags & 0x4L) != 0) {
            // Before any call to setDepartmentSelectable the field is false, so after the first
            // pass the layout is not clickable.
            this.departmentLayout.setClickable(mDepartmentSelectable);
        }
        if (all || (dirtyFlags & 0x10L) != 0) {
            // Example: a count of 0 or a negative count hides the layout with GONE; 1 or more
            // shows it.
            this.pharmacyLayout.setVisibility(mPharmacyCount > 0 ? View.VISIBLE : View.GONE);
        }
        // The 0x221 mask combines viewModel (0x1), pharmacyName (0x20) and the view model's
        // pharmacy LiveData (0x200).
        if (all || (dirtyFlags & 0x221L) != 0) {
            // The pharmacy set on the binding, else the one the view model picked.
            String pharmacy = mPharmacyName;
            androidx.lifecycle.LiveData<String> picked = mViewModel != null ? mViewModel.getPharmacyNameList() : null;
            // Registering on every pass moves the observer to the current view model's LiveData,
            // or drops it when that is null. Example: with mPharmacyName null and a LiveData value
            // of "B", the text shows "B"; after setPharmacyName("A") it shows "A" whatever the
            // LiveData holds.
            updateLiveDataRegistration(3, picked);
            if (pharmacy == null && picked != null) {
                pharmacy = picked.getValue();
            }
            TextViewBindingAdapter.setText(this.secondText, pharmacy);
        }
        if (all || (dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setText(this.footerText, mDisplayText);
        }
        if (all || (dirtyFlags & 0x81L) != 0) {
            // "Medication insert" shows once the form has a pharmacy (the flag is false), not while
            // the pharmacies are unknown or there is none.
            androidx.lifecycle.LiveData noPharmacy = mViewModel != null ? mViewModel.getDiagnosisCodeList() : null;
            // Slot 2 observes the LiveData that getDiagnosisCodeList returns, held as a raw type.
            // Comparing with Boolean.FALSE.equals makes a null or non-Boolean value count as not
            // allowed.
            updateLiveDataRegistration(2, noPharmacy);
            layoutAddMedication.setCanAdd(noPharmacy != null && Boolean.FALSE.equals(noPharmacy.getValue()));
        }
        // The includes bind last, after this pass has set their action text and their add state.
        executeBindingsOn(layoutAddDiagnosis);
        executeBindingsOn(layoutAddMedication);
    }

    /** 0x1 viewModel, 0x2 departmentRequired, 0x4 departmentSelectable, 0x8 departmentName,
     *  0x10 pharmacyCount, 0x20 pharmacyName, 0x40 displayText, 0x80 the view model's "no pharmacy"
     *  flag, 0x100 the first full binding, 0x200 the view model's pharmacy name. */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
