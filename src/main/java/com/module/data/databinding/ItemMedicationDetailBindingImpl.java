/*
 * Binds one ItemSaleOrderMedication to a medication detail row. The constructor maps ten views
 * from the inflated layout. setMedication and the observable callback set bits in mDirtyFlags, and
 * executeBindings reads those bits to fill the texts and show or hide rows. Bit 0x1 means the
 * medication was replaced, 0x2 that its name changed and 0x4 a full rebind; executeBindings also
 * ORs in higher bits that record null and order-type outcomes, and later steps test those bits to
 * decide what to read. isChineseOrder decides which rows appear: the decoction row for Chinese
 * orders, otherwise quantity, specification, price and, when their text is non-null, storage and
 * manufacturer.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemMedicationDetailBindingImpl extends ItemMedicationDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is looked up by id, in slot 9. Slots 0 to 8 hold the root and the views
        // that carry binding expressions.
        sViewsWithIds.put(R.id.ivMedicationIcon, 9);
    }
    /**
     * Slot 0 of the mapped bindings, the row's root container.
     */
    public final android.widget.RelativeLayout rootLayout;

    // (~(long)0) is for unInitialize status, that means we know nothing;
    public long mDirtyFlags = ~(long)0;

    public ItemMedicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {

        // Collects 10 views into an array indexed by binding slot. The second constructor then
        // casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ItemMedicationDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 gives a single observable slot, slot 0, for the medication.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the placeholder tags that were used to find the bound views while mapping.
        this.rootLayout.setTag(null);
        this.decoctionView.setTag(null);
        this.manufacturerView.setTag(null);
        this.nameView.setTag(null);
        this.descriptionView.setTag(null);
        this.quantityView.setTag(null);
        this.specificationView.setTag(null);
        this.storageView.setTag(null);
        this.priceView.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so that the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both mask 7 and mask 5 in executeBindings, so every text and
                // visibility step runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings copies the flags and zeroes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for any other variable id, so the caller can tell the variable was not
        // taken.
        if (BR.medication == variableId) {
            setMedication((com.module.data.model.prescription.ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMedication(com.module.data.model.prescription.ItemSaleOrderMedication Medication) {
        // Moves observable slot 0 from the old medication to the new one, so its property changes
        // arrive in onFieldChange.
        updateRegistration(0, Medication);
        this.medication = Medication;
        synchronized(this) {
            // A replacement marks 0x1, which drives both the content path (mask 5) and the
            // visibility path (mask 7).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medication);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other id returns false.
                return onMedicationChanged((com.module.data.model.prescription.ItemSaleOrderMedication) object, fieldId);
        }
        return false;
    }
    private boolean onMedicationChanged(com.module.data.model.prescription.ItemSaleOrderMedication Medication, int fieldId) {
        // _all is treated like a replacement. A medicationName change sets only 0x2, which
        // refreshes the name and visibility but leaves the other row texts as they are, because
        // each content step tests mask 5 (0x1 or 0x4).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.medicationName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot of the flags and clears them under the lock, so changes that arrive
        // during binding are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // 0x1: medication replaced, 0x2: medication name changed, 0x4: full rebind;
        // the higher bits record which side of each null/visibility check was taken.
        ItemSaleOrderMedication medication = this.medication;
        boolean medicationNameIsNull = false;
        String specification;
        String displayQuantity;
        String displayStorageMethod;
        String displayDrugManufacturer;
        String displayManualDescription;
        boolean specificationIsNull;
        boolean displayQuantityIsNull;
        boolean decoctionMethodIsNull;
        boolean storageMethodIsNull;
        boolean drugManufacturerIsNull;
        boolean hasManualDescription;
        boolean manualDescriptionIsNull;
        boolean chineseOrder;
        String displayDecoctionMethod;
        boolean notChineseOrder;
        String priceText;
        // Mask 7 covers all three input bits. When none is set, every value keeps its default and
        // no view is touched.
        if ((dirtyFlags & 7L) != 0L) {
            long medicationDirty = dirtyFlags & 5L;
            if (medicationDirty != 0L) {
                double medicationPrice;
                // With a null medication the price becomes 0.0 and every text null. Later steps
                // turn those nulls into empty strings or hidden rows.
                if (medication != null) {
                    specification = medication.getSpecification();
                    displayQuantity = medication.getDisplayQuantity(getRoot().getContext());
                    displayDecoctionMethod = medication.getDisplayDecoctionMethod(getRoot().getContext());
                    displayStorageMethod = medication.getDisplayStorageMethod(getRoot().getContext());
                    displayDrugManufacturer = medication.getDisplayDrugManufacturer(getRoot().getContext());
                    medicationPrice = medication.getMedicationPrice();
                    displayManualDescription = medication.getDisplayManualDescription(getRoot().getContext());
                } else {
                    medicationPrice = 0.0;
                    displayDecoctionMethod = null;
                    displayStorageMethod = null;
                    displayDrugManufacturer = null;
                    displayManualDescription = null;
                    displayQuantity = null;
                    specification = null;
                }
                specificationIsNull = specification == null;
                displayQuantityIsNull = displayQuantity == null;
                decoctionMethodIsNull = displayDecoctionMethod == null;
                storageMethodIsNull = displayStorageMethod == null;
                drugManufacturerIsNull = displayDrugManufacturer == null;
                // The price is always formatted through the price_symbol_format resource, even
                // when it is 0.0.
                priceText = String.format(priceView.getResources().getString(R.string.price_symbol_format),
                        medicationPrice);
                hasManualDescription = displayManualDescription != null;
                manualDescriptionIsNull = displayManualDescription == null;
                if (medicationDirty != 0L) {
                    // Each null check records one of a pair of bits, for example 16 when the
                    // specification is null and 8 otherwise.
                    dirtyFlags |= specificationIsNull ? 16L : 8L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= displayQuantityIsNull ? 256L : 128L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= decoctionMethodIsNull ? 1048576L : 524288L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= storageMethodIsNull ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= drugManufacturerIsNull ? 64L : 32L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= manualDescriptionIsNull ? 4096L : 2048L;
                }
            } else {
                displayDecoctionMethod = null;
                displayStorageMethod = null;
                displayDrugManufacturer = null;
                displayManualDescription = null;
                priceText = null;
                displayQuantity = null;
                specification = null;
                hasManualDescription = false;
                specificationIsNull = false;
                manualDescriptionIsNull = false;
                displayQuantityIsNull = false;
                decoctionMethodIsNull = false;
                storageMethodIsNull = false;
                drugManufacturerIsNull = false;
            }
            if (medication != null) {
                chineseOrder = medication.isChineseOrder();
            } else {
                chineseOrder = false;
            }
            // 0x400 marks a Chinese order and 0x200 any other order. Below, these bits decide
            // whether the Chinese drug name or the plain medication name is read.
            if ((dirtyFlags & 0x8007L) != 0L) {
                if (chineseOrder) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            notChineseOrder = !chineseOrder;
            if ((dirtyFlags & 7L) != 0L) {
                // 278528 is 0x44000 and 139264 is 0x22000. The 0x4000 and 0x40000 bits, set only
                // for non-Chinese orders, allow the storage and manufacturer rows to be shown.
                dirtyFlags |= notChineseOrder ? 278528L : 139264L;
            }
        } else {
            displayStorageMethod = null;
            displayDrugManufacturer = null;
            displayManualDescription = null;
            priceText = null;
            displayQuantity = null;
            specification = null;
            displayDecoctionMethod = null;
            notChineseOrder = false;
            chineseOrder = false;
            hasManualDescription = false;
            specificationIsNull = false;
            manualDescriptionIsNull = false;
            displayQuantityIsNull = false;
            decoctionMethodIsNull = false;
            storageMethodIsNull = false;
            drugManufacturerIsNull = false;
        }
        long contentDirty = dirtyFlags & 5L;
        String specificationText;
        String decoctionText;
        // Only on a replacement or a full rebind are null texts replaced by empty strings and the
        // specification wrapped in its prefix format.
        if (contentDirty != 0L) {
            if (specificationIsNull) {
                specification = "";
            }
            if (displayQuantityIsNull) {
                displayQuantity = "";
            }
            if (manualDescriptionIsNull) {
                displayManualDescription = "";
            }
            decoctionText = decoctionMethodIsNull ? "" : displayDecoctionMethod;
            specificationText = String.format(specificationView.getResources().getString(R.string.provider_medication_specification_prefix),
                    specification);
        } else {
            displayManualDescription = null;
            specificationText = null;
            decoctionText = null;
            displayQuantity = null;
        }
        String chineseDrugName;
        String medicationName;
        boolean showStorage;
        boolean showManufacturer;
        // 0x244620 gathers the order-type bits and the non-null bits for storage and manufacturer,
        // so this block runs whenever any of them was set above.
        if ((dirtyFlags & 0x244620L) != 0L) {
            chineseDrugName = (dirtyFlags & 0x400L) != 0L && medication != null ? medication.getDisplayHisChineseDrugName() : null;
            if ((dirtyFlags & 0x204000L) != 0L) {
                if (medication != null) {
                    // Reads the storage method again, because a name-only pass (0x2) left
                    // displayStorageMethod null.
                    displayStorageMethod = medication.getDisplayStorageMethod(getRoot().getContext());
                }
                // Example: a non-Chinese order with a storage text sets 0x4000 and has a non-null
                // value, so the storage row shows. A null storage text keeps it hidden.
                showStorage = (dirtyFlags & 0x4000L) != 0L && displayStorageMethod != null;
            } else {
                showStorage = false;
            }
            if ((dirtyFlags & 0x40020L) != 0L) {
                if (medication != null) {
                    displayDrugManufacturer = medication.getDisplayDrugManufacturer(getRoot().getContext());
                }
                showManufacturer = (dirtyFlags & 0x40000L) != 0L && displayDrugManufacturer != null;
            } else {
                showManufacturer = false;
            }
            if ((dirtyFlags & 0x200L) != 0L && medication != null) {
                medicationName = medication.getMedicationName();
            } else {
                medicationName = null;
            }
        } else {
            medicationName = null;
            chineseDrugName = null;
            showStorage = false;
            showManufacturer = false;
        }
        if (contentDirty != 0L) {
            if (drugManufacturerIsNull) {
                displayDrugManufacturer = "";
            }
            if (storageMethodIsNull) {
                displayStorageMethod = "";
            }
        } else {
            displayStorageMethod = null;
            displayDrugManufacturer = null;
        }
        long visibilityDirty = dirtyFlags & 7L;
        if (visibilityDirty != 0L) {
            // For Chinese orders the name comes from getDisplayHisChineseDrugName, and the storage
            // and manufacturer rows are forced hidden.
            if (chineseOrder) {
                medicationName = chineseDrugName;
            }
            if (!notChineseOrder) {
                showStorage = false;
            }
            if (!notChineseOrder) {
                showManufacturer = false;
            }
            // A null name from either source records 65536 (0x10000) and is shown as an empty
            // string.
            if (medicationName == null) {
                medicationNameIsNull = true;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= medicationNameIsNull ? 65536L : 32768L;
            }
        } else {
            medicationName = null;
            showStorage = false;
            showManufacturer = false;
        }
        long bindDirty = dirtyFlags & 7L;
        // Null when no input bit is set. Otherwise it is the chosen name, or "" when that name is
        // null.
        String nameText = bindDirty != 0L ? medicationNameIsNull ? "" : medicationName : null;
        if (bindDirty != 0L) {
            // Example: a Chinese order shows the decoction row and hides quantity, specification,
            // price, storage and manufacturer. Any other order hides decoction, shows quantity,
            // specification and price, and shows storage and manufacturer only when their text is
            // non-null.
            ViewBindingAdapters.visibleGone(decoctionView, chineseOrder);
            ViewBindingAdapters.visibleGone(manufacturerView, showManufacturer);
            TextViewBindingAdapter.setText(nameView, nameText);
            ViewBindingAdapters.visibleGone(quantityView, notChineseOrder);
            ViewBindingAdapters.visibleGone(specificationView, notChineseOrder);
            ViewBindingAdapters.visibleGone(storageView, showStorage);
            ViewBindingAdapters.visibleGone(priceView, notChineseOrder);
        }
        // Row texts are written only on a replacement or a full rebind. The description row is
        // visible only when its text is non-null, and its text is set to "" otherwise.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(decoctionView, decoctionText);
            TextViewBindingAdapter.setText(manufacturerView, displayDrugManufacturer);
            ViewBindingAdapters.visibleGone(descriptionView, hasManualDescription);
            TextViewBindingAdapter.setText(descriptionView, displayManualDescription);
            TextViewBindingAdapter.setText(quantityView, displayQuantity);
            TextViewBindingAdapter.setText(specificationView, specificationText);
            TextViewBindingAdapter.setText(storageView, displayStorageMethod);
            TextViewBindingAdapter.setText(priceView, priceText);
        }
    }
}
