/*
 * Fills one related medication order group row. The row shows the display prescription number and
 * instruction text, and the PDF and instruction buttons, each made visible or gone. Four setters
 * each store a field, set their own dirty bit and request a rebind. Each executeBindings pass
 * clears the flags and rewrites all four views from mGroup, falling back to
 * mITEM_RELATED_MEDICATION_ORDER_GROUP. The two RecyclerViews and the two boolean fields are
 * stored and exposed, but no view is bound from them here.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.prescription.ItemRelatedMedicationOrderGroup;
import com.module.entities.BR;

/**
 * Binds item_related_medication_order_group.xml. Dirty bits: 0x1L isLast, 0x2L group, 0x4L lastItem, 0x8L ITEM_RELATED_MEDICATION_ORDER_GROUP; 0x10L rebinds everything.
 */
public class ItemRelatedMedicationOrderGroupBindingImpl extends ItemRelatedMedicationOrderGroupBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 come from these ids. The constructor hands them to the superclass in this
        // order as the PDF button, the instruction button and the two lists.
        sViewsWithIds.put(R.id.pdf_button, 1);
        sViewsWithIds.put(R.id.instruction_button, 2);
        sViewsWithIds.put(R.id.drug_recycler_view, 3);
        sViewsWithIds.put(R.id.medication_list, 4);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView5;
    /**
     * Slots 5 and 6 are found only through the layout's binding tags, and hold the prescription
     * number and the instruction text.
     */
    public final TextView mboundView6;

    /**
     * Starts as all ones, which invalidateAll in the constructor immediately replaces with 0x10.
     */
    public long mDirtyFlags = -1;

    public ItemRelatedMedicationOrderGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0, four id-mapped views at 1 to 4, and two tagged text views at
        // 5 and 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemRelatedMedicationOrderGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the bit above the four variable bits 0x1 to 0x8, so it never collides with a
            // setter's bit.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.isLast == variableId) {
            // The value is cast to Boolean and unboxed, so a null here throws NullPointerException
            // rather than binding false.
            setIsLast((Boolean) variable);
        }
        else if (BR.group == variableId) {
            setGroup((ItemRelatedMedicationOrderGroup) variable);
        }
        else if (BR.lastItem == variableId) {
            setLastItem((Boolean) variable);
        }
        else if (BR.ITEM_RELATED_MEDICATION_ORDER_GROUP == variableId) {
            // Both fields receive the same object, and each setter sets its own bit and requests a
            // rebind. Bit 0x8 and then 0x2 are raised, and a single later pass can serve both.
            setITEM_RELATED_MEDICATION_ORDER_GROUP((ItemRelatedMedicationOrderGroup) variable);
            // the detail reads the group back as getGroup() to fill its drug list
            setGroup((ItemRelatedMedicationOrderGroup) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIsLast(boolean isLast) {
        this.mIsLast = isLast;
        synchronized(this) {
            // OR keeps any pending bits, including the full-rebind bit set at construction.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isLast);
        super.requestRebind();
    }

    @Override
    public void setGroup(ItemRelatedMedicationOrderGroup group) {
        this.mGroup = group;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.group);
        super.requestRebind();
    }

    @Override
    public void setLastItem(boolean lastItem) {
        this.mLastItem = lastItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.lastItem);
        super.requestRebind();
    }

    @Override
    public void setITEM_RELATED_MEDICATION_ORDER_GROUP(ItemRelatedMedicationOrderGroup ITEM_RELATED_MEDICATION_ORDER_GROUP) {
        this.mITEM_RELATED_MEDICATION_ORDER_GROUP = ITEM_RELATED_MEDICATION_ORDER_GROUP;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.ITEM_RELATED_MEDICATION_ORDER_GROUP);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared together under the lock, so a concurrent setter's bit
            // is kept for the next pass.
            mDirtyFlags = 0;
        }
        // The snapshot is not tested below. Every pass rewrites all four views from the current
        // fields, whichever bits were set.
        boolean isLast = mIsLast;
        ItemRelatedMedicationOrderGroup group = mGroup;
        boolean lastItem = mLastItem;
        ItemRelatedMedicationOrderGroup ITEM_RELATED_MEDICATION_ORDER_GROUP = mITEM_RELATED_MEDICATION_ORDER_GROUP;
        // the group's prescription number and instruction; its electronic prescription and instruction links when it has them
        ItemRelatedMedicationOrderGroup shown = group != null ? group : ITEM_RELATED_MEDICATION_ORDER_GROUP;
        // For example, with mGroup null and the other slot holding a group, shown is that group.
        // With both null, both texts are set to null.
        TextViewBindingAdapter.setText(this.mboundView5, shown == null ? null : shown.getDisplayPrescriptionId());
        TextViewBindingAdapter.setText(this.mboundView6, shown == null ? null : shown.getMedicationOrderGroupInstruction());
        // GONE when no group is present. Otherwise VISIBLE unless the group says to hide the
        // electronic prescription.
        this.pdfButton.setVisibility(shown != null && !shown.isHideElectronicPrescription() ? View.VISIBLE : View.GONE);
        // VISIBLE only when a group is present and it reports that its instruction link should be
        // shown.
        this.instructionButton.setVisibility(shown != null && shown.isShowMedicationInstructionUrl() ? View.VISIBLE : View.GONE);
    }
}
