/*
 * Binds one medication search-result row to an ItemFavoriteMedication, filling eight child views
 * and the row's root layout. setMedication and setVariable store the item, register it as
 * observable field 0 and request a rebind; a later property change comes back through
 * onFieldChange into onMedicationChanged. Each path only sets bits in mDirtyFlags under the
 * object's lock. executeBindings then takes and clears those bits, rebuilding text and visibility
 * only when the whole item changed and recoloring every view when either the item or its inventory
 * flag changed. The constructor ends with invalidateAll, so the first pass always fills every
 * view.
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
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemFavoriteMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemSearchHisDrugRecordBindingImpl extends ItemSearchHisDrugRecordBinding  {

    /**
     * No included layouts and no id-only views are passed to mapBindings; every bound view is
     * found through the bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // Bit 0x1: medication, bit 0x2: medication.hasInventory, bit 0x4: invalidate all
    public long mDirtyFlags = -1L;
    /**
     * Taken from bindings[0] and tinted in executeBindings according to the item's inventory flag.
     */
    public final RelativeLayout rootLayout;

    public ItemSearchHisDrugRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 slots are the root layout at index 0 plus the eight children cast in the
        // three-argument constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     * Returns true to tell the framework the change was consumed and a rebind is needed; any other
     * field id returns false and leaves the dirty bits unchanged.
     */
    private boolean onMedicationChanged(ItemFavoriteMedication Medication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.hasInventory) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registering at local field 0 ties later property changes of this item to onFieldChange case
     * 0; a null item clears that registration.
     */
    public void setMedication(ItemFavoriteMedication Medication) {
        updateRegistration(0, Medication);
        this.mMedication = Medication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Setting bit 0x1 before requestRebind means the next executeBindings rebuilds every text,
        // visibility and color.
        notifyPropertyChanged(BR.medication);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are read and cleared under one lock, so a change arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemFavoriteMedication medication = this.mMedication;
        boolean pharmacyNameNull;
        boolean stockQuantityNull;
        boolean medicationNameNull;
        boolean specificationNull;
        boolean unitPriceNull;
        String pediatricLabel;
        int typeVisibility;
        int outOfStockVisibility;
        int rootBackgroundColor;
        int nameTintColor;
        int stockVisibility;
        boolean typeNameNull;
        String specification;
        String medicationTypeName;
        int unitPriceVisibility;
        String unitPrice;
        String stockQuantity;
        String pharmacyName;
        String medicationName;
        int pharmacyTextColor;
        int stockTextColor;
        int pediatricTextColor;
        int nameTextColor;
        int unitPriceTextColor;
        int specificationTextColor;
        int typeTextColor;
        // Mask 7 covers all three dirty bits; mask 5 below covers only the whole-item and
        // invalidate-all bits, which are the ones that change texts and visibilities.
        if ((dirtyFlags & 7L) != 0L) {
            long medicationDirty = dirtyFlags & 5L;
            if (medicationDirty != 0L) {
                boolean pediatric;
                // A null item falls back to non-pediatric and null strings, so the row still shows
                // its prefixes with empty values.
                if (medication != null) {
                    pediatric = medication.isPediatric();
                    medicationTypeName = medication.getMedicationTypeName();
                    stockQuantity = medication.getStockQuantity();
                    medicationName = medication.getMedicationName();
                    specification = medication.getSpecification();
                    unitPrice = medication.getUnitPrice();
                    pharmacyName = medication.getPharmacyName();
                } else {
                    pediatric = false;
                    medicationTypeName = null;
                    stockQuantity = null;
                    medicationName = null;
                    specification = null;
                    unitPrice = null;
                    pharmacyName = null;
                }
                if (medicationDirty != 0L) {
                    // These large flag values are ORed only into the local copy, after mDirtyFlags
                    // was already cleared, so they never reach the shared field.
                    dirtyFlags |= pediatric ? 262144L : 131072L;
                }
                String pediatricAnswer = pediatricText.getResources()
                        .getString(pediatric ? R.string.medication_is_child_yes : R.string.medication_is_child_no);
                boolean typeNameEmpty = TextUtils.isEmpty(medicationTypeName);
                typeNameNull = medicationTypeName == null;
                stockQuantityNull = stockQuantity == null;
                boolean stockQuantityEmpty = TextUtils.isEmpty(stockQuantity);
                // The stock is treated as out of stock only when the text equals "0" exactly. For
                // example, "0" shows the out-of-stock image and keeps the stock text visible,
                // while an empty string hides both.
                boolean outOfStock = TextUtils.equals(stockQuantity, "0");
                medicationNameNull = medicationName == null;
                specificationNull = specification == null;
                boolean unitPriceEmpty = TextUtils.isEmpty(unitPrice);
                unitPriceNull = unitPrice == null;
                pharmacyNameNull = pharmacyName == null;
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= typeNameEmpty ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= typeNameNull ? 16L : 8L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= stockQuantityNull ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= stockQuantityEmpty ? 4096L : 2048L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= outOfStock ? 68719476736L : 34359738368L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= medicationNameNull ? 16384L : 8192L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= specificationNull ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= unitPriceEmpty ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= unitPriceNull ? 1024L : 512L;
                }
                if ((dirtyFlags & 5L) != 0L) {
                    dirtyFlags |= pharmacyNameNull ? 16777216L : 8388608L;
                }
                // The yes or no answer is placed into the pediatric prefix resource, so this label
                // is never empty even for a null item.
                pediatricLabel = String.format(pediatricText.getResources().getString(R.string.medication_is_child_prefix), pediatricAnswer);
                typeVisibility = typeNameEmpty ? View.GONE : View.VISIBLE;
                stockVisibility = stockQuantityEmpty ? View.GONE : View.VISIBLE;
                outOfStockVisibility = outOfStock ? View.VISIBLE : View.GONE;
                unitPriceVisibility = unitPriceEmpty ? View.GONE : View.VISIBLE;
            } else {
                pediatricLabel = null;
                unitPriceVisibility = 0;
                typeVisibility = 0;
                outOfStockVisibility = 0;
                stockVisibility = 0;
                medicationTypeName = null;
                stockQuantity = null;
                medicationName = null;
                specification = null;
                unitPrice = null;
                pharmacyName = null;
                pharmacyNameNull = false;
                typeNameNull = false;
                stockQuantityNull = false;
                medicationNameNull = false;
                specificationNull = false;
                unitPriceNull = false;
            }
            // Inventory is read outside the mask-5 block so that a change to bit 0x2 alone still
            // recomputes the colors. A null item counts as having no inventory and gets the gray
            // colors.
            boolean hasInventory;
            if (medication != null) {
                hasInventory = medication.isHasInventory();
            } else {
                hasInventory = false;
            }
            if ((dirtyFlags & 7L) != 0L) {
                dirtyFlags |= hasInventory ? 1396939227456L : 698469613728L;
            }
            pediatricTextColor = ViewDataBinding.getColorFromResource(pediatricText,
                    hasInventory ? R.color.color_black_33 : R.color.color_gray_DE);
            rootBackgroundColor = ViewDataBinding.getColorFromResource(rootLayout,
                    hasInventory ? R.color.std_bg_medication_has_inventory : R.color.std_bg_medication_no_inventory);
            pharmacyTextColor = ViewDataBinding.getColorFromResource(pharmacyText,
                    hasInventory ? R.color.color_black_33 : R.color.color_gray_DE);
            nameTextColor = ViewDataBinding.getColorFromResource(medicationNameText,
                    hasInventory ? R.color.color_black_33 : R.color.color_gray_99);
            stockTextColor = ViewDataBinding.getColorFromResource(stockText,
                    hasInventory ? R.color.color_black_45 : R.color.color_gray_99);
            unitPriceTextColor = ViewDataBinding.getColorFromResource(unitPriceText,
                    hasInventory ? R.color.color_black_33 : R.color.color_gray_DE);
            specificationTextColor = ViewDataBinding.getColorFromResource(specificationText,
                    hasInventory ? R.color.color_black_33 : R.color.color_gray_DE);
            nameTintColor = ViewDataBinding.getColorFromResource(medicationNameText,
                    hasInventory ? R.color.color_black_45 : R.color.color_gray_99);
            typeTextColor = ViewDataBinding.getColorFromResource(medicationTypeText,
                    hasInventory ? R.color.color_black_33 : R.color.color_gray_DE);
        } else {
            stockTextColor = 0;
            unitPriceTextColor = 0;
            specificationTextColor = 0;
            pediatricTextColor = 0;
            rootBackgroundColor = 0;
            pediatricLabel = null;
            typeTextColor = 0;
            typeVisibility = 0;
            outOfStockVisibility = 0;
            typeNameNull = false;
            stockVisibility = 0;
            unitPriceVisibility = 0;
            nameTextColor = 0;
            pharmacyTextColor = 0;
            medicationTypeName = null;
            stockQuantity = null;
            medicationName = null;
            pharmacyNameNull = false;
            specification = null;
            stockQuantityNull = false;
            unitPrice = null;
            medicationNameNull = false;
            specificationNull = false;
            pharmacyName = null;
            unitPriceNull = false;
            nameTintColor = 0;
        }
        long medicationDirty = dirtyFlags & 5L;
        String nameLabel;
        String pharmacyLabel;
        String stockLabel;
        String specificationLabel;
        String typeLabel;
        String unitPriceLabel;
        // Each null value is swapped for an empty string before formatting, so the prefix resource
        // is filled with an empty value rather than null. The name has no prefix and is shown as
        // it is.
        if (medicationDirty != 0L) {
            String typeValue = typeNameNull ? "" : medicationTypeName;
            String unitPriceValue = unitPriceNull ? "" : unitPrice;
            nameLabel = medicationNameNull ? "" : medicationName;
            String pharmacyValue = pharmacyNameNull ? "" : pharmacyName;
            String stockValue = stockQuantityNull ? "" : stockQuantity;
            String specificationValue = specificationNull ? "" : specification;
            typeLabel = String.format(medicationTypeText.getResources().getString(R.string.medication_category_prefix), typeValue);
            unitPriceLabel = String.format(unitPriceText.getResources().getString(R.string.medication_unit_price_prefix), unitPriceValue);
            pharmacyLabel = String.format(pharmacyText.getResources().getString(R.string.provider_medication_pharmacy_prefix), pharmacyValue);
            stockLabel = String.format(stockText.getResources().getString(R.string.medication_stock_prefix), stockValue);
            specificationLabel = String.format(specificationText.getResources().getString(R.string.provider_medication_specification_prefix), specificationValue);
        } else {
            typeLabel = null;
            specificationLabel = null;
            unitPriceLabel = null;
            pharmacyLabel = null;
            nameLabel = null;
            stockLabel = null;
        }
        if (medicationDirty != 0L) {
            this.outOfStockImage.setVisibility(outOfStockVisibility);
            TextViewBindingAdapter.setText(medicationTypeText, typeLabel);
            this.medicationTypeText.setVisibility(typeVisibility);
            TextViewBindingAdapter.setText(pediatricText, pediatricLabel);
            TextViewBindingAdapter.setText(medicationNameText, nameLabel);
            TextViewBindingAdapter.setText(unitPriceText, unitPriceLabel);
            this.unitPriceText.setVisibility(unitPriceVisibility);
            TextViewBindingAdapter.setText(specificationText, specificationLabel);
            TextViewBindingAdapter.setText(stockText, stockLabel);
            this.stockText.setVisibility(stockVisibility);
            TextViewBindingAdapter.setText(pharmacyText, pharmacyLabel);
        }
        if ((dirtyFlags & 7L) != 0L) {
            // setBackgroundTintList exists only from API 21, so older builds keep the layout's own
            // background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                // The inventory color is applied as a tint over the root's background, not as a
                // replacement background.
                this.rootLayout.setBackgroundTintList(Converters.convertColorToColorStateList(rootBackgroundColor));
            }
            this.medicationTypeText.setTextColor(typeTextColor);
            this.pediatricText.setTextColor(pediatricTextColor);
            ViewBindingAdapters.setTintColor(medicationNameText, nameTintColor);
            this.medicationNameText.setTextColor(nameTextColor);
            this.unitPriceText.setTextColor(unitPriceTextColor);
            this.specificationText.setTextColor(specificationTextColor);
            this.stockText.setTextColor(stockTextColor);
            this.pharmacyText.setTextColor(pharmacyTextColor);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both mask 5 and mask 7, so it forces a full rebuild of text,
                // visibility and color on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one observable, the medication at local id 0, is registered, so any other id is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onMedicationChanged((ItemFavoriteMedication) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Either variable id routes to setMedication, so a cast failure surfaces if the value is
        // not an ItemFavoriteMedication.
        boolean variableSet = true;
        if (BR.medication == variableId || BR.favoriteMedication == variableId) { // ItemFavoriteMedication hands itself on as favoriteMedication
            setMedication((ItemFavoriteMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public ItemSearchHisDrugRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single registration slot
        // used by setMedication.
        super(bindingComponent, root, 1
            , (ImageView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.outOfStockImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicationTypeText.setTag(null);
        this.pediatricText.setTag(null);
        this.medicationNameText.setTag(null);
        this.unitPriceText.setTag(null);
        this.specificationText.setTag(null);
        this.stockText.setTag(null);
        this.pharmacyText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even if no item is
        // ever set.
        invalidateAll();
    }
}
