/*
 * Fills a medication-order row with the name and quantity, category, pediatric flag, drug field,
 * pharmacy, specification and a stock-error message, and sets the visibility of the edit icon,
 * right label and stock-error label. setMedicationOrder, setEditable and the defEdit property
 * callback only OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears the bits, then derives each value only when a bit covering its source is set. Higher bits
 * in the local copy mark branches taken, such as 0x800 for defEdit false, 0x2000000 for editable
 * and 0x100000 for a non-empty stock quantity, and later steps test them.
 */
package com.module.data.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.prescription.ItemComplexMedicationOrder;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemWesternTemplateMedicationOrderBindingImpl extends ItemWesternTemplateMedicationOrderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivDot and barrier are mapped by id into slots 10 and 11 of the twelve-slot bindings
        // array; mapBindings fills slots 0 to 9 from the layout's other bound views.
        sViewsWithIds.put(R.id.ivDot, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }

    public ItemWesternTemplateMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public ItemWesternTemplateMedicationOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One field is observed, the medication order in slot 0. Slots map to views as 1 name, 2
        // edit icon, 3 stock error, 4 pharmacy, 5 specification, 6 category, 7 pediatric, 8 drug
        // field, 9 right label.
        super(bindingComponent, root, 1
                , (Barrier) bindings[11]
                , (ImageView) bindings[2]
                , (ImageView) bindings[10]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
        );
        this.editIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.categoryLabel.setTag(null);
        this.childLabel.setTag(null);
        this.drugFieldLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.rightLabel.setTag(null);
        this.pharmacyLabel.setTag(null);
        this.specificationLabel.setTag(null);
        this.stockErrorLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 lies inside every source mask executeBindings tests (0xd, 9, 0x809, 0xb), so
            // it refreshes every view.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.medicationOrder == variableId || BR.COMPLEX_MEDICATION_ORDER_DATA_ID == variableId) { // the order hands itself on as COMPLEX_MEDICATION_ORDER_DATA_ID
            setMedicationOrder((ItemComplexMedicationOrder) variable);
        }
        else if (BR.editable == variableId) {
            // The cast unboxes, so passing null for this id throws NullPointerException.
            setEditable((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMedicationOrder(ItemComplexMedicationOrder MedicationOrder) {
        // Registering slot 0 moves the observer to the new order, so its property changes reach
        // onChangeMedicationOrder.
        updateRegistration(0, MedicationOrder);
        this.mMedicationOrder = MedicationOrder;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.medicationOrder);
        super.requestRebind();
    }
    @Override
    public void setEditable(boolean Editable) {
        // A plain boolean is not registered for observation; its bit 0x2 feeds only the 0xb mask,
        // so this refreshes only the right label's visibility.
        this.mEditable = Editable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMedicationOrder((ItemComplexMedicationOrder) object, fieldId);
        }
        return false;
    }
    /**
     * _all recomputes everything derived from the order. A defEdit change sets 0x4, which reaches
     * only the edit icon and the stock-error visibility. Any other property returns false and
     * causes no rebind.
     */
    public final boolean onChangeMedicationOrder(ItemComplexMedicationOrder MedicationOrder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.defEdit) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ItemComplexMedicationOrder medicationOrder = mMedicationOrder;
        boolean editable = mEditable;
        int hiddenVisibility = View.GONE;
        int stockError = 1;
        String noStockErrorText = null;
        String medicationTypeName;
        String drugFieldString;
        String medicationSpecification;
        String pharmacyName;
        String stockQuantity;
        CharSequence displayMedicationNameAndQuantity;
        int medicationTypeNameIsNull;
        int drugFieldStringIsNull;
        int specificationIsNull;
        int pharmacyNameIsNull;
        boolean stockQuantityEmpty;
        int displayNameIsNull;
        int categoryVisibility;
        int pharmacyVisibility;
        String childText;
        boolean defEdit;
        boolean notDefEdit;
        // 0x1: medication order, 0x2: editable, 0x4: defEdit, 0x8: full rebind
        if ((dirtyFlags & 0xdL) != 0L) {
            long orderFlags = dirtyFlags & 9L;
            if (orderFlags != 0L) {
                boolean pediatric;
                if (medicationOrder != null) {
                    medicationTypeName = medicationOrder.getMedicationTypeName();
                    // getDrugFieldString takes a Context, supplied here from the root view.
                    drugFieldString = medicationOrder.getDrugFieldString(getRoot().getContext());
                    medicationSpecification = medicationOrder.getMedicationSpecification();
                    pharmacyName = medicationOrder.getPharmacyName();
                    stockQuantity = medicationOrder.getStockQuantity();
                    displayMedicationNameAndQuantity = medicationOrder.getDisplayMedicationNameAndQuantity();
                    pediatric = medicationOrder.isPediatric();
                } else {
                    drugFieldString = null;
                    medicationSpecification = null;
                    medicationTypeName = null;
                    pharmacyName = null;
                    stockQuantity = null;
                    displayMedicationNameAndQuantity = null;
                    pediatric = false;
                }
                if (orderFlags != 0L) {
                    dirtyFlags |= pediatric ? 8388608L : 4194304L;
                }
                boolean medicationTypeNameEmpty = TextUtils.isEmpty(medicationTypeName);
                medicationTypeNameIsNull = medicationTypeName == null ? 1 : 0;
                drugFieldStringIsNull = drugFieldString == null ? 1 : 0;
                specificationIsNull = medicationSpecification == null ? 1 : 0;
                pharmacyNameIsNull = pharmacyName == null ? 1 : 0;
                boolean pharmacyNameEmpty = TextUtils.isEmpty(pharmacyName);
                stockQuantityEmpty = TextUtils.isEmpty(stockQuantity);
                displayNameIsNull = displayMedicationNameAndQuantity == null ? 1 : 0;
                // A null order counts as not pediatric, so the "no" string is chosen and the
                // pediatric label still shows its prefix.
                String pediatricText = childLabel.getResources()
                        .getString(pediatric ? R.string.medication_is_child_yes : R.string.medication_is_child_no);
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= medicationTypeNameEmpty ? 128L : 64L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= medicationTypeNameIsNull != 0 ? 512L : 256L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= drugFieldStringIsNull != 0 ? 2147483648L : 1073741824L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= specificationIsNull != 0 ? 536870912L : 268435456L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= pharmacyNameIsNull != 0 ? 32L : 16L;
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= pharmacyNameEmpty ? 32768L : 16384L;
                }
                // Inside this branch bit 9 is always set, so a non-empty stock quantity always
                // marks 0x100000 here, which is what later lets the quantity be parsed.
                if ((dirtyFlags & 0x809L) != 0L) {
                    if (stockQuantityEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 9L) != 0L) {
                    dirtyFlags |= displayNameIsNull != 0 ? 524288L : 262144L;
                }
                // TextUtils.isEmpty covers null and "", so a missing type or pharmacy name hides
                // that label entirely.
                categoryVisibility = medicationTypeNameEmpty ? View.GONE : View.VISIBLE;
                pharmacyVisibility = pharmacyNameEmpty ? View.GONE : View.VISIBLE;
                childText = String.format(childLabel.getResources().getString(R.string.medication_is_child_prefix), pediatricText);
            } else {
                childText = null;
                drugFieldString = null;
                medicationSpecification = null;
                medicationTypeName = null;
                pharmacyName = null;
                stockQuantity = null;
                displayMedicationNameAndQuantity = null;
                categoryVisibility = 0;
                pharmacyVisibility = 0;
                medicationTypeNameIsNull = 0;
                drugFieldStringIsNull = 0;
                specificationIsNull = 0;
                pharmacyNameIsNull = 0;
                stockQuantityEmpty = false;
                displayNameIsNull = 0;
            }
            // defEdit is read whenever 0x1, 0x4 or 0x8 is set, even when the other order fields
            // were not reloaded above.
            if (medicationOrder != null) {
                defEdit = medicationOrder.isDefEdit();
            } else {
                defEdit = false;
            }
            // The 0x800 bit for a false defEdit lets the stock check below run when only defEdit
            // changed.
            notDefEdit = !defEdit;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (notDefEdit) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            childText = null;
            drugFieldString = null;
            medicationSpecification = null;
            medicationTypeName = null;
            pharmacyName = null;
            stockQuantity = null;
            displayMedicationNameAndQuantity = null;
            categoryVisibility = 0;
            pharmacyVisibility = 0;
            defEdit = false;
            notDefEdit = false;
            medicationTypeNameIsNull = 0;
            drugFieldStringIsNull = 0;
            specificationIsNull = 0;
            pharmacyNameIsNull = 0;
            stockQuantityEmpty = false;
            displayNameIsNull = 0;
        }
        long editableFlags = dirtyFlags & 0xbL;
        if (editableFlags != 0) {
            if (editableFlags != 0) {
                if(editable) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        String pharmacyText;
        String categoryText;
        String specificationText;
        if ((dirtyFlags & 9L) != 0L) {
            // Null strings become "" before formatting, because String.format would otherwise
            // print the word null after each prefix.
            if (pharmacyNameIsNull != 0) {
                pharmacyName = "";
            }
            if (medicationTypeNameIsNull != 0) {
                medicationTypeName = "";
            }
            if (displayNameIsNull != 0) {
                displayMedicationNameAndQuantity = "";
            }
            if (specificationIsNull != 0) {
                medicationSpecification = "";
            }
            if (drugFieldStringIsNull != 0) {
                drugFieldString = "";
            }
            pharmacyText = String.format(pharmacyLabel.getResources().getString(R.string.provider_medication_pharmacy_prefix), pharmacyName);
            categoryText = String.format(categoryLabel.getResources().getString(R.string.medication_category_prefix), medicationTypeName);
            specificationText = String.format(specificationLabel.getResources().getString(R.string.provider_medication_specification_prefix),
                    medicationSpecification);
        } else {
            categoryText = null;
            specificationText = null;
            drugFieldString = null;
            pharmacyText = null;
            displayMedicationNameAndQuantity = null;
        }
        int rightLabelShown;
        if ((dirtyFlags & 0x2000800L) != 0L) {
            // Example: editable true and getDurationCount() returning 0 gives rightLabelShown 1,
            // and a null order also gives 1; a count of 3 gives 0.
            if ((dirtyFlags & 0x2000000L) != 0L && (medicationOrder == null || medicationOrder.getDurationCount() == 0)) {
                rightLabelShown = 1;
            } else {
                rightLabelShown = 0;
            }
            if ((dirtyFlags & 0x800L) != 0L) {
                // When only defEdit changed, the stock quantity was not loaded above, so it is
                // read again here before the emptiness test.
                if (medicationOrder != null) {
                    stockQuantity = medicationOrder.getStockQuantity();
                }
                stockQuantityEmpty = TextUtils.isEmpty(stockQuantity);
                if ((dirtyFlags & 0x809L) != 0L) {
                    dirtyFlags |= stockQuantityEmpty ? 2097152L : 1048576L;
                }
            }
        } else {
            rightLabelShown = 0;
        }
        long rightLabelFlags = dirtyFlags & 0xbL;
        int rightLabelVisibility;
        if (rightLabelFlags != 0L) {
            // A false editable overrides the earlier result, so the right label is visible only
            // while editable.
            if (!editable) {
                rightLabelShown = 0;
            }
            if (rightLabelFlags != 0L) {
                dirtyFlags |= rightLabelShown != 0 ? 131072L : 65536L;
            }
            if (rightLabelShown == 0) {
                rightLabelVisibility = View.GONE;
            } else {
                rightLabelVisibility = View.VISIBLE;
            }
        } else {
            rightLabelVisibility = 0;
        }
        // a non-empty stock quantity counts as an error when it is zero or below
        int outOfStock = (dirtyFlags & 0x100000L) != 0L && Double.parseDouble(stockQuantity) <= 0.0 ? 1 : 0;
        String stockErrorText;
        if ((dirtyFlags & 0x809L) != 0L) {
            // stockError starts at 1, so an empty or null stock quantity is also treated as an
            // error; only a parsed value above zero clears it.
            if (!stockQuantityEmpty) {
                stockError = outOfStock;
            }
            if ((dirtyFlags & 9L) != 0L) {
                dirtyFlags |= stockError != 0 ? 134217728L : 67108864L;
            }
            // The message is chosen only when the order bits are live; otherwise noStockErrorText,
            // which stays null, is kept and the label text is not rewritten below.
            stockErrorText = (dirtyFlags & 9L) != 0L
                    ? stockError != 0 ? stockErrorLabel.getResources().getString(R.string.medication_order_stock_error) : ""
                    : noStockErrorText;
        } else {
            stockErrorText = null;
            stockError = 0;
        }
        long defEditFlags = dirtyFlags & 0xdL;
        int stockErrorVisibility;
        if (defEditFlags != 0L) {
            // A true defEdit hides the stock error whatever the quantity. Example: quantity "0"
            // with defEdit false gives VISIBLE, and with defEdit true gives GONE.
            if (!notDefEdit) {
                stockError = 0;
            }
            if (defEditFlags != 0L) {
                dirtyFlags |= stockError != 0 ? 8192L : 4096L;
            }
            stockErrorVisibility = stockError != 0 ? View.VISIBLE : hiddenVisibility;
        } else {
            stockErrorVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            // The edit icon follows defEdit through ViewBindingAdapters.setVisible, and the
            // stock-error visibility is written on the same bits.
            ViewBindingAdapters.setVisible(this.editIcon, defEdit);
            this.stockErrorLabel.setVisibility(stockErrorVisibility);
        }
        // Texts and the category and pharmacy visibilities are written only when the order itself
        // or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.categoryLabel, categoryText);
            this.categoryLabel.setVisibility(categoryVisibility);
            TextViewBindingAdapter.setText(this.childLabel, childText);
            TextViewBindingAdapter.setText(this.drugFieldLabel, drugFieldString);
            TextViewBindingAdapter.setText(this.nameLabel, displayMedicationNameAndQuantity);
            TextViewBindingAdapter.setText(this.pharmacyLabel, pharmacyText);
            this.pharmacyLabel.setVisibility(pharmacyVisibility);
            TextViewBindingAdapter.setText(this.specificationLabel, specificationText);
            TextViewBindingAdapter.setText(this.stockErrorLabel, stockErrorText);
        }
        // The right label depends on editable and the order's duration count, so it is refreshed
        // on 0x1, 0x2 or 0x8.
        if ((dirtyFlags & 0xbL) != 0) {
            this.rightLabel.setVisibility(rightLabelVisibility);
        }
    }

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested, so no view changes
     * from this call.
     */
    public void setShowDuration(boolean showDuration) {
        this.mShowDuration = showDuration;
    }
}
