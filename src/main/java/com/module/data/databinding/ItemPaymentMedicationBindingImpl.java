/*
 * Binds one medication row of a payment list to an ItemSaleOrderMedication and a selected flag.
 * For Chinese orders it hides the price, western-drug details, manufacturer and storage method,
 * and uses a Chinese drug name instead. Setters and observed property changes set bits in
 * mDirtyFlags (0x1 the whole medication, 0x4 its chineseOrder property, 0x2 the selected flag, 0x8
 * full refresh) and request a rebind. executeBindings takes and clears the bits under the lock,
 * adds per-pass branch bits to a local copy to decide which getters to call, and writes only the
 * views whose inputs changed.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemPaymentMedicationBindingImpl extends ItemPaymentMedicationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id, at slot 10 of the 11 slots; slots 0 to 9 come from the
        // layout's binding tags.
        sViewsWithIds.put(R.id.view_divider, 10);
    }
    /**
     * rootLayout is only kept; the other views here receive text or visibility in executeBindings.
     */
    public final LinearLayout rootLayout;
    public final TextView medicationNameText;
    public final TextView priceText;
    public final LinearLayout westernDrugLayout;
    public final TextView specificationText;
    public final TextView quantityText;
    public final TextView manualDescriptionText;
    public final TextView manufacturerText;
    public final TextView storageMethodText;
    public final TextView decoctionMethodText;

    public ItemPaymentMedicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ItemPaymentMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot: only the medication is registered for property changes, while
        // selected is a plain value.
        super(bindingComponent, root, 1
            , (View) bindings[10]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicationNameText = (TextView) bindings[1];
        this.medicationNameText.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.westernDrugLayout = (LinearLayout) bindings[3];
        this.westernDrugLayout.setTag(null);
        this.specificationText = (TextView) bindings[4];
        this.specificationText.setTag(null);
        this.quantityText = (TextView) bindings[5];
        this.quantityText.setTag(null);
        this.manualDescriptionText = (TextView) bindings[6];
        this.manualDescriptionText.setTag(null);
        this.manufacturerText = (TextView) bindings[7];
        this.manufacturerText.setTag(null);
        this.storageMethodText = (TextView) bindings[8];
        this.storageMethodText.setTag(null);
        this.decoctionMethodText = (TextView) bindings[9];
        this.decoctionMethodText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in every mask tested later (0xd, 0x9, 0xa), so a full refresh rewrites
                // every bound view.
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
        if (BR.selected == variableId) {
            // The Object is cast to Boolean and unboxed into setSelected's primitive parameter.
            setSelected((Boolean) variable);
        }
        else if (BR.medication == variableId) {
            setMedication((ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelected(boolean Selected) {
        // selected is not registered as observable; only calling this setter again refreshes the
        // decoction-method visibility, through bit 0x2.
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }

    public void setMedication(ItemSaleOrderMedication Medication) {
        // Registers the medication in slot 0 so its property changes reach onChangeMedication.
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
                return onChangeMedication((ItemSaleOrderMedication) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMedication(ItemSaleOrderMedication Medication, int fieldId) {
        // BR._all is handled as a new medication (0x1); a chineseOrder change sets 0x4, which
        // reloads the order-dependent name and visibilities but not the texts guarded by 0x9;
        // other properties return false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.chineseOrder) {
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
            // Copied and cleared together under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = mSelected;
        ItemSaleOrderMedication medication = mMedication;
        boolean medicationNameNull = false;
        String specification;
        String displayDecoctionMethod;
        String displayManualDescription;
        boolean specificationNull;
        boolean quantityNull;
        boolean drugManufacturerNull;
        boolean decoctionMethodNull;
        String priceLabel;
        boolean storageMethodNull;
        boolean manualDescriptionNull;
        boolean chineseOrder;
        String displayQuantity;
        boolean manualDescriptionVisible;
        String displayDrugManufacturer;
        boolean notChineseOrder;
        String displayStorageMethod;
        // 0xd covers the medication, chineseOrder and full-refresh bits; a pass caused only by
        // selected (0x2) reads nothing from the medication.
        if ((dirtyFlags & 0xdL) != 0) {
            long medicationFlags = dirtyFlags & 0x9L;
            // 0x9 (new medication or full refresh) loads every display string; the getters that
            // take a Context get the root view's.
            if (medicationFlags != 0) {
                double medicationPrice;
                if (medication != null) {
                    specification = medication.getSpecification();
                    displayQuantity = medication.getDisplayQuantity(getRoot().getContext());
                    displayDrugManufacturer = medication.getDisplayDrugManufacturer(getRoot().getContext());
                    displayDecoctionMethod = medication.getDisplayDecoctionMethod(getRoot().getContext());
                    medicationPrice = medication.getMedicationPrice();
                    displayStorageMethod = medication.getDisplayStorageMethod(getRoot().getContext());
                    displayManualDescription = medication.getDisplayManualDescription(getRoot().getContext());
                } else {
                    // With no medication the price is formatted from 0.0 and every text falls back
                    // to an empty string further down.
                    medicationPrice = 0.0;
                    displayQuantity = null;
                    displayDrugManufacturer = null;
                    displayDecoctionMethod = null;
                    displayStorageMethod = null;
                    displayManualDescription = null;
                    specification = null;
                }
                specificationNull = specification == null;
                quantityNull = displayQuantity == null;
                drugManufacturerNull = displayDrugManufacturer == null;
                decoctionMethodNull = displayDecoctionMethod == null;
                // The price is formatted with the price_symbol_format resource, read through
                // priceText's resources.
                priceLabel = String.format(priceText.getResources().getString(R.string.price_symbol_format),
                        medicationPrice);
                storageMethodNull = displayStorageMethod == null;
                manualDescriptionNull = displayManualDescription == null;
                manualDescriptionVisible = displayManualDescription != null;
                if (medicationFlags != 0) {
                    // Null-check outcomes are recorded as high bits on the local copy only, for
                    // example 0x80 for a null specification and 0x40 otherwise.
                    dirtyFlags |= specificationNull ? 0x80L : 0x40L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= quantityNull ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= drugManufacturerNull ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= decoctionMethodNull ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= storageMethodNull ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    dirtyFlags |= manualDescriptionNull ? 0x200L : 0x100L;
                }
            } else {
                priceLabel = null;
                displayQuantity = null;
                displayDrugManufacturer = null;
                displayDecoctionMethod = null;
                displayStorageMethod = null;
                displayManualDescription = null;
                specification = null;
                storageMethodNull = false;
                specificationNull = false;
                quantityNull = false;
                manualDescriptionNull = false;
                manualDescriptionVisible = false;
                drugManufacturerNull = false;
                decoctionMethodNull = false;
            }
            // chineseOrder is read whenever 0xd matches, including a pass caused only by 0x4, in
            // which the display strings above were not loaded.
            if (medication != null) {
                chineseOrder = medication.isChineseOrder();
            } else {
                chineseOrder = false;
            }
            if ((dirtyFlags & 0x100dL) != 0) {
                // 0x20 marks a Chinese order and 0x10 any other; they select which name getter
                // runs further down.
                if (chineseOrder) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            notChineseOrder = !chineseOrder;
            if ((dirtyFlags & 0xdL) != 0) {
                // Non-Chinese orders get 0x800 and 0x8000, which let the storage method and
                // manufacturer be shown; Chinese orders get 0x400 and 0x4000 instead.
                dirtyFlags |= notChineseOrder ? 0x8800L : 0x4400L;
            }
        } else {
            priceLabel = null;
            displayDecoctionMethod = null;
            displayStorageMethod = null;
            displayManualDescription = null;
            specification = null;
            displayQuantity = null;
            displayDrugManufacturer = null;
            storageMethodNull = false;
            manualDescriptionVisible = false;
            notChineseOrder = false;
            chineseOrder = false;
            specificationNull = false;
            quantityNull = false;
            manualDescriptionNull = false;
            drugManufacturerNull = false;
            decoctionMethodNull = false;
        }
        String specificationLabel;
        String quantityLabel;
        if ((dirtyFlags & 0x9L) != 0) {
            // A null specification, manual description or decoction method becomes an empty
            // string; the specification is then inserted into the
            // provider_medication_specification_prefix format.
            if (specificationNull) {
                specification = "";
            }
            if (manualDescriptionNull) {
                displayManualDescription = "";
            }
            if (decoctionMethodNull) {
                displayDecoctionMethod = "";
            }
            quantityLabel = quantityNull ? "" : displayQuantity;
            specificationLabel = String.format(specificationText.getResources().getString(R.string.provider_medication_specification_prefix),
                    specification);
        } else {
            displayDecoctionMethod = null;
            displayManualDescription = null;
            specificationLabel = null;
            quantityLabel = null;
        }
        String chineseDrugName;
        boolean manufacturerVisible;
        boolean storageMethodVisible;
        String medicationName;
        // the flags set above choose which of these values are read
        if ((dirtyFlags & 0x418830L) != 0) {
            chineseDrugName = (dirtyFlags & 0x20L) != 0 && medication != null ? medication.getDisplayHisChineseDrugName() : null;
            // The manufacturer and storage method are fetched again because a pass caused only by
            // chineseOrder skipped the first load and left them null; for example, switching an
            // order to non-Chinese sets 0x8000, rereads the manufacturer, and shows
            // manufacturerText only if that value is non-null.
            if ((dirtyFlags & 0x18000L) != 0) {
                if (medication != null) {
                    displayDrugManufacturer = medication.getDisplayDrugManufacturer(getRoot().getContext());
                }
                manufacturerVisible = (dirtyFlags & 0x8000L) != 0 && displayDrugManufacturer != null;
            } else {
                manufacturerVisible = false;
            }
            if ((dirtyFlags & 0x400800L) != 0) {
                if (medication != null) {
                    displayStorageMethod = medication.getDisplayStorageMethod(getRoot().getContext());
                }
                storageMethodVisible = (dirtyFlags & 0x800L) != 0 && displayStorageMethod != null;
            } else {
                storageMethodVisible = false;
            }
            if ((dirtyFlags & 0x10L) != 0 && medication != null) {
                medicationName = medication.getMedicationName();
            } else {
                medicationName = null;
            }
        } else {
            medicationName = null;
            chineseDrugName = null;
            manufacturerVisible = false;
            storageMethodVisible = false;
        }
        long orderFlags = dirtyFlags & 0xdL;
        if (orderFlags != 0) {
            // For Chinese orders the name from getDisplayHisChineseDrugName replaces the
            // medication name, and the manufacturer and storage method are hidden whatever their
            // values.
            if (chineseOrder) {
                medicationName = chineseDrugName;
            }
            if (!notChineseOrder) {
                storageMethodVisible = false;
            }
            if (!notChineseOrder) {
                manufacturerVisible = false;
            }
            // A null final name is written as an empty string.
            medicationNameNull = medicationName == null;
            if (orderFlags != 0) {
                dirtyFlags |= medicationNameNull ? 0x2000L : 0x1000L;
            }
        } else {
            medicationName = null;
            storageMethodVisible = false;
            manufacturerVisible = false;
        }
        long medicationFlags = dirtyFlags & 0x9L;
        String storageMethodLabel;
        String manufacturerLabel;
        if (medicationFlags != 0) {
            // Storage method and manufacturer texts are built only when the medication itself
            // changed (0x9); a chineseOrder-only pass changes their visibility but leaves their
            // text as it was.
            storageMethodLabel = storageMethodNull ? "" : displayStorageMethod;
            manufacturerLabel = drugManufacturerNull ? "" : displayDrugManufacturer;
        } else {
            storageMethodLabel = null;
            manufacturerLabel = null;
        }
        orderFlags = dirtyFlags & 0xdL;
        String medicationNameLabel = orderFlags != 0 ? medicationNameNull ? "" : medicationName : null;
        // Order-dependent views: the name text and the visibility of the price, the western drug
        // block, the manufacturer and the storage method.
        if (orderFlags != 0) {
            TextViewBindingAdapter.setText(this.medicationNameText, medicationNameLabel);
            ViewBindingAdapters.setVisible(this.priceText, notChineseOrder);
            ViewBindingAdapters.setVisible(this.westernDrugLayout, notChineseOrder);
            ViewBindingAdapters.setVisible(this.manufacturerText, manufacturerVisible);
            ViewBindingAdapters.setVisible(this.storageMethodText, storageMethodVisible);
        }
        if (medicationFlags != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceLabel);
            TextViewBindingAdapter.setText(this.specificationText, specificationLabel);
            TextViewBindingAdapter.setText(this.quantityText, quantityLabel);
            // The manual description is visible only when its display string is non-null, and is
            // otherwise given an empty text.
            ViewBindingAdapters.setVisible(this.manualDescriptionText, manualDescriptionVisible);
            TextViewBindingAdapter.setText(this.manualDescriptionText, displayManualDescription);
            TextViewBindingAdapter.setText(this.manufacturerText, manufacturerLabel);
            TextViewBindingAdapter.setText(this.storageMethodText, storageMethodLabel);
            TextViewBindingAdapter.setText(this.decoctionMethodText, displayDecoctionMethod);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Decoction-method visibility follows only the selected flag or a full refresh,
            // independent of the medication.
            ViewBindingAdapters.setVisible(this.decoctionMethodText, selected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
