/*
 * Binds a medical record row: the constructor maps six views, the item, record and medicalRecord
 * variable ids feed two setters, and each pass copies diagnosis, visit note, provider name and
 * update time from the item onto four text views. The setters write their field, set a dirty bit
 * under the object's lock and request a rebind. executeBindings then takes and clears the bits
 * under the same lock, so bits set during a pass are kept for the next one.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;

import com.module.data.R;
import com.module.data.model.data_platform.ItemOnlineMedicalRecord;
import com.module.entities.BR;

/**
 * Binds item_online_medical_record.xml. Dirty bits: 0x1L item, 0x2L record; 0x4L rebinds everything.
 */
public class ItemOnlineMedicalRecordBindingImpl extends ItemOnlineMedicalRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider gets an id-based slot, index 1; mapBindings finds the other views by
        // their binding tags, and the constructor casts them from indices 0 and 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView diagnosisText;
    public final TextView noteText;
    public final TextView providerText;
    public final TextView timeText;

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it.
     */
    public long mDirtyFlags = -1;

    public ItemOnlineMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a six-slot array, matching the casts in the
        // second constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ItemOnlineMedicalRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are registered, so no change inside a record reaches onFieldChange; only
        // calling a setter again refreshes the row.
        super(bindingComponent, root, 0
            , (View) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.diagnosisText = (TextView) bindings[2];
        // Each view's binding tag is cleared once the view is captured; setRootTag then ties this
        // binding to the root.
        this.diagnosisText.setTag(null);
        this.noteText = (TextView) bindings[3];
        this.noteText.setTag(null);
        this.providerText = (TextView) bindings[4];
        this.providerText.setTag(null);
        this.timeText = (TextView) bindings[5];
        this.timeText.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which writes null into all four texts while no item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so the full-rebind bit replaces any pending variable bits.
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
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, telling the caller that this layout does not declare that
        // variable.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemOnlineMedicalRecord) variable);
        }
        else if (BR.record == variableId) {
            setRecord((ItemOnlineMedicalRecord) variable);
        }
        else if (BR.medicalRecord == variableId) {
            // ItemOnlineMedicalRecord binds its row as medicalRecord; its list reads it as item.
            setItem((ItemOnlineMedicalRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemOnlineMedicalRecord item) {
        // The field is written before the bit is set and the rebind requested, so the pass that
        // follows reads the new value.
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setRecord(ItemOnlineMedicalRecord record) {
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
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
            // Snapshot and reset happen together under the lock; a bit set after this point starts
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemOnlineMedicalRecord item = mItem;
        // Every pass writes all four texts from item, whatever bits were set; with no item, each
        // text is set to null.
        if (item != null) {
            TextViewBindingAdapter.setText(this.diagnosisText, item.getDignosis());
            TextViewBindingAdapter.setText(this.noteText, item.getVisitNote());
            TextViewBindingAdapter.setText(this.providerText, item.getProviderName());
            TextViewBindingAdapter.setText(this.timeText, item.getUpdateTimeStamp());
        } else {
            TextViewBindingAdapter.setText(this.diagnosisText, null);
            TextViewBindingAdapter.setText(this.noteText, null);
            TextViewBindingAdapter.setText(this.providerText, null);
            TextViewBindingAdapter.setText(this.timeText, null);
        }
    }
}
