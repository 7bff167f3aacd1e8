/*
 * Binds one medication list row: it pushes an ItemBaseMedication's name, type, child flag, unit
 * price, specification, pharmacy and stock into eleven mapped views, and a boolean into a divider.
 * Setters and observable-field callbacks only set bits in the shared mDirtyFlags under the object
 * lock and then ask for a rebind. executeBindings later takes and clears those bits and recomputes
 * only the groups they select. A medication-wide change redoes every text, a stock change redoes
 * the stock line and icon, an inventory change redoes the text colors and container tint, and a
 * first change touches only the divider.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemBaseMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemBaseMedicationBindingImpl extends ItemBaseMedicationBinding  {

    /**
     * Both are null: there are no included layouts and no id-only views, so each view placed in
     * the bindings array is found through its layout tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // dirty flag bits: 0x1 medication, 0x2 first, 0x4 hasInventory, 0x8 stock, 0x10 invalidate all
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayoutCompat rootLayout;
    /**
     * Shown or hidden from the first variable through ViewBindingAdapters.setDividerVisible.
     */
    public final View divider;
    /**
     * Its background tint switches between two color resources depending on hasInventory.
     */
    public final RelativeLayout inventoryContainer;

    /**
     * Maps the row's views into an eleven-slot array, with slot 0 holding the root layout, and
     * hands that array to the array constructor.
     */
    public ItemBaseMedicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super reserves one observable slot, which setMedication fills as local field
     * 0. Each view's binding tag is cleared once the view has been captured, and invalidateAll at
     * the end schedules the first full bind.
     */
    public ItemBaseMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.icon.setTag(null);
        this.rootLayout = (LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        this.divider = (View) bindings[1];
        this.divider.setTag(null);
        this.inventoryContainer = (RelativeLayout) bindings[2];
        this.inventoryContainer.setTag(null);
        this.nameText.setTag(null);
        this.doseText.setTag(null);
        this.frequencyText.setTag(null);
        this.routeText.setTag(null);
        this.usageText.setTag(null);
        this.remarkText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
            setMedication((ItemBaseMedication) variable);
        }
        else if (BR.first == variableId) {
            setFirst((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the medication as the observable at local field 0, so its property changes come
     * back through onFieldChange. It then stores the medication in mItem and marks bit 0x1, which
     * the text, stock and color masks all include. A null medication still marks the bit, and
     * executeBindings then falls back to empty strings, a hidden stock line and the no-inventory
     * colors.
     */
    public void setMedication(ItemBaseMedication Medication) {
        updateRegistration(0, Medication);
        this.mItem = Medication;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medication);
        super.requestRebind();
    }
    @Override
    public void setFirst(boolean First) {
        this.mFirst = First;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.first);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onMedicationFieldChange((ItemBaseMedication) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a medication property id to a dirty bit. _all marks everything medication-based (0x1),
     * inventory marks only the color group (0x4), and inventoryCount marks only the stock group
     * (0x8). Returning true reports the change as relevant, while an unknown id returns false and
     * causes no rebind.
     */
    public final boolean onMedicationFieldChange(ItemBaseMedication Medication, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.inventory) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.inventoryCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock, so a change that arrives mid-pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemBaseMedication Medication = mItem;
        boolean First = mFirst;
        String uiMedicationName;
        String specification;
        String unitPrice;
        String pharmacyName;
        String displayedMedicationTypeName;
        int nameIsNull;
        int specificationIsNull;
        int unitPriceIsNull;
        int pharmacyNameIsNull;
        int typeNameIsNull;
        String stock;
        int InventoryTakeWayColor;
        int InventoryDescriptionColor;
        int unitPriceVisibility;
        int pharmacyNameVisibility;
        int iconVisibility;
        int inventoryBackgroundColor;
        int InventoryFrequencyHintColor;
        String childText;
        int MedicationFrequencyColor;
        int MedicationDoseColorStdTxtBlack;
        int InventoryNameColor;
        int InventoryInventoryColor;
        int stockVisibility;
        int typeNameVisibility;
        int stockIsNull;
        int MedicationStatusColor;
        // 0x1d covers medication, inventory, stock and invalidate-all but not first. When only
        // first changed, the else branch fills in defaults that no view block below reads, because
        // each block is gated by its own mask.
        if ((0x1dL & dirtyFlags) != 0L) {
            long medicationDirty = dirtyFlags & 0x11L;
            // The icon starts hidden (8 is View.GONE) and stockIsNull starts true; the stock block
            // below may clear either one.
            iconVisibility = 8;
            stockIsNull = 1;
            if (medicationDirty != 0L) {
                boolean pediatric;
                // A null medication reads as not pediatric with every text null, and those nulls
                // are later formatted as empty strings.
                if (Medication != null) {
                    pediatric = Medication.isPediatric();
                    uiMedicationName = Medication.getUIMedicationName();
                    specification = Medication.getSpecification();
                    unitPrice = Medication.getUnitPrice();
                    pharmacyName = Medication.getPharmacyName();
                    displayedMedicationTypeName = Medication.getDisplayedMedicationTypeName();
                } else {
                    pediatric = false;
                    uiMedicationName = null;
                    specification = null;
                    unitPrice = null;
                    pharmacyName = null;
                    displayedMedicationTypeName = null;
                }
                if (medicationDirty != 0L) {
                    // Every extra bit ORed into the local dirtyFlags here and below lies above the
                    // low five bits, so none of the later 0x11, 0x19, 0x15 or 0x12 tests change.
                    // The local copy is dropped when the method returns.
                    dirtyFlags |= pediatric ? 262144L : 131072L;
                }
                String childState = this.doseText.getResources()
                        .getString(pediatric ? R.string.medication_is_child_yes : R.string.medication_is_child_no);
                if (uiMedicationName == null) {
                    nameIsNull = 1;
                } else {
                    nameIsNull = 0;
                }
                if (specification == null) {
                    specificationIsNull = 1;
                } else {
                    specificationIsNull = 0;
                }
                // Emptiness and nullness are tracked separately: emptiness decides visibility,
                // while nullness decides whether an empty string is substituted before formatting.
                boolean unitPriceEmpty = TextUtils.isEmpty(unitPrice);
                if (unitPrice == null) {
                    unitPriceIsNull = 1;
                } else {
                    unitPriceIsNull = 0;
                }
                if (pharmacyName == null) {
                    pharmacyNameIsNull = 1;
                } else {
                    pharmacyNameIsNull = 0;
                }
                boolean pharmacyNameEmpty = TextUtils.isEmpty(pharmacyName);
                if (displayedMedicationTypeName == null) {
                    typeNameIsNull = 1;
                } else {
                    typeNameIsNull = 0;
                }
                boolean typeNameEmpty = TextUtils.isEmpty(displayedMedicationTypeName);
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= nameIsNull != 0 ? 70368744177664L : 35184372088832L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= specificationIsNull != 0 ? 67108864L : 33554432L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= unitPriceEmpty ? 4194304L : 2097152L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= unitPriceIsNull != 0 ? 4096L : 2048L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= pharmacyNameIsNull != 0 ? 16777216L : 8388608L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= pharmacyNameEmpty ? 16384L : 8192L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= typeNameIsNull != 0 ? 4398046511104L : 2199023255552L;
                }
                if ((dirtyFlags & 0x11L) != 0L) {
                    dirtyFlags |= typeNameEmpty ? 65536L : 32768L;
                }
                // For example, a pediatric medication formats the child prefix resource with the
                // yes string, and the result goes into doseText.
                childText = String.format(this.doseText.getResources().getString(R.string.medication_is_child_prefix), childState);
                // A null or empty unit price hides routeText (GONE); in the same way, the pharmacy
                // name controls statusText and the type name controls nameText.
                if (unitPriceEmpty) {
                    unitPriceVisibility = 8;
                } else {
                    unitPriceVisibility = 0;
                }
                if (pharmacyNameEmpty) {
                    pharmacyNameVisibility = 8;
                } else {
                    pharmacyNameVisibility = 0;
                }
                typeNameVisibility = typeNameEmpty ? 8 : 0;
            } else {
                // Reached only on a stock-only or inventory-only change. These defaults are never
                // written to views, because the medication view block below is gated by the same
                // 0x11 mask.
                childText = null;
                unitPriceVisibility = 0;
                pharmacyNameVisibility = 0;
                nameIsNull = 0;
                typeNameVisibility = 0;
                uiMedicationName = null;
                specification = null;
                unitPrice = null;
                pharmacyName = null;
                displayedMedicationTypeName = null;
                specificationIsNull = 0;
                unitPriceIsNull = 0;
                pharmacyNameIsNull = 0;
                typeNameIsNull = 0;
            }
            long stockDirty = dirtyFlags & 0x19L;
            if (stockDirty != 0L) {
                // Stock is re-read on any 0x19 change, so an inventoryCount notification (0x8)
                // refreshes the stock line without touching names or colors.
                if (Medication != null) {
                    stock = Medication.getStock();
                } else {
                    stock = null;
                }
                boolean stockEmpty = TextUtils.isEmpty(stock);
                if (stock != null) {
                    stockIsNull = 0;
                }
                // TextUtils.equals accepts null, so a null stock simply counts as not zero.
                boolean stockIsZero = TextUtils.equals(stock, "0");
                if (stockDirty != 0L) {
                    dirtyFlags |= stockEmpty ? 256L : 128L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= stockIsNull != 0 ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x19L) != 0L) {
                    dirtyFlags |= stockIsZero ? 17592186044416L : 8796093022208L;
                }
                // Worked cases: stock "12" shows remarkText and hides the icon, and stock "0"
                // shows both. Stock null or "" hides remarkText, and a null stock also keeps
                // stockIsNull at 1 so that an empty string is formatted.
                if (stockEmpty) {
                    stockVisibility = 8;
                } else {
                    stockVisibility = 0;
                }
                // the icon is only shown when the stock is exactly "0"
                if (stockIsZero) {
                    iconVisibility = 0;
                }
            } else {
                // Defaults for a pass with no stock bits. The icon, remark text and remark
                // visibility are not updated in that pass, because their block below also needs
                // 0x19.
                iconVisibility = 0;
                stockIsNull = 0;
                stockVisibility = 0;
                stock = null;
            }
            long inventoryDirty = dirtyFlags & 0x15L;
            if (inventoryDirty != 0L) {
                boolean hasInventory;
                // A null medication counts as having no inventory, so the row gets the second
                // color of each pair.
                if (Medication != null) {
                    hasInventory = Medication.isHasInventory();
                } else {
                    hasInventory = false;
                }
                if (inventoryDirty != 0L) {
                    dirtyFlags |= hasInventory ? 1465927073856L : 732963536928L;
                }
                // Each text view gets one of two color resources picked by hasInventory, and each
                // color is resolved through that view.
                MedicationDoseColorStdTxtBlack = ViewDataBinding.getColorFromResource(this.doseText,
                        hasInventory ? R.color.color_black_33 : R.color.color_gray_DE);
                MedicationFrequencyColor = ViewDataBinding.getColorFromResource(this.frequencyText,
                        hasInventory ? R.color.color_black_33 : R.color.color_gray_99);
                InventoryTakeWayColor = ViewDataBinding.getColorFromResource(this.remarkText,
                        hasInventory ? R.color.color_black_45 : R.color.color_gray_99);
                InventoryDescriptionColor = ViewDataBinding.getColorFromResource(this.routeText,
                        hasInventory ? R.color.color_black_33 : R.color.color_gray_DE);
                InventoryInventoryColor = hasInventory ? ViewDataBinding.getColorFromResource(this.usageText, R.color.color_black_33)
                        : ViewDataBinding.getColorFromResource(this.usageText, R.color.color_gray_DE);
                // The hint color of frequencyText is computed separately from its text color, so
                // the two can differ.
                InventoryFrequencyHintColor = ViewDataBinding.getColorFromResource(this.frequencyText,
                        hasInventory ? R.color.color_black_45 : R.color.color_gray_99);
                if (hasInventory) {
                    InventoryNameColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.color_black_33);
                } else {
                    InventoryNameColor = ViewDataBinding.getColorFromResource(this.nameText, R.color.color_gray_DE);
                }
                // This color is applied further down as a background tint, not as a background.
                if (hasInventory) {
                    inventoryBackgroundColor = ViewDataBinding.getColorFromResource(this.inventoryContainer,
                            R.color.std_bg_medication_has_inventory);
                } else {
                    inventoryBackgroundColor = ViewDataBinding.getColorFromResource(this.inventoryContainer,
                            R.color.std_bg_medication_no_inventory);
                }
                if (hasInventory) {
                    MedicationStatusColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.color_black_33);
                } else {
                    MedicationStatusColor = ViewDataBinding.getColorFromResource(this.statusText, R.color.color_gray_DE);
                }
            } else {
                // These zero colors are never applied, because the color block below needs the
                // same 0x15 mask.
                MedicationDoseColorStdTxtBlack = 0;
                InventoryInventoryColor = 0;
                InventoryNameColor = 0;
                InventoryTakeWayColor = 0;
                InventoryDescriptionColor = 0;
                inventoryBackgroundColor = 0;
                MedicationStatusColor = 0;
                InventoryFrequencyHintColor = 0;
                MedicationFrequencyColor = 0;
            }
        } else {
            // Only a pass where first alone changed lands here, and the divider block is the only
            // one it writes.
            MedicationDoseColorStdTxtBlack = 0;
            stockVisibility = 0;
            InventoryInventoryColor = 0;
            MedicationFrequencyColor = 0;
            InventoryNameColor = 0;
            InventoryTakeWayColor = 0;
            InventoryDescriptionColor = 0;
            inventoryBackgroundColor = 0;
            MedicationStatusColor = 0;
            iconVisibility = 0;
            nameIsNull = 0;
            stockIsNull = 0;
            childText = null;
            typeNameVisibility = 0;
            uiMedicationName = null;
            specification = null;
            unitPrice = null;
            pharmacyName = null;
            displayedMedicationTypeName = null;
            specificationIsNull = 0;
            unitPriceIsNull = 0;
            pharmacyNameIsNull = 0;
            stock = null;
            typeNameIsNull = 0;
            InventoryFrequencyHintColor = 0;
            pharmacyNameVisibility = 0;
            unitPriceVisibility = 0;
        }
        // The masks are recomputed from the local flags. Because the extra bits set above never
        // touch the low five, they equal the values tested earlier.
        long firstDirty = dirtyFlags & 0x12L;
        long stockDirty = dirtyFlags & 0x19L;
        String stockText;
        if (stockDirty != 0L) {
            // A null stock becomes an empty string, so String.format does not insert the literal
            // text null.
            String stockValue = stockIsNull != 0 ? "" : stock;
            stockText = String.format(this.remarkText.getResources().getString(R.string.medication_stock_prefix), stockValue);
        } else {
            stockText = null;
        }
        long medicationDirty = dirtyFlags & 0x11L;
        String categoryText;
        String specificationText;
        String unitPriceText;
        String pharmacyText;
        String nameValue;
        if (medicationDirty != 0L) {
            // Each nullable field is swapped for an empty string before it is formatted into its
            // own prefix resource; the name itself is shown unformatted.
            String unitPriceValue = unitPriceIsNull != 0 ? "" : unitPrice;
            String pharmacyNameValue = pharmacyNameIsNull != 0 ? "" : pharmacyName;
            String specificationValue = specificationIsNull != 0 ? "" : specification;
            String typeNameValue = typeNameIsNull != 0 ? "" : displayedMedicationTypeName;
            nameValue = nameIsNull != 0 ? "" : uiMedicationName;
            unitPriceText = String.format(this.routeText.getResources().getString(R.string.medication_unit_price_prefix), unitPriceValue);
            pharmacyText = String.format(this.statusText.getResources().getString(R.string.provider_medication_pharmacy_prefix), pharmacyNameValue);
            specificationText = String.format(this.usageText.getResources().getString(R.string.provider_medication_specification_prefix), specificationValue);
            categoryText = String.format(this.nameText.getResources().getString(R.string.medication_category_prefix), typeNameValue);
        } else {
            nameValue = null;
            categoryText = null;
            pharmacyText = null;
            specificationText = null;
            unitPriceText = null;
        }
        // Views are written only after every value is computed, and each write is guarded by the
        // mask of the group it belongs to.
        if (stockDirty != 0L) {
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.remarkText, stockText);
            this.remarkText.setVisibility(stockVisibility);
        }
        if (firstDirty != 0L) {
            ViewBindingAdapters.setDividerVisible(this.divider, First);
        }
        if ((dirtyFlags & 0x15L) != 0L) {
            // setBackgroundTintList exists only from API 21, so older devices keep the container's
            // layout background.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.inventoryContainer.setBackgroundTintList(Converters.convertColorToColorStateList(inventoryBackgroundColor));
            }
            this.nameText.setTextColor(InventoryNameColor);
            this.doseText.setTextColor(MedicationDoseColorStdTxtBlack);
            // Colors are applied even when the texts are unchanged, because an inventory-only pass
            // (0x4) reaches only this block.
            ViewBindingAdapters.setHintTextColor(this.frequencyText, InventoryFrequencyHintColor);
            this.frequencyText.setTextColor(MedicationFrequencyColor);
            this.routeText.setTextColor(InventoryDescriptionColor);
            this.usageText.setTextColor(InventoryInventoryColor);
            this.remarkText.setTextColor(InventoryTakeWayColor);
            this.statusText.setTextColor(MedicationStatusColor);
        }
        if (medicationDirty != 0L) {
            // Here nameText receives the formatted type name and frequencyText receives the
            // medication name.
            TextViewBindingAdapter.setText(this.nameText, categoryText);
            this.nameText.setVisibility(typeNameVisibility);
            TextViewBindingAdapter.setText(this.doseText, childText);
            TextViewBindingAdapter.setText(this.frequencyText, nameValue);
            TextViewBindingAdapter.setText(this.routeText, unitPriceText);
            this.routeText.setVisibility(unitPriceVisibility);
            TextViewBindingAdapter.setText(this.usageText, specificationText);
            TextViewBindingAdapter.setText(this.statusText, pharmacyText);
            this.statusText.setVisibility(pharmacyNameVisibility);
        }
    }
}
