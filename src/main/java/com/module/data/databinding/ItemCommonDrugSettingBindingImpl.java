/*
 * Binds an ItemFavoriteMedication to a favorite-drug row. medicationName goes to nameView, and the
 * specification goes to specificationView after being formatted through a string resource.
 * setMedication or a whole-object notification sets 0x1 and invalidateAll sets 0x2.
 * executeBindings rewrites both texts when either bit of the 0x3 mask is set. Only the medication
 * is observed, in local slot 0, and single-property notifications cause no redraw.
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

public class ItemCommonDrugSettingBindingImpl extends ItemCommonDrugSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The remove icon has no binding tag and is mapped by id to index 3, which the constructor
        // passes on as removeIcon.
        sViewsWithIds.put(R.id.ivRemove, 3);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;

    public ItemCommonDrugSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 nameView, 2 specificationView and 3 the remove icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemCommonDrugSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        this.specificationView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone falls inside the 0x3 mask, so the first pass writes both texts even
                // with no medication set.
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
        // Both ids reach the same setter. The cast means the value must be an
        // ItemFavoriteMedication or null, or a ClassCastException is thrown.
        if (BR.medication == variableId || BR.favoriteMedication == variableId) { // ItemFavoriteMedication hands itself on as favoriteMedication
            setMedication((com.module.data.model.prescription.ItemFavoriteMedication) variable);
        }
        else  {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedication(@Nullable com.module.data.model.prescription.ItemFavoriteMedication Medication) {
        // Moves the slot 0 listener to the new medication, so its whole-object notifications reach
        // onMedicationChange.
        updateRegistration(0, Medication);
        this.mMedication = Medication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies BR.medication, whichever of the two ids was used to set the value.
        notifyPropertyChanged(BR.medication);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMedicationChange((com.module.data.model.prescription.ItemFavoriteMedication) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the row dirty. A single-property notification returns false and
     * leaves both texts unchanged.
     */
    public final boolean onMedicationChange(com.module.data.model.prescription.ItemFavoriteMedication Medication, int fieldId) {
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
            // The copy-and-clear under the lock keeps bits set during binding for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.module.data.model.prescription.ItemFavoriteMedication Medication = mMedication;
        java.lang.String mediationNameZero0StringProviderMedicationSpecificationPrefix = null;
        java.lang.String mediationName = null;
        boolean specificationIsNull = false;
        java.lang.String specification = null;
        boolean mediationNameIsNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null medication both strings stay null and end up as "".
                if (Medication != null) {
                    // read medication.specification
                    specification = Medication.getSpecification();
                    // read medication.medicationName
                    mediationName = Medication.getMedicationName();
                }


                // read medication.specification == null
                specificationIsNull = (specification) == (null);
                // Here the specification uses 0x10/0x20 and the name uses 0x4/0x8, the reverse of
                // the search row's order. These bits live only in the local copy.
                if(specificationIsNull) {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x20L;
                    }
                }
                else {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read medication.medicationName == null
                mediationNameIsNull = (mediationName) == (null);
                if(mediationNameIsNull) {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x8L;
                    }
                }
                else {
                    if((dirtyFlags & 0x3L) != 0) {
                            dirtyFlags |= 0x4L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // read medication.medicationName == null ? '' : medication.medicationName
                java.lang.String mediationNameMediationNameIsNullEmptyStringMediationName = mediationNameIsNull ? "" : mediationName;
                // read medication.specification == null ? '' : medication.specification
                java.lang.String specificationIsNullEmptyStringSpecification = specificationIsNull ? "" : specification;
                // format @string/provider_medication_specification_prefix with the specification
                mediationNameZero0StringProviderMedicationSpecificationPrefix = String.format(specificationView.getResources().getString(R.string.provider_medication_specification_prefix), specificationIsNullEmptyStringSpecification);


            // nameView gets medicationName, or "" when that name is null.
            TextViewBindingAdapter.setText(this.nameView, mediationNameMediationNameIsNullEmptyStringMediationName);
            // The specification, or "" when it is null, is formatted into the
            // provider_medication_specification_prefix pattern taken from specificationView's
            // resources.
            TextViewBindingAdapter.setText(this.specificationView, mediationNameZero0StringProviderMedicationSpecificationPrefix);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medication
        flag 1 (0x2L): null
        flag 2 (0x4L): medication.medicationName == null ? '' : medication.medicationName
        flag 3 (0x8L): medication.medicationName == null ? '' : medication.medicationName
        flag 4 (0x10L): medication.specification == null ? '' : medication.specification
        flag 5 (0x20L): medication.specification == null ? '' : medication.specification
    flag mapping end*/
}
