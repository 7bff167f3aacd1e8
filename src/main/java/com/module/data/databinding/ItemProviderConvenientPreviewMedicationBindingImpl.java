/*
 * Fills a medication row from an ItemSaleOrderMedication with a name, a formatted price, a
 * prefixed specification, a quantity and an optional manual description. setMedication registers
 * the medication as observed field 0 and sets bit 0x1; dataChanged sets 0x1, chineseOrderChanged
 * sets 0x2, and invalidateAll sets 0x4. In executeBindings, 0x5 rereads the text values, while any
 * of 0x7 rereads isChineseOrder. That value picks the name source and what is passed for the
 * visibility of price and quantity. Higher bits are set only within executeBindings, to mark which
 * branch each conditional took.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemSaleOrderMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemProviderConvenientPreviewMedicationBindingImpl extends ItemProviderConvenientPreviewMedicationBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    public static final SparseIntArray viewIds;
    static {
        includes = null;
        viewIds = new SparseIntArray();
        // Slot 7 is found by the id R.id.viewDivider and becomes divider. The views in slots 0 to
        // 6 are found by binding tags, which is why divider is the only one not tag-cleared below.
        viewIds.put(R.id.viewDivider, 7);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView medicationName;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout quantityLayout;
    @NonNull
    public final TextView specificationText;
    @NonNull
    public final TextView quantityText;

    public ItemProviderConvenientPreviewMedicationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 root, 1 name, 2 price, 3 quantity layout, 4 specification, 5 quantity, 6
        // manual description, 7 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewIds));
    }
    public ItemProviderConvenientPreviewMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (View) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.medicationName = (TextView) bindings[1];
        this.medicationName.setTag(null);
        this.priceText = (TextView) bindings[2];
        this.priceText.setTag(null);
        this.quantityLayout = (LinearLayout) bindings[3];
        this.quantityLayout.setTag(null);
        this.specificationText = (TextView) bindings[4];
        this.specificationText.setTag(null);
        this.quantityText = (TextView) bindings[5];
        this.quantityText.setTag(null);
        this.manualDescriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both the 0x7 and 0x5 masks, so a full refresh rewrites every view.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.medication is accepted; any other id returns false.
        if (BR.medication == variableId) {
            setMedication((ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null medication is allowed. The texts become empty except the price, which formats 0.0.
     * The description is hidden, and setVisible gets true for price and quantity because
     * chineseOrder reads false.
     */
    public void setMedication(@Nullable ItemSaleOrderMedication Medication) {
        updateRegistration(0, Medication);
        this.medication = Medication;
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
                return onMedicationChanged((ItemSaleOrderMedication) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true schedules a rebind; any other property id of the medication is ignored.
     */
    private boolean onMedicationChanged(ItemSaleOrderMedication Medication, int fieldId) {
        if (fieldId == BR.dataChanged) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.chineseOrderChanged) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSaleOrderMedication medication = this.medication;
        String medicationSpecification = null;
        String medicationDisplayQuantity = null;
        String medicationDisplayManualDescription = null;
        double medicationMedicationPrice = 0.0;
        String stringFormatPriceSymbolFormatMedicationMedicationPrice = null;
        String stringFormatTextresourceProviderMedicationSpecificationPrefix = null;
        boolean specificationNull = false;
        boolean displayQuantityNull = false;
        boolean manualDescriptionHidden = false;
        boolean manualDescriptionNull = false;
        int manualDescriptionVisibility = 0;
        boolean chineseOrder = false;
        boolean notChineseOrder = false;
        String hisChineseDrugName = null;
        String mediMedicationName = null;
        boolean medicationNameNull = false;
        String medicationNameText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Reached by a new medication, dataChanged or a full refresh, but not by
            // chineseOrderChanged alone: 0x2 & 0x5 = 0, so the texts and the price keep their
            // values.
            if ((dirtyFlags & 0x5L) != 0) {

                if (medication != null) {
                    medicationSpecification = medication.getSpecification();
                    // The model builds the quantity and manual description strings from the root
                    // view's Context.
                    medicationDisplayQuantity = medication.getDisplayQuantity(getRoot().getContext());
                    medicationMedicationPrice = medication.getMedicationPrice();
                    medicationDisplayManualDescription = medication.getDisplayManualDescription(getRoot().getContext());
                }

                specificationNull = (medicationSpecification) == (null);
                displayQuantityNull = (medicationDisplayQuantity) == (null);
                // read String.format(@string/price_symbol_format, medication.medicationPrice)
                stringFormatPriceSymbolFormatMedicationMedicationPrice = String.format(priceText.getResources().getString(R.string.price_symbol_format), medicationMedicationPrice);
                manualDescriptionHidden = (medicationDisplayManualDescription) == (null);
                manualDescriptionNull = (medicationDisplayManualDescription) == (null);
                if ((dirtyFlags & 0x5L) != 0) {
                    if (specificationNull) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (displayQuantityNull) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (manualDescriptionHidden) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (manualDescriptionNull) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // read medication.getDisplayManualDescription(getRoot().getContext()) == null ? View.GONE : View.VISIBLE
                manualDescriptionVisibility = manualDescriptionHidden ? View.GONE : View.VISIBLE;
            }

            // Read on any of the low three bits, so chineseOrderChanged refreshes the name and the
            // values passed for price and quantity visibility.
            if (medication != null) {
                // read medication.isChineseOrder()
                chineseOrder = medication.isChineseOrder();
            }
            // 0x10 and 0x8 pick which name getter runs in the section below; only the chosen one
            // is called.
            if ((dirtyFlags & 0x807L) != 0) {
                if (chineseOrder) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            notChineseOrder = !chineseOrder;
        }
        // Null values become empty strings before they reach the views, and the specification goes
        // through the prefix format even when it is empty.
        if ((dirtyFlags & 0x5L) != 0) {
            if (specificationNull) {
                medicationSpecification = "";
            }
            if (manualDescriptionNull) {
                medicationDisplayManualDescription = "";
            }
            if (displayQuantityNull) {
                medicationDisplayQuantity = "";
            }
            // read String.format(@string/provider_medication_specification_prefix, medication.specification)
            stringFormatTextresourceProviderMedicationSpecificationPrefix = String.format(specificationText.getResources().getString(R.string.provider_medication_specification_prefix), medicationSpecification);
        }
        // Chinese orders show the HIS drug name, the others the medication name
        if ((dirtyFlags & 0x18L) != 0) {
            // Example: chineseOrder true sets 0x10, so getDisplayHisChineseDrugName runs and
            // getMedicationName is skipped; false sets 0x8 and the opposite happens.
            if ((dirtyFlags & 0x10L) != 0 && medication != null) {
                hisChineseDrugName = medication.getDisplayHisChineseDrugName();
            }
            if ((dirtyFlags & 0x8L) != 0 && medication != null) {
                mediMedicationName = medication.getMedicationName();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            if (chineseOrder) {
                // Chinese orders take the getDisplayHisChineseDrugName result as the name; a null
                // result becomes an empty string two lines below.
                mediMedicationName = hisChineseDrugName;
            }
            medicationNameNull = (mediMedicationName) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (medicationNameNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            medicationNameText = medicationNameNull ? ("") : mediMedicationName;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.medicationName, medicationNameText);
            // Price and quantity layout both get the inverse of chineseOrder, so a Chinese order
            // passes false for each.
            ViewBindingAdapters.setVisible(this.priceText, notChineseOrder);
            ViewBindingAdapters.setVisible(this.quantityLayout, notChineseOrder);
        }
        // These texts change only under 0x5, the same mask under which their values were read.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.priceText, stringFormatPriceSymbolFormatMedicationMedicationPrice);
            TextViewBindingAdapter.setText(this.specificationText, stringFormatTextresourceProviderMedicationSpecificationPrefix);
            TextViewBindingAdapter.setText(this.quantityText, medicationDisplayQuantity);
            TextViewBindingAdapter.setText(this.manualDescriptionText, medicationDisplayManualDescription);
            this.manualDescriptionText.setVisibility(manualDescriptionVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medication
        flag 1 (0x2L): medication.chineseOrder
        flag 2 (0x4L): null
    flag mapping end*/
}
