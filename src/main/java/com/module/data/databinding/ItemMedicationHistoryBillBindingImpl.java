/*
 * Binds one ItemSaleOrderMedication to a row of text views that show its name, pharmacy, quantity,
 * specification and price. The item comes in through setVariable or setMedication. These register
 * it as observed field 0, set a dirty bit and ask for a rebind. Property changes on the item come
 * back through onFieldChange and set their own bits. executeBindings takes and clears the pending
 * bits under the lock, then recomputes only the texts and visibilities those bits cover. Bit 0x1
 * means a new item or all properties changed, 0x2 means only the price changed, and 0x4 means a
 * full invalidation.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMedicationHistoryBillBindingImpl extends ItemMedicationHistoryBillBinding {

    /**
     * No layouts are included into this one, so mapBindings gets no include table.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the icon's view id to slot 6 of the bindings array; the views in slots 1 to 5 are found
     * through their tags instead.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivMedicationIcon, 6);
    }
    // views
    public final RelativeLayout mboundView0;

    public ItemMedicationHistoryBillBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects the 7 views (the root at slot 0 and six children) into an array ordered by slot
        // and hands it to the second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ItemMedicationHistoryBillBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed objects, matching the single slot 0 used by
        // updateRegistration in setMedication.
        super(bindingComponent, root, 1
            , (ImageView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags the layout used to locate these views, since the views are now held in
        // fields.
        this.mboundView0.setTag(null);
        this.quantityView.setTag(null);
        this.manufacturerView.setTag(null);
        this.descriptionView.setTag(null);
        this.storageView.setTag(null);
        this.decoctionView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the pending bits instead of ORing into them, because 0x4 is inside every mask that
     * executeBindings checks and so covers any narrower bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work to do; the lock pairs with the writers
     * that set bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the medication variable belongs to this layout; false tells the caller the id is
     * unknown here and nothing changed.
     */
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

    /**
     * updateRegistration moves the observer to this item so its later property changes arrive as
     * local field 0. Bit 0x1 then makes the next pass recompute name, pharmacy, quantity,
     * specification and price.
     */
    public void setMedication(com.module.data.model.prescription.ItemSaleOrderMedication Medication) {
        updateRegistration(0, Medication);
        this.medication = Medication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medication);
        super.requestRebind();
    }

    /**
     * Local field 0 is the only observed object; a true result makes the base class schedule a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedication((com.module.data.model.prescription.ItemSaleOrderMedication) object, fieldId);
        }
        return false;
    }
    /**
     * A change to all properties counts as a new item (0x1). A price change sets 0x2, which
     * refreshes the name, the visibilities and the price text but not pharmacy, quantity or
     * specification. Any other property id returns false and leaves the views alone.
     */
    private boolean onChangeMedication(com.module.data.model.prescription.ItemSaleOrderMedication Medication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the bits under the lock means a change made during this pass sets
        // fresh bits and triggers another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSaleOrderMedication medication = this.medication;
        boolean medicationNameIsNull = false;
        String pharmacyName;
        String specification;
        String displayQuantity;
        boolean pharmacyNameIsNull;
        boolean specificationIsNull;
        boolean displayQuantityIsNull;
        String priceText;
        int pharmacyVisibility;
        boolean chineseOrder;
        boolean notChineseOrder;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x7 covers the new-medication, price and full-invalidate bits.
            // Pharmacy, quantity, specification and price texts are recomputed under these bits.
            long textFlags = dirtyFlags & 0x7L;
            if (textFlags != 0) {
                double medicationPrice;
                // With no item, every text source is null and the price falls back to 0.0, so the
                // price view still shows a formatted zero.
                if (medication != null) {
                    pharmacyName = medication.getPharmacyName();
                    specification = medication.getSpecification();
                    displayQuantity = medication.getDisplayQuantity(getRoot().getContext());
                    medicationPrice = medication.getMedicationPrice();
                } else {
                    medicationPrice = 0.0;
                    displayQuantity = null;
                    pharmacyName = null;
                    specification = null;
                }
                pharmacyNameIsNull = pharmacyName == null;
                boolean pharmacyNameEmpty = TextUtils.isEmpty(pharmacyName);
                specificationIsNull = specification == null;
                displayQuantityIsNull = displayQuantity == null;
                // The format string is read from the price view's resources, and the price is
                // boxed because String.format takes objects.
                priceText = String.format(decoctionView.getResources().getString(R.string.price_symbol_format),
                        Double.valueOf(medicationPrice));
                if (textFlags != 0) {
                    dirtyFlags |= pharmacyNameIsNull ? 0x400L : 0x200L;
                }
                // The null and empty checks for pharmacy, specification and quantity are recorded
                // only under 0x1 or 0x4, because a price-only change leaves those views as they
                // are.
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= pharmacyNameEmpty ? 0x4000L : 0x2000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= specificationIsNull ? 0x40L : 0x20L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= displayQuantityIsNull ? 0x1000L : 0x800L;
                }
                // A null or empty pharmacy name hides the manufacturer view completely instead of
                // showing a bare prefix.
                pharmacyVisibility = pharmacyNameEmpty ? View.GONE : View.VISIBLE;
            } else {
                priceText = null;
                displayQuantity = null;
                pharmacyName = null;
                specification = null;
                pharmacyVisibility = 0;
                pharmacyNameIsNull = false;
                specificationIsNull = false;
                displayQuantityIsNull = false;
            }
            // The order type is read under any of the three bits, because it picks both which
            // detail views are visible and which name getter is used.
            if (medication != null) {
                chineseOrder = medication.isChineseOrder();
            } else {
                chineseOrder = false;
            }
            // Exactly one bit is set here: 0x10 for a Chinese order, 0x8 otherwise. The name block
            // below calls only the getter that this bit names. For example, a price-only change
            // leaves dirtyFlags at 0x2 plus the null-check bit. For a Chinese item this adds 0x10,
            // so getDisplayHisChineseDrugName is called.
            if ((dirtyFlags & 0x87L) != 0) {
                dirtyFlags |= chineseOrder ? 0x10L : 0x8L;
            }
            notChineseOrder = !chineseOrder;
        } else {
            priceText = null;
            displayQuantity = null;
            pharmacyName = null;
            specification = null;
            pharmacyVisibility = 0;
            chineseOrder = false;
            pharmacyNameIsNull = false;
            specificationIsNull = false;
            displayQuantityIsNull = false;
            notChineseOrder = false;
        }
        String specificationText;
        String pharmacyText;
        // Null specification, pharmacy and quantity values become empty strings before formatting,
        // so each prefix is shown with nothing after it rather than the word null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (specificationIsNull) {
                specification = "";
            }
            if (pharmacyNameIsNull) {
                pharmacyName = "";
            }
            if (displayQuantityIsNull) {
                displayQuantity = "";
            }
            specificationText = String.format(storageView.getResources().getString(R.string.provider_medication_specification_prefix),
                    specification);
            pharmacyText = String.format(manufacturerView.getResources().getString(R.string.provider_medication_pharmacy_prefix),
                    pharmacyName);
        } else {
            pharmacyText = null;
            displayQuantity = null;
            specificationText = null;
        }
        String chineseDrugName;
        String medicationName;
        // Only one of the two name getters runs, chosen by the order bit set above.
        if ((dirtyFlags & 0x18L) != 0) {
            chineseDrugName = (dirtyFlags & 0x10L) != 0 && medication != null ? medication.getDisplayHisChineseDrugName() : null;
            if ((dirtyFlags & 0x8L) != 0 && medication != null) {
                medicationName = medication.getMedicationName();
            } else {
                medicationName = null;
            }
        } else {
            medicationName = null;
            chineseDrugName = null;
        }
        long nameFlags = dirtyFlags & 0x7L;
        // For a Chinese order, the display drug name replaces the plain medication name; otherwise
        // medicationName already holds getMedicationName().
        if (nameFlags != 0) {
            if (chineseOrder) {
                medicationName = chineseDrugName;
            }
            medicationNameIsNull = medicationName == null;
            if (nameFlags != 0) {
                dirtyFlags |= medicationNameIsNull ? 0x100L : 0x80L;
            }
        } else {
            medicationName = null;
        }
        long bindFlags = dirtyFlags & 0x7L;
        // A null name is shown as empty text.
        String medicationNameText = bindFlags != 0 ? (medicationNameIsNull ? "" : medicationName) : null;
        // These updates run under any of the three bits, including a price-only change.
        // quantityView receives the name text. The description, storage and decoction views get
        // notChineseOrder, so the detail views follow the order type.
        if (bindFlags != 0) {
            TextViewBindingAdapter.setText(this.quantityView, medicationNameText);
            ViewBindingAdapters.setVisible(descriptionView, notChineseOrder);
            ViewBindingAdapters.setVisible(storageView, notChineseOrder);
            ViewBindingAdapters.setVisible(decoctionView, notChineseOrder);
            TextViewBindingAdapter.setText(this.decoctionView, priceText);
        }
        // Pharmacy, quantity and specification texts are written only for a new item or a full
        // invalidation; the pharmacy visibility computed above is applied here.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.manufacturerView, pharmacyText);
            manufacturerView.setVisibility(pharmacyVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, displayQuantity);
            TextViewBindingAdapter.setText(this.storageView, specificationText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
