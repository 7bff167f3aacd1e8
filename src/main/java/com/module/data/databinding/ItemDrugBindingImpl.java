/*
 * Fills a prescription drug row from an ItemPrescriptionDrug and a showField flag. The flag bits
 * are 0x1 for the drug, 0x2 for showField, 0x4 for the drug's medicationImg property and 0x8 for a
 * full rebind. executeBindings tests three masks. 0x9 updates the texts and the quantity
 * visibility. 0xd updates the display-method visibility from the drug's own isShowField. 0xa
 * updates the divider. A setter or a property callback only sets bits and requests a rebind, and
 * the views change later in executeBindings.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.prescription.ItemPrescriptionDrug;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemDrugBindingImpl extends ItemDrugBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The flexbox gets slot 6 only for lookup by ID and has no bound values.
        sViewsWithIds.put(com.module.data.R.id.fl_name_and_quantity, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemDrugBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, holds the drug. The bindings indexes map to the views
        // in the order the superclass constructor expects.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.displayMethodText.setTag(null);
        this.quantityText.setTag(null);
        this.specificationText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.showField == variableId) {
            // Casting to boolean unboxes the value, so a null value throws NullPointerException.
            setShowField((boolean) variable);
        }
        else if (BR.prescriptionDrug == variableId || BR.ITEM_PRESCRIPTION_DRUG == variableId) { // the drug hands itself on as ITEM_PRESCRIPTION_DRUG
            setDrug((com.module.data.model.prescription.ItemPrescriptionDrug) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowField(boolean ShowField) {
        this.mShowField = ShowField;
        synchronized(this) {
            // 0x2 falls only in the 0xa divider mask, so changing showField leaves the texts as
            // they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showField);
        super.requestRebind();
    }
    public void setDrug(com.module.data.model.prescription.ItemPrescriptionDrug Drug) {
        updateRegistration(0, Drug);
        this.mDrug = Drug;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification always uses BR.prescriptionDrug, even when the drug arrived under
        // ITEM_PRESCRIPTION_DRUG.
        notifyPropertyChanged(BR.prescriptionDrug);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDrug((com.module.data.model.prescription.ItemPrescriptionDrug) object, fieldId);
        }
        return false;
    }
    /**
     * A medicationImg change sets 0x4, which is inside 0xd but outside 0x9. Only the
     * display-method visibility is recomputed, and the texts keep their old values.
     */
    public final boolean onChangeDrug(com.module.data.model.prescription.ItemPrescriptionDrug Drug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.medicationImg) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        boolean showField = mShowField;
        ItemPrescriptionDrug drug = mDrug;
        String drugSpecification = null;
        String drugDisplayMethod = null;
        String drugQuantity = null;
        String drugMedicationName = null;
        boolean isSpecificationNull = false;
        boolean isDisplayMethodNull = false;
        boolean isQuantityNull = false;
        boolean isMedicationNameNull = false;
        int quantityVisibility = 0;
        int displayMethodVisibility = 0;
        boolean dividerGone = false;

        if ((dirtyFlags & 0xaL) != 0) {
                // The divider is gone whenever showField is false.
                dividerGone = !showField;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (drug != null) {
                    drugSpecification = drug.getSpecification();
                    drugDisplayMethod = drug.getDisplayMethod(getRoot().getContext());
                    drugQuantity = drug.getQuantity();
                    drugMedicationName = drug.getMedicationName();
                }
                isSpecificationNull = drugSpecification == null;
                isDisplayMethodNull = drugDisplayMethod == null;
                // TextUtils.isEmpty is true for both null and an empty string, so either case
                // hides the quantity view.
                boolean isQuantityEmpty = TextUtils.isEmpty(drugQuantity);
                isQuantityNull = drugQuantity == null;
                isMedicationNameNull = drugMedicationName == null;
                dirtyFlags |= isSpecificationNull ? 0x200L : 0x100L;
                dirtyFlags |= isDisplayMethodNull ? 0x2000L : 0x1000L;
                dirtyFlags |= isQuantityEmpty ? 0x800L : 0x400L;
                dirtyFlags |= isQuantityNull ? 0x80L : 0x40L;
                dirtyFlags |= isMedicationNameNull ? 0x8000L : 0x4000L;
                quantityVisibility = isQuantityEmpty ? View.GONE : View.VISIBLE;
            }
            // The visibility uses the drug's own isShowField, not the binding's mShowField. A null
            // drug gives GONE.
            boolean drugShowField = drug != null ? drug.isShowField() : false;
            dirtyFlags |= drugShowField ? 0x20L : 0x10L;
            displayMethodVisibility = drugShowField ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x9L) != 0) {
                String medicationNameText = isMedicationNameNull ? "" : drugMedicationName;
                String displayMethodText = isDisplayMethodNull ? "" : drugDisplayMethod;
                // Example: a quantity of "2" shows "x 2". A null quantity shows "x ", but then
                // isQuantityEmpty has already made the view GONE.
                String quantityText = "x " + (isQuantityNull ? "" : drugQuantity);
                String specificationText = isSpecificationNull ? "" : drugSpecification;
                TextViewBindingAdapter.setText(this.nameText, medicationNameText);
                TextViewBindingAdapter.setText(this.displayMethodText, displayMethodText);
                TextViewBindingAdapter.setText(this.quantityText, quantityText);
                this.quantityText.setVisibility(quantityVisibility);
                TextViewBindingAdapter.setText(this.specificationText, specificationText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                this.displayMethodText.setVisibility(displayMethodVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                // The divider's gone state comes from showField alone.
                ViewBindingAdapters.setViewGone(divider, dividerGone);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
