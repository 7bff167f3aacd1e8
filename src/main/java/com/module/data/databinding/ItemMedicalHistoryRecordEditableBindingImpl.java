/*
 * Fills a row that shows one medical-history record, with a remove icon and a delete button. A
 * setter stores the model, sets a dirty bit and asks for a rebind, and executeBindings later
 * copies the name, extra text and preview state into the views. record and item hold the same
 * model type; executeBindings shows record when it is set and falls back to item. Every change to
 * mDirtyFlags happens under the lock on this, and executeBindings reads and clears it under that
 * lock before touching any view.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.medical_record.ItemStructureMedicalHistoryRecord;
import com.module.entities.BR;

/**
 * Binds item_medical_history_record_editable.xml. Dirty bits: 0x1L record, 0x2L item; 0x4L rebinds everything.
 */
public class ItemMedicalHistoryRecordEditableBindingImpl extends ItemMedicalHistoryRecordEditableBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the two id-carrying views slots 1 and 2 of the bindings array, which the constructor
     * passes to the base class as its ImageView and TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remove_icon, 1);
        sViewsWithIds.put(R.id.btn_delete, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView3;
    public final TextView mboundView4;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4L before any
     * binding runs.
     */
    public long mDirtyFlags = -1;

    public ItemMedicalHistoryRecordEditableBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns five views by slot: 0 is the root LinearLayout, 1 and 2 come from
        // sViewsWithIds, and 3 and 4 are the two bound text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemMedicalHistoryRecordEditableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing drops any pending 0x1L or 0x2L, but 0x4L alone still
            // passes the 0x7L test in executeBindings.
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
        boolean variableSet = true;
        if (BR.record == variableId) {
            setRecord((ItemStructureMedicalHistoryRecord) variable);
        }
        else if (BR.item == variableId) {
            setItem((ItemStructureMedicalHistoryRecord) variable);
        }
        else {
            // Unknown ids return false and leave both fields and the flags as they were.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(ItemStructureMedicalHistoryRecord record) {
        this.mRecord = record;
        // The row's one record: its lists bind it as record and read it as record or item.
        this.mItem = record;
        synchronized(this) {
            // Example: setRecord gives 0x1L, a later setItem adds 0x2L for 0x3L, and both pass the
            // 0x7L mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setItem(ItemStructureMedicalHistoryRecord item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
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
            // Taking and zeroing the flags in one locked step makes a setter that runs while the
            // views are written mark a new pass instead of being cleared.
            mDirtyFlags = 0;
        }
        ItemStructureMedicalHistoryRecord record = mRecord;
        ItemStructureMedicalHistoryRecord item = mItem;
        // Example: record null and item set shows item; both set shows record, even if setItem
        // came last.
        ItemStructureMedicalHistoryRecord shown = record != null ? record : item;
        // With both null nothing is written, so the views keep what they last showed.
        if ((dirtyFlags & 0x7L) != 0 && shown != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, shown.getDisplayRecordName(getRoot().getContext()));
            // a personal or family record's option or relation, else the record's comment
            String extra = shown.getDisplayExtraContent(getRoot().getContext());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, extra != null ? extra : shown.getDisplayComment());
            // A previewed record can't be removed.
            this.removeIcon.setVisibility(shown.isPreview() ? View.GONE : View.VISIBLE);
        }
    }
}
