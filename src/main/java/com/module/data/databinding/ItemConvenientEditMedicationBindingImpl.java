/*
 * Binds one ItemSaleOrderMedication to a list row: name, formatted price, specification, quantity,
 * and the manual text with its empty placeholder. setMedication stores the item, subscribes to it
 * and marks bit 0x1. A displayManual change on the item marks 0x2, and invalidateAll marks 0x4 for
 * a full pass. executeBindings takes and clears these bits under the lock. It refreshes the four
 * text views only when 0x1 or 0x4 is set, and the manual views when any of the three is set. Null
 * item fields are shown as empty strings, and a null item shows a price of 0.0.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;

import com.module.entities.BR;

public class ItemConvenientEditMedicationBindingImpl extends ItemConvenientEditMedicationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Places the two views that have IDs but no bound expression at slots 7 and 8 of the nine-slot
     * array that mapBindings fills. The constructor hands those slots to the superclass as the
     * FrameLayout and the divider.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flDrugUseMethod, 7);
        sViewsWithIds.put(R.id.viewDivider, 8);
    }
    /**
     * Bit set of pending refreshes, guarded by this object's lock; -1 keeps everything pending
     * until the constructor's invalidateAll replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;
    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView6;

    public ItemConvenientEditMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemConvenientEditMedicationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects: only the medication, as local field 0. Slot 5
        // is the TextView the code below addresses as manualView.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.manualView.setTag(null);
        setRootTag(root);
        // Schedules the first full pass so every view is filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every mask tested in
                // executeBindings includes it.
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
        if (BR.medication == variableId) {
            setMedication((com.module.data.model.prescription.ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedication(com.module.data.model.prescription.ItemSaleOrderMedication Medication) {
        // Subscribes to the new item as local field 0 so its property changes reach onFieldChange.
        // The 0x1 bit then refreshes both the text views and the manual views.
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
                return onChangeMedication((com.module.data.model.prescription.ItemSaleOrderMedication) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedication(com.module.data.model.prescription.ItemSaleOrderMedication Medication, int fieldId) {
        // _all means the whole item changed, so it is treated like a new item. displayManual sets
        // 0x2, which refreshes only the manual views. Any other property returns false and marks
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.displayManual) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSaleOrderMedication medication = mMedication;
        String medicationName;
        boolean quantityIsNull;
        String priceText;
        String displayManual;
        boolean medicationNameIsNull;
        int emptyManualVisibility;
        boolean specificationIsNull;
        boolean displayManualIsNull;
        int manualVisibility;
        String displayQuantity;
        String specification;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x5 covers a new item (0x1) and a full pass (0x4), the cases where name, price,
            // specification and quantity are read; a displayManual-only change (0x2) skips them.
            long medicationDirty = dirtyFlags & 0x5L;
            displayManualIsNull = true;
            if (medicationDirty != 0) {
                double medicationPrice;
                if (medication != null) {
                    specification = medication.getSpecification();
                    displayQuantity = medication.getDisplayQuantity(getRoot().getContext());
                    medicationPrice = medication.getMedicationPrice();
                    medicationName = medication.getMedicationName();
                } else {
                    medicationPrice = 0.0;
                    specification = null;
                    displayQuantity = null;
                    medicationName = null;
                }
                specificationIsNull = specification == null;
                quantityIsNull = displayQuantity == null;
                // The price is formatted with the price_symbol_format resource; with no item, 0.0
                // is formatted.
                priceText = String.format(mboundView2.getResources().getString(R.string.price_symbol_format),
                        Double.valueOf(medicationPrice));
                medicationNameIsNull = medicationName == null;
                if (medicationDirty != 0) {
                    dirtyFlags |= specificationIsNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= quantityIsNull ? 0x1000L : 0x800L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= medicationNameIsNull ? 0x400L : 0x200L;
                }
            } else {
                priceText = null;
                medicationNameIsNull = false;
                specification = null;
                displayQuantity = null;
                medicationName = null;
                specificationIsNull = false;
                quantityIsNull = false;
            }
            if (medication != null) {
                displayManual = medication.getDisplayManual();
            } else {
                displayManual = null;
            }
            if (displayManual != null) {
                displayManualIsNull = false;
            }
            // TextUtils.isEmpty treats null and "" alike, so either one hides manualView and shows
            // the placeholder mboundView6.
            boolean manualEmpty = TextUtils.isEmpty(displayManual);
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= displayManualIsNull ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x7L) != 0) {
                dirtyFlags |= manualEmpty ? 0x110L : 0x88L;
            }
            // the placeholder view shows only while there is no manual text
            emptyManualVisibility = manualEmpty ? View.VISIBLE : View.GONE;
            manualVisibility = !manualEmpty ? View.VISIBLE : View.GONE;
        } else {
            displayManual = null;
            emptyManualVisibility = 0;
            priceText = null;
            specificationIsNull = false;
            manualVisibility = 0;
            displayManualIsNull = false;
            specification = null;
            displayQuantity = null;
            medicationName = null;
            quantityIsNull = false;
            medicationNameIsNull = false;
        }
        // Recomputed from the local copy. Example: dirty 0x2 gives 0 here, so the four text views
        // keep their text while only the manual views change.
        long medicationDirty = dirtyFlags & 0x5L;
        String specificationText;
        String quantityText;
        String nameText;
        if (medicationDirty != 0) {
            // Null strings become "" so setText always receives a string. The specification is
            // still wrapped in the prefix format when it is empty.
            String specificationValue = specificationIsNull ? "" : specification;
            nameText = medicationNameIsNull ? "" : medicationName;
            quantityText = quantityIsNull ? "" : displayQuantity;
            specificationText = String.format(mboundView3.getResources().getString(R.string.provider_medication_specification_prefix), specificationValue);
        } else {
            specificationText = null;
            quantityText = null;
            nameText = null;
        }
        long manualDirty = dirtyFlags & 0x7L;
        if (manualDirty != 0) {
            // A null manual text is replaced by "" before it is set on manualView.
            if (displayManualIsNull) {
                displayManual = "";
            }
        } else {
            displayManual = null;
        }
        if (medicationDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, nameText);
            TextViewBindingAdapter.setText(this.mboundView2, priceText);
            TextViewBindingAdapter.setText(this.mboundView3, specificationText);
            TextViewBindingAdapter.setText(this.mboundView4, quantityText);
        }
        if (manualDirty != 0) {
            this.mboundView6.setVisibility(emptyManualVisibility);
            TextViewBindingAdapter.setText(this.manualView, displayManual);
            this.manualView.setVisibility(manualVisibility);
        }
    }
}
