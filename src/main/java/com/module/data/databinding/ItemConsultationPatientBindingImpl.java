/*
 * Binds a patient to a row whose single text view shows the patient's Chinese name and, unless the
 * row is locked, a removal icon at its end. The patient is an observable registered as local field
 * 0, while locked is a plain boolean that changes only through setLocked. Both setters set a dirty
 * bit and request a rebind. executeBindings copies and clears the bits, refreshes the name when
 * patient bits are set and refreshes the drawable when locked bits are set.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.data.R;

import com.module.entities.BR;

public class ItemConsultationPatientBindingImpl extends ItemConsultationPatientBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout containerLayout;

    // StateFields
    public long mDirtyFlags = -1L;

    public ItemConsultationPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two views are looked up by index: the root container at 0 and the name text at 1, which
        // is passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemConsultationPatientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one observable local field, the patient, because locked needs no listener.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
        );
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x5 and 0x6, so the first pass writes both the name and
                // the drawable.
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
        if (BR.patient == variableId) {
            setPatient((com.module.data.model.patient.ItemPatient) variable);
        }
        else if (BR.locked == variableId) {
            // The value must be a non-null Boolean, since the cast unboxes it.
            setLocked((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPatient(com.module.data.model.patient.ItemPatient Patient) {
        // Replaces the listener on the old patient with one on the new patient as local field 0.
        updateRegistration(0, Patient);
        this.mPatient = Patient;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.patient);
        super.requestRebind();
    }
    @Override
    public void setLocked(boolean Locked) {
        // There is no registration here because a primitive cannot notify, so the drawable changes
        // only when setLocked is called again.
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.locked);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePatient((com.module.data.model.patient.ItemPatient) object, fieldId);
        }
        return false;
    }
    private boolean onChangePatient(com.module.data.model.patient.ItemPatient Patient, int fieldId) {
        // Only a whole-object change (BR._all) marks the patient dirty; notifications for single
        // properties return false and cause no rebind.
        if (fieldId == BR._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String patientNameCN = null;
        boolean locked = mLocked;
        boolean patientNameCNIsEmpty = false;
        android.graphics.drawable.Drawable nameTextLockedViewDrawableIcRemove = null;
        com.module.data.model.patient.ItemPatient Patient = mPatient;
        java.lang.String patientNameCNItnName = null;

        // Mask 0x5 covers the patient and invalidateAll. A null patient or a null nameCN both give
        // a null name, which is shown later as "".
        if ((dirtyFlags & 0x5L) != 0) {



                if (Patient != null) {
                    // read patient.nameCN
                    patientNameCN = Patient.getNameCN();
                }


                // read patient.nameCN == null
                patientNameCNIsEmpty = (patientNameCN) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(patientNameCNIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Mask 0x6 covers locked and invalidateAll. Example: locked true gives a null drawable and
        // so no end icon, while locked false loads ic_gray_remove with the name view's context.
        if ((dirtyFlags & 0x6L) != 0) {



                // read locked ? null : @drawable/ic_gray_remove
                nameTextLockedViewDrawableIcRemove = locked ? null : androidx.appcompat.content.res.AppCompatResources.getDrawable(nameText.getContext(), R.drawable.ic_gray_remove);
            if((dirtyFlags & 0x6L) != 0) {
                if(locked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                // read patientNameCNIsEmpty ? "" : patient.nameCN
                patientNameCNItnName = patientNameCNIsEmpty ? "" : patientNameCN;

            // Example: getNameCN() returns null, so the text is set to "" instead of keeping the
            // previous patient's name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, patientNameCNItnName);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the row is locked the drawable is null, so the text view ends up with no end
            // icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.nameText, nameTextLockedViewDrawableIcRemove);
        }
    }
    /* flag mapping
        flag 0 (0x1L): patient
        flag 1 (0x2L): locked
        flag 2 (0x4L): null
        flag 3 (0x8L): patient.nameCN == null ? "" : patient.nameCN, false
        flag 4 (0x10L): patient.nameCN == null ? "" : patient.nameCN, true
        flag 5 (0x20L): locked ? null : ic_gray_remove, false
        flag 6 (0x40L): locked ? null : ic_gray_remove, true
    flag mapping end*/
}
