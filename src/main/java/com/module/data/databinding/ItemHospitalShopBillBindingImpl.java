/*
 * Binds one drug line of a hospital-shop bill: generic name, price, specification, quantity,
 * manufacturer and storage method. Two observables feed it: local field 1 is the drug, and local
 * field 0 is the factory the drug reports as selected, which is re-registered whenever drug-level
 * or factory-level bits fire. Callbacks and setDrug only OR bits into dirtyFlags. executeBindings
 * takes and clears those bits, then recomputes each view group whose mask overlaps them. Bit 0x10
 * from invalidateAll hits every mask, so the first pass fills all views. The divider is only held
 * and never bound.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.prescription.hospital_shop.ItemHospitalShopDrug;
import com.module.data.model.prescription.hospital_shop.ItemHospitalShopFactory;

import com.module.entities.BR;

public class ItemHospitalShopBillBindingImpl extends ItemHospitalShopBillBinding {

    /**
     * There are no included layouts; the divider is the only view located by id, at binding index
     * 7, and no data is bound to it.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    // Bits 0x1-0x8 mark changed sources, 0x10 forces a full rebind.
    public long dirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final TextView genericNameText;
    public final TextView priceText;
    public final TextView specificationText;
    public final TextView quantityText;
    public final TextView manufacturerText;
    public final TextView storageMethodText;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 7);
    }

    public ItemHospitalShopBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects eight views: indexes 0 to 6 are the bound ones and index 7 is the divider found
        // through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemHospitalShopBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, 0 for the selected factory and 1 for the drug; the divider at index 7
        // goes to the base class field.
        super(bindingComponent, root, 2
                , (View) bindings[7]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        genericNameText = (TextView) bindings[1];
        genericNameText.setTag(null);
        priceText = (TextView) bindings[2];
        priceText.setTag(null);
        specificationText = (TextView) bindings[3];
        specificationText.setTag(null);
        quantityText = (TextView) bindings[4];
        quantityText.setTag(null);
        manufacturerText = (TextView) bindings[5];
        manufacturerText.setTag(null);
        storageMethodText = (TextView) bindings[6];
        storageMethodText.setTag(null);
        setRootTag(root);
        // Resets the initial all-ones flags to the full-rebind bit 0x10 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is still unconsumed by executeBindings.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 alone satisfies every mask in executeBindings, so overwriting older partial
            // bits loses nothing.
            dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFactoryChanged((ItemHospitalShopFactory) object, fieldId);
            case 1:
                return onDrugChanged((ItemHospitalShopDrug) object, fieldId);
        }
        return false;
    }

    /**
     * Only whole-object factory changes count (0x1); they re-derive price and quantity through
     * mask 0x13, and specific property ids return false.
     */
    public final boolean onFactoryChanged(ItemHospitalShopFactory factory, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 0x2 refreshes every drug-driven group, 0x4 reaches only the generic name (mask 0x16), and
     * 0x8 reaches only the specification (mask 0x1a).
     */
    public final boolean onDrugChanged(ItemHospitalShopDrug drug, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == BR.genericName) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.specification) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean variableSet = true;
        // Only the drug variable is declared here, and other ids return false.
        if (BR.drug == variableId) {
            setDrug((ItemHospitalShopDrug) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDrug(ItemHospitalShopDrug drug) {
        // Moves the listener from the old drug to the new one before storing it, so later property
        // changes of this drug arrive as local field 1.
        updateRegistration(1, drug);
        this.drug = drug;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.drug);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set while this pass runs survive for the
            // next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ItemHospitalShopDrug drug = this.drug;

        // These defaults only stand for sections skipped in this pass; each view is written only
        // in a block guarded by the same mask that computed its value.
        int count = 0;
        String unitPrice = null;
        String packageUnitName = null;
        String specification = null;
        String medicationGenericName = null;
        String displayBillManufacturer = null;
        String displayBillStorageMethod = null;
        boolean unitPriceNull = false;
        boolean packageUnitNameNull = false;
        boolean specificationNull = false;
        boolean genericNameNull = false;
        boolean storageMethodNull = false;
        boolean manufacturerNull = false;
        int priceVisibility = 0;
        int manufacturerVisibility = 0;
        int storageMethodVisibility = 0;
        if ((dirtyFlags & 0x1fL) != 0L) {
            // Price and quantity come from the drug's selected factory, so they are recomputed
            // when the drug or that factory changes.
            if ((dirtyFlags & 0x13L) != 0L) {
                ItemHospitalShopFactory defSelectedFactory = null;
                if (drug != null) {
                    defSelectedFactory = drug.getDefSelectedFactory();
                }
                // Replaces the previous factory registration with the current selected factory, so
                // edits on a newly selected factory are observed.
                updateRegistration(0, defSelectedFactory);
                if (defSelectedFactory != null) {
                    count = defSelectedFactory.getCount();
                    unitPrice = defSelectedFactory.getUnitPrice();
                    packageUnitName = defSelectedFactory.getPackageUnitName();
                }
                unitPriceNull = unitPrice == null;
                // Emptiness covers both null and an empty string and hides the price with
                // View.GONE; the null flag only decides the empty-string substitution below.
                boolean emptyUnitPrice = TextUtils.isEmpty(unitPrice);
                packageUnitNameNull = packageUnitName == null;
                // Branch bits recorded by the binding generator; not read afterwards.
                dirtyFlags |= unitPriceNull ? 1048576L : 524288L;
                dirtyFlags |= emptyUnitPrice ? 16384L : 8192L;
                dirtyFlags |= packageUnitNameNull ? 262144L : 131072L;
                priceVisibility = emptyUnitPrice ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                if (drug != null) {
                    specification = drug.getSpecification();
                }
                specificationNull = specification == null;
                dirtyFlags |= specificationNull ? 64L : 32L;
            }
            // The generic name is re-read on a full, whole-drug or genericName change.
            if ((dirtyFlags & 0x16L) != 0L) {
                if (drug != null) {
                    medicationGenericName = drug.getMedicationGenericName();
                }
                genericNameNull = medicationGenericName == null;
                dirtyFlags |= genericNameNull ? 256L : 128L;
            }
            // Manufacturer and storage texts come from display helpers that take the root view's
            // context, and they are re-read only on full or whole-drug changes because neither has
            // a property-level bit.
            if ((dirtyFlags & 0x12L) != 0L) {
                if (drug != null) {
                    displayBillStorageMethod = drug.getDisplayBillStorageMethod(getRoot().getContext());
                    displayBillManufacturer = drug.getDisplayBillManufacturer(getRoot().getContext());
                }
                storageMethodNull = displayBillStorageMethod == null;
                manufacturerNull = displayBillManufacturer == null;
                dirtyFlags |= storageMethodNull ? 4096L : 2048L;
                dirtyFlags |= storageMethodNull ? 1024L : 512L;
                dirtyFlags |= manufacturerNull ? 65536L : 32768L;
                dirtyFlags |= manufacturerNull ? 4194304L : 2097152L;
                // Only null hides these views with View.GONE; a non-null empty string keeps the
                // view visible with blank text.
                storageMethodVisibility = storageMethodNull ? View.GONE : View.VISIBLE;
                manufacturerVisibility = manufacturerNull ? View.GONE : View.VISIBLE;
            }
        }

        String specificationLabel = null;
        if ((dirtyFlags & 0x1aL) != 0L) {
            String specificationValue = specificationNull ? "" : specification;
            // The specification fills the provider_medication_specification_prefix pattern, and a
            // null value gives the pattern with an empty slot.
            specificationLabel = String.format(specificationText.getResources().getString(R.string.provider_medication_specification_prefix), specificationValue);
        }
        // The generic name is shown as is, with null turned into an empty string.
        String genericNameLabel = (dirtyFlags & 0x16L) != 0L ? (genericNameNull ? "" : medicationGenericName) : null;
        if ((dirtyFlags & 0x12L) != 0L) {
            if (storageMethodNull) {
                displayBillStorageMethod = "";
            }
            if (manufacturerNull) {
                displayBillManufacturer = "";
            }
        }
        String quantityLabel = null;
        String priceLabel = null;
        if ((dirtyFlags & 0x13L) != 0L) {
            String packageUnitNameValue = packageUnitNameNull ? "" : packageUnitName;
            String unitPriceValue = unitPriceNull ? "" : unitPrice;
            // Count and unit fill provider_medication_quantity_format; for example count 3 with
            // unit name "box" passes 3 and "box", and a null factory passes 0 and an empty unit.
            quantityLabel = String.format(quantityText.getResources().getString(R.string.provider_medication_quantity_format),
                    Integer.valueOf(count), packageUnitNameValue);
            // A null price gives the symbol format with an empty slot, but the view is GONE in
            // that case because emptyUnitPrice was true.
            priceLabel = String.format(priceText.getResources().getString(R.string.price_symbol_format), unitPriceValue);
        }

        if ((dirtyFlags & 0x16L) != 0L) {
            TextViewBindingAdapter.setText(genericNameText, genericNameLabel);
        }
        if ((dirtyFlags & 0x13L) != 0L) {
            TextViewBindingAdapter.setText(priceText, priceLabel);
            // Visibility is set directly on the view, using the value computed under the same
            // mask.
            priceText.setVisibility(priceVisibility);
            TextViewBindingAdapter.setText(quantityText, quantityLabel);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            TextViewBindingAdapter.setText(specificationText, specificationLabel);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(manufacturerText, displayBillManufacturer);
            // Each text is written before its visibility, so a hidden view still holds an empty
            // string instead of stale text.
            manufacturerText.setVisibility(manufacturerVisibility);
            TextViewBindingAdapter.setText(storageMethodText, displayBillStorageMethod);
            storageMethodText.setVisibility(storageMethodVisibility);
        }
    }
}
