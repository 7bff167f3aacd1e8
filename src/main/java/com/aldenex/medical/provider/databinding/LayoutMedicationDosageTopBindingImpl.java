/*
 * Turns eight medication values into the text and visibility of seven TextViews in a
 * ConstraintLayout. Each setter stores its value, sets one bit in dirtyFlags and requests a
 * rebind; setVariable routes an integer id to one of those setters. executeBindings later takes
 * and clears the bits, formats labels only for the values whose bits are set, and writes only the
 * matching views. The constructor finds the views through mapBindings and then calls invalidateAll
 * so the first pass fills every view. dirtyFlags is the shared state between setters and the
 * binding pass, and the methods change it inside synchronized blocks.
 */
package com.aldenex.medical.provider.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.aldenex.medical.provider.R;

import colorbinding.ViewBindingAdapters;

public class LayoutMedicationDosageTopBindingImpl extends LayoutMedicationDosageTopBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the barrier's id to slot 8 of the array mapBindings fills; the barrier has no binding
     * expression, so it is found by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBarrier, 8);
    }

    public final ConstraintLayout rootLayout;
    // one bit per variable; 0x100 requests a full rebind
    public long dirtyFlags = -1;

    public LayoutMedicationDosageTopBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the root layout, 1 to 7 are the text views and 8 is the barrier,
        // matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public LayoutMedicationDosageTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, which is also why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0, (Barrier) bindings[8],
                (TextView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Removes the tags mapBindings used to find each view, now that the references are held in
        // fields.
        rootLayout.setTag(null);
        this.medicationNameText.setTag(null);
        this.medicationTypeText.setTag(null);
        this.pediatricText.setTag(null);
        this.pharmacyText.setTag(null);
        this.specificationText.setTag(null);
        this.stockText.setTag(null);
        this.unitPriceText.setTag(null);

        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass writes all seven views even if no setter is
        // called; unset strings then show as the bare prefix, and every view with a visibility
        // rule starts hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 is part of every mask tested in executeBindings, so
            // this bit alone makes every branch run.
            dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call until executeBindings takes and clears the flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each listed id dispatches to one setter; any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException, and a null for either boolean
        // variable throws on unboxing.
        boolean variableSet = true;
        if (801 == variableId) {
            setMedicationTypeName((String) variable);
        } else if (1000 == variableId) {
            setPediatric((Boolean) variable);
        } else if (1662 == variableId) {
            setUnitPrice((String) variable);
        } else if (1393 == variableId) {
            setPediatricVisible((Boolean) variable);
        } else if (790 == variableId) {
            setMedicationName((String) variable);
        } else if (1525 == variableId) {
            setStock((String) variable);
        } else if (1488 == variableId) {
            setSpecification((String) variable);
        } else if (1007 == variableId) {
            setPharmacyName((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMedicationName(String medicationName) {
        this.mMedicationName = medicationName;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(790);
        super.requestRebind();
    }

    @Override
    public void setMedicationTypeName(String medicationTypeName) {
        this.mMedicationTypeName = medicationTypeName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(801);
        super.requestRebind();
    }

    @Override
    public void setPediatric(boolean pediatric) {
        this.mPediatric = pediatric;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1000);
        super.requestRebind();
    }

    @Override
    public void setPediatricVisible(boolean pediatricVisible) {
        this.mPediatricVisible = pediatricVisible;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1393);
        super.requestRebind();
    }

    @Override
    public void setStock(String stock) {
        this.mStock = stock;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1525);
        super.requestRebind();
    }

    @Override
    public void setPharmacyName(String pharmacyName) {
        this.mPharmacyName = pharmacyName;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1007);
        super.requestRebind();
    }

    @Override
    public void setSpecification(String specification) {
        this.mSpecification = specification;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1488);
        super.requestRebind();
    }

    @Override
    public void setUnitPrice(String unitPrice) {
        this.mUnitPrice = unitPrice;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1662);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a setter called while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once here, so the whole pass works from the same values.
        String medicationTypeName = mMedicationTypeName;
        boolean pediatric = mPediatric;
        String unitPrice = mUnitPrice;
        boolean pediatricVisible = mPediatricVisible;
        String medicationName = mMedicationName;
        String stock = mStock;
        String specification = mSpecification;
        String pharmacyName = mPharmacyName;
        // These defaults only stand for skipped branches, and a skipped value never reaches a view
        // because each view update is guarded by the same mask as its computation.
        boolean medicationTypeNameNull = false;
        boolean medicationTypeNameValid = false;
        boolean unitPriceNull = false;
        boolean unitPriceValid = false;
        boolean medicationNameNull = false;
        boolean stockNull = false;
        boolean stockValid = false;
        boolean specificationNull = false;
        boolean specificationValid = false;
        boolean pharmacyNameNull = false;
        boolean pharmacyNameValid = false;
        String medicationNameLabel = null;
        String medicationTypeLabel = null;
        String pediatricLabel = null;
        String stockLabel = null;
        String specificationLabel = null;
        String pharmacyLabel = null;
        String unitPriceLabel = null;

        // bits above 0x100 only record the branch taken and are never read back
        if ((dirtyFlags & 0x101L) != 0) {
            // Null and empty are tracked separately: null is swapped for "" when formatting, while
            // emptiness, true for both null and "", hides the view.
            medicationTypeNameNull = medicationTypeName == null;
            medicationTypeNameValid = !TextUtils.isEmpty(medicationTypeName);
            dirtyFlags |= medicationTypeNameNull ? 0x400L : 0x200L;
        }
        if ((dirtyFlags & 0x102L) != 0) {
            dirtyFlags |= pediatric ? 0x10000L : 0x8000L;
            // The chosen yes or no string is itself inserted into the prefix format, so this text
            // is built from two resources.
            String pediatricAnswer = pediatricText.getResources().getString(
                    pediatric ? R.string.medication_is_child_yes : R.string.medication_is_child_no);
            pediatricLabel = String.format(pediatricText.getResources().getString(R.string.medication_is_child_prefix), pediatricAnswer);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            unitPriceNull = unitPrice == null;
            unitPriceValid = !TextUtils.isEmpty(unitPrice);
            dirtyFlags |= unitPriceNull ? 0x400000L : 0x200000L;
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // The medication name has no prefix and no visibility rule; it is shown as is, with
            // null becoming empty text.
            medicationNameNull = medicationName == null;
            dirtyFlags |= medicationNameNull ? 0x4000L : 0x2000L;
        }
        if ((dirtyFlags & 0x120L) != 0) {
            stockValid = !TextUtils.isEmpty(stock);
            stockNull = stock == null;
            dirtyFlags |= stockNull ? 0x1000L : 0x800L;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            specificationNull = specification == null;
            specificationValid = !TextUtils.isEmpty(specification);
            dirtyFlags |= specificationNull ? 0x40000L : 0x20000L;
        }
        if ((dirtyFlags & 0x180L) != 0) {
            pharmacyNameNull = pharmacyName == null;
            pharmacyNameValid = !TextUtils.isEmpty(pharmacyName);
            dirtyFlags |= pharmacyNameNull ? 0x100000L : 0x80000L;
        }
        // Labels are built in a second set of checks over the same masks, after the null tests
        // above have produced the flags they read.
        if ((dirtyFlags & 0x101L) != 0) {
            // A null value is passed as "" because String.format would otherwise insert the text
            // null.
            medicationTypeLabel = String.format(medicationTypeText.getResources().getString(R.string.medication_category_prefix),
                    medicationTypeNameNull ? "" : medicationTypeName);
        }
        // For example, setStock("12") sets only 0x20: the 0x120 branches run, stockLabel becomes
        // the stock prefix formatted with "12", stockText is made visible with that text, and no
        // other view is touched because 0x20 is in none of their masks.
        if ((dirtyFlags & 0x120L) != 0) {
            stockLabel = String.format(stockText.getResources().getString(R.string.medication_stock_prefix),
                    stockNull ? "" : stock);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            medicationNameLabel = medicationNameNull ? "" : medicationName;
        }
        if ((dirtyFlags & 0x140L) != 0) {
            specificationLabel = String.format(specificationText.getResources().getString(R.string.provider_medication_specification_prefix),
                    specificationNull ? "" : specification);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            pharmacyLabel = String.format(pharmacyText.getResources().getString(R.string.provider_medication_pharmacy_prefix),
                    pharmacyNameNull ? "" : pharmacyName);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            unitPriceLabel = String.format(unitPriceText.getResources().getString(R.string.medication_unit_price_prefix),
                    unitPriceNull ? "" : unitPrice);
        }

        // Views are written last, each under the same mask as the values it uses.
        if ((dirtyFlags & 0x110L) != 0) {
            TextViewBindingAdapter.setText(this.medicationNameText, medicationNameLabel);
        }
        // Visibility is set before text, and a hidden view still receives its label.
        if ((dirtyFlags & 0x101L) != 0) {
            ViewBindingAdapters.setVisible(this.medicationTypeText, medicationTypeNameValid);
            TextViewBindingAdapter.setText(this.medicationTypeText, medicationTypeLabel);
        }
        // pediatricText has two separate masks, 0x8 for visibility and 0x2 for text, so either can
        // change without redoing the other.
        if ((dirtyFlags & 0x108L) != 0) {
            ViewBindingAdapters.setVisible(this.pediatricText, pediatricVisible);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            TextViewBindingAdapter.setText(this.pediatricText, pediatricLabel);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            ViewBindingAdapters.setVisible(this.pharmacyText, pharmacyNameValid);
            TextViewBindingAdapter.setText(this.pharmacyText, pharmacyLabel);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            ViewBindingAdapters.setVisible(this.specificationText, specificationValid);
            TextViewBindingAdapter.setText(this.specificationText, specificationLabel);
        }
        if ((dirtyFlags & 0x120L) != 0) {
            ViewBindingAdapters.setVisible(this.stockText, stockValid);
            TextViewBindingAdapter.setText(this.stockText, stockLabel);
        }
        if ((dirtyFlags & 0x104L) != 0) {
            ViewBindingAdapters.setVisible(this.unitPriceText, unitPriceValid);
            TextViewBindingAdapter.setText(this.unitPriceText, unitPriceLabel);
        }
    }

    @Override
    public void setMarked(boolean marked) {
        this.mMarked = marked;
        synchronized(this) {
            // ORing with -1 sets every bit, including 0x100, so the next executeBindings
            // recomputes and rewrites every view.
            this.dirtyFlags |= -1L;
        }
        super.requestRebind();
    }
}
