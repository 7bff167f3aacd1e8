/*
 * Binds one medication row: the drug name and the manual text come from an
 * ItemSaleOrderMedication, and a selected flag together with the medication's duration count
 * decides the value passed for selectedView. Setters store their value, set a bit in mDirtyFlags
 * and request a rebind. Observable changes to the medication arrive through onFieldChange instead.
 * executeBindings later reads and clears the bits under a lock and updates only the views whose
 * bits are set. Bit 0x1 stands for the medication, 0x2 for the selected flag and 0x4 for a full
 * refresh.
 */
package com.module.data.databinding;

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
import com.module.data.model.prescription.ItemSaleOrderMedication;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemProviderHisChineseMedicationBindingImpl extends ItemProviderHisChineseMedicationBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array so mapBindings also collects views that
        // carry an id but no binding expression; slots 4 and 5 feed the ImageView and Barrier
        // handed to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_delete, 4);
        sViewsWithIds.put(R.id.barrier, 5);
    }
    public final ConstraintLayout mboundView0;

    public ItemProviderHisChineseMedicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus five child views; the filled array is unpacked by the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemProviderHisChineseMedicationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; slot 0 is taken by the medication in
        // setMedication.
        super(bindingComponent, root, 1
            , (Barrier) bindings[5]
            , (ImageView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.manualView.setTag(null);
        this.medication.setTag(null);
        this.selectedView.setTag(null);
        setRootTag(root);
        // Field initializers have already run at this point, so invalidateAll replaces the
        // all-ones start value with 0x4, which passes every mask in executeBindings and forces a
        // first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x4 alone already selects every binding
                // branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored.
        if (BR.selected == variableId) {
            // The cast unboxes, so a null value for selected throws NullPointerException.
            setSelectedState((boolean) variable);
        }
        else if (BR.medication == variableId) {
            setMedication((ItemSaleOrderMedication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSelectedState(boolean selected) {
        this.selected = selected;
        synchronized(this) {
            // 0x2 passes only the 0x7 mask, so a selection change re-runs the visibility step but
            // not the two text updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.selected);
        super.requestRebind();
    }
    public void setMedication(ItemSaleOrderMedication medication) {
        // Registers the medication in local slot 0 so its property notifications reach
        // onFieldChange; any object previously held in that slot is replaced.
        updateRegistration(0, medication);
        this.mMedication = medication;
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
    private boolean onMedicationChanged(ItemSaleOrderMedication medication, int fieldId) {
        // Only a whole-object notification marks the medication dirty; a single-property
        // notification returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean selected = this.selected;
        ItemSaleOrderMedication medication = mMedication;

        String manualText = null;
        String drugNameText = null;
        String medicationDisplayHisChineseDrugName = null;
        String medicationDisplayManualWithoutPrefix = null;
        boolean medicationDisplayHisChineseDrugNameNull = false;
        boolean medicationDisplayManualWithoutPrefixNull = false;
        boolean medicationDurationCountZero = false;
        boolean selectedDurationCountZero = false;

        // Records which branch of the selected ternary applies; the 0x10 bit then gates the
        // duration lookup below, so that lookup runs only when selected is true.
        if ((dirtyFlags & 0x7L) != 0) {
            if (selected) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                    // With no medication both strings stay null and are turned into empty text
                    // further down.
                    if (medication != null) {
                        medicationDisplayHisChineseDrugName = medication.getDisplayHisChineseDrugName();
                        medicationDisplayManualWithoutPrefix = medication.getDisplayManualWithoutPrefix(getRoot().getContext());
                    }

                medicationDisplayHisChineseDrugNameNull = (medicationDisplayHisChineseDrugName) == (null);
                medicationDisplayManualWithoutPrefixNull = (medicationDisplayManualWithoutPrefix) == (null);
                if(medicationDisplayHisChineseDrugNameNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(medicationDisplayManualWithoutPrefixNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
        }
        // a missing medication counts as no duration
        if ((dirtyFlags & 0x10L) != 0) {
                // Example: selected true and getDurationCount() returning 0 gives true; a count of
                // 3 gives false.
                medicationDurationCountZero = medication == null || medication.getDurationCount() == 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                manualText = ((medicationDisplayManualWithoutPrefixNull) ? ("") : (medicationDisplayManualWithoutPrefix));
                drugNameText = ((medicationDisplayHisChineseDrugNameNull) ? ("") : (medicationDisplayHisChineseDrugName));
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // When not selected the result is false whatever the count, so selectedView
                // receives true only for a selected medication with zero duration.
                selectedDurationCountZero = ((selected) ? (medicationDurationCountZero) : (false));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Null strings were replaced by empty text above, so setText never receives null here.
            TextViewBindingAdapter.setText(this.manualView, manualText);
            TextViewBindingAdapter.setText(this.medication, drugNameText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdapters.setVisible(this.selectedView, selectedDurationCountZero);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Only stores the value; no dirty bit is set and no rebind is requested.
     */
    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
    }
}
