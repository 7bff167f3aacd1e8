/*
 * Fills a drug search row from an ItemBaseMedication. The UI medication name goes to nameView, and
 * the specification goes to specificationView after being formatted into a string resource. The
 * add icon has no binding expression and is only located by its id. setMedication or a
 * whole-object notification sets bit 0x1 and invalidateAll sets 0x2. executeBindings redraws both
 * texts when either bit is set. Only the medication is observed, in local slot 0.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;

import com.module.entities.BR;

public class ItemCommonDrugSearchBindingImpl extends ItemCommonDrugSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The add icon carries no binding tag, so it is mapped by id to index 3 of the bindings
        // array, which the constructor casts to ImageView.
        sViewsWithIds.put(R.id.ivAdd, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemCommonDrugSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the name text, 2 the specification text and 3 the
        // add icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCommonDrugSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        // addIcon is left untouched because it was found by id rather than by a binding tag.
        this.specificationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the single 0x3 mask of executeBindings, so the first pass writes
                // both texts even with a null medication.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.medication is accepted; any other id returns false.
        if (BR.medication == variableId) {
            setMedication((com.module.data.model.prescription.ItemBaseMedication) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedication(@Nullable com.module.data.model.prescription.ItemBaseMedication Medication) {
        // Moves the slot 0 listener to the new medication, so its whole-object notifications reach
        // onFieldChange.
        updateRegistration(0, Medication);
        this.mMedication = Medication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medication);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMedicationChange((com.module.data.model.prescription.ItemBaseMedication) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all triggers a rebind. A notification for a single property returns false
     * and leaves the texts as they are.
     */
    private boolean onMedicationChange(com.module.data.model.prescription.ItemBaseMedication Medication, int fieldId) {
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
            // Taking and clearing the bits under the lock keeps any bits set during the pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.prescription.ItemBaseMedication Medication = mMedication;
        java.lang.String mediSpecificationZero0StringProviderMedicationSpecificationPrefix = null;
        java.lang.String mediGetMedicinalName = null;
        boolean mediSpecificationIsNull = false;
        java.lang.String mediSpecification = null;
        boolean mediGetMedicinalNameIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null medication both strings stay null, and each is replaced by ""
                // further down.
                if (Medication != null) {
                    // read medication.specification
                    mediSpecification = Medication.getSpecification();
                    // read medication.uiMedicationName
                    mediGetMedicinalName = Medication.getUIMedicationName();
                }


                // read medication.specification == null
                mediSpecificationIsNull = (mediSpecification) == (null);
                // The 0x4/0x8 and 0x10/0x20 bits record which side of each null check was taken.
                // They are set only on the local copy, not on mDirtyFlags.
                if(mediSpecificationIsNull) {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x8L;
                    }
                }
                else {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read medication.uiMedicationName == null
                mediGetMedicinalNameIsNull = (mediGetMedicinalName) == (null);
                if(mediGetMedicinalNameIsNull) {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x20L;
                    }
                }
                else {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read medication.specification == null ? '' : medication.specification
                java.lang.String mediSpecificationMediSpecificationIsNullEmptyStringMediSpecification = mediSpecificationIsNull ? "" : mediSpecification;
                // read medication.uiMedicationName == null ? '' : medication.uiMedicationName
                java.lang.String mediGetMedicinalNameMediGetMedicinalNameIsNullEmptyStringMediGetMedicinalName = mediGetMedicinalNameIsNull ? "" : mediGetMedicinalName;
                // format @string/provider_medication_specification_prefix with the specification
                mediSpecificationZero0StringProviderMedicationSpecificationPrefix = String.format(specificationView.getResources().getString(R.string.provider_medication_specification_prefix), mediSpecificationMediSpecificationIsNullEmptyStringMediSpecification);


            // nameView gets the UI medication name, or "" when that name is null.
            TextViewBindingAdapter.setText(this.nameView, mediGetMedicinalNameMediGetMedicinalNameIsNullEmptyStringMediGetMedicinalName);
            // The specification, or "" when it is null, is the single argument passed to
            // String.format with the provider_medication_specification_prefix pattern. The pattern
            // is fetched from the view's resources on every pass.
            TextViewBindingAdapter.setText(this.specificationView, mediSpecificationZero0StringProviderMedicationSpecificationPrefix);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medication
        flag 1 (0x2L): null
        flag 2 (0x4L): medication.specification == null ? '' : medication.specification
        flag 3 (0x8L): medication.specification == null ? '' : medication.specification
        flag 4 (0x10L): medication.uiMedicationName == null ? '' : medication.uiMedicationName
        flag 5 (0x20L): medication.uiMedicationName == null ? '' : medication.uiMedicationName
    flag mapping end*/
}
