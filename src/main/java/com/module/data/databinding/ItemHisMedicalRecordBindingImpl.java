/*
 * Binds a medical record row. Three setters store item, record and medicalRecord; each sets its
 * own dirty bit, notifies its BR id and requests a rebind. executeBindings snapshots and clears
 * the flags under the lock, then writes the document name, provider name and create time from
 * medicalRecord into three text views. With its 0xc mask, only a medicalRecord change or a full
 * rebind rewrites those texts.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.data_platform.ItemHisMedicalRecord;
import com.module.entities.BR;

/**
 * Binds item_his_medical_record.xml. Dirty bits: 0x1L item, 0x2L record, 0x4L medicalRecord; 0x8L rebinds everything.
 */
public class ItemHisMedicalRecordBindingImpl extends ItemHisMedicalRecordBinding {

    /**
     * No included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the divider has an id mapping, at slot 1. Slot 0 is the root, and slots 2 to 4, cast in
     * the constructor, hold the three text views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
    }

    public final android.widget.TextView mboundView2;
    public final android.widget.TextView mboundView3;
    public final android.widget.TextView mboundView4;

    public final LinearLayout mboundView0;

    /**
     * -1 until the constructor's invalidateAll sets it to 0x8.
     */
    public long mDirtyFlags = -1;

    public ItemHisMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root, the divider and three text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemHisMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The divider from slot 1 is the only view the base class receives.
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 sits above the three variable bits (0x1, 0x2, 0x4), so a full rebind never
            // collides with one of them.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each variable id goes to its own setter; an unknown id returns false.
        if (BR.item == variableId) {
            setItem((ItemHisMedicalRecord) variable);
        }
        else if (BR.record == variableId) {
            setRecord((ItemHisMedicalRecord) variable);
        }
        else if (BR.medicalRecord == variableId) {
            setMedicalRecord((ItemHisMedicalRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHisMedicalRecord item) {
        // Sets bit 0x1. Since 0x1 & 0xc = 0, calling this alone does not change the texts on the
        // next bind.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setRecord(ItemHisMedicalRecord record) {
        // Sets bit 0x2, which also falls outside the 0xc mask, so the texts stay as they were.
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setMedicalRecord(ItemHisMedicalRecord medicalRecord) {
        // Sets bit 0x4, which passes the 0xc mask, so a new medical record rewrites all three
        // texts on the next bind.
        this.mMedicalRecord = medicalRecord;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.medicalRecord);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so nothing observable is tracked.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so setters during the bind mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemHisMedicalRecord item = mItem;
        ItemHisMedicalRecord record = mRecord;
        ItemHisMedicalRecord medicalRecord = mMedicalRecord;
        // For example, flags 0x5 after setItem and setMedicalRecord give 0x5 & 0xc = 0x4, so the
        // texts are rewritten. A null medicalRecord sets all three to null.
        if ((dirtyFlags & 0xcL) != 0) {
            // the record's document name, the hospital that wrote it and when
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView2, medicalRecord == null ? null : medicalRecord.getDocumentName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, medicalRecord == null ? null : medicalRecord.getProviderName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, medicalRecord == null ? null : medicalRecord.getCreateTime());
        }
    }
}
