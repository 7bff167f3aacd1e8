/*
 * Binds a medication order row. The constructor finds two dividers and nine text views by id on
 * the root, hands them to the base class, then marks everything dirty. setVariable stores the
 * medication, sets bit 0x1 and asks for a rebind. executeBindings fills text1 with the order
 * item's description and text2 with getDisplayMedicationUseMethod, setting both to null when there
 * is no medication.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.data_platform.medication.ItemHisMedication;
import com.module.entities.BR;

/**
 * Binds item_his_medication.xml: holds the row's medication order (BR.itemHisMedication). Dirty
 * bits: 0x1L medication; 0x2L rebinds everything.
 */
public class ItemHisMedicationBindingImpl extends ItemHisMedicationBinding {

    /**
     * -1 until the constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemHisMedicationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Every view is found by id on the root, so an id missing from the layout leaves that
        // field null.
        super(bindingComponent, root, 0, root.findViewById(R.id.divider1),
                (TextView) root.findViewById(R.id.text1), (TextView) root.findViewById(R.id.text2),
                (TextView) root.findViewById(R.id.text3), (TextView) root.findViewById(R.id.text4),
                (TextView) root.findViewById(R.id.text5), (TextView) root.findViewById(R.id.text6),
                (TextView) root.findViewById(R.id.text7), (TextView) root.findViewById(R.id.text8),
                (TextView) root.findViewById(R.id.text9), root.findViewById(R.id.divider2));
        // Clears the root's tag before setRootTag stores this binding on it.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and stores nothing.
        if (BR.itemHisMedication == variableId) {
            mMedication = (ItemHisMedication) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.itemHisMedication);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisMedication medication = mMedication;
        // Both 0x1 and 0x2 pass the 0x3 mask. text1 checks twice, so a medication whose
        // getOrderItem returns null also gets a null text.
        if ((dirtyFlags & 0x3L) != 0) {
            // the ordered drug, then its dose, unit, route and frequency in one line
            TextViewBindingAdapter.setText(text1, medication == null || medication.getOrderItem() == null ? null
                    : medication.getOrderItem().getDescription());
            // text2 only needs the medication itself to be non-null.
            TextViewBindingAdapter.setText(text2, medication == null ? null : medication.getDisplayMedicationUseMethod());
        }
    }
}
