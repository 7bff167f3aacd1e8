/*
 * Shows the title of one history record and holds the row's two lists by reference. setHIS_RECORD
 * makes all three variables name one record, while setItem and setRecord each replace only their
 * own field. Every setter marks a dirty bit under the lock and asks for a rebind. executeBindings
 * takes and clears the bits, then writes the title from mItem on every pass, whatever bits were
 * set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.data_platform.ItemHisRecord;
import com.module.entities.BR;

/**
 * Binds item_his_record.xml. Dirty bits: 0x1L item, 0x2L record, 0x4L HIS_RECORD; 0x8L rebinds everything.
 */
public class ItemHisRecordBindingImpl extends ItemHisRecordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        // recycler_view and u3 take indices 1 and 2. The title text has no id and is reached
        // through its binding tag at index 3, so mapBindings is given 4 slots with the root at 0.
        sViewsWithIds.put(R.id.u3, 2);
    }

    public final LinearLayout mboundView0;
    public final TextView titleText;

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings, even
     * after invalidateAll narrows the flags to 0x8L.
     */
    public long mDirtyFlags = -1;

    public ItemHisRecordBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemHisRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((ItemHisRecord) variable);
        }
        else if (BR.record == variableId) {
            setRecord((ItemHisRecord) variable);
        }
        else if (BR.HIS_RECORD == variableId) {
            setHIS_RECORD((ItemHisRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemHisRecord item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setRecord(ItemHisRecord record) {
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setHIS_RECORD(ItemHisRecord HIS_RECORD) {
        // The row's one record (ItemHisRecord binds it as HIS_RECORD); its lists read it as item or record.
        this.mHIS_RECORD = HIS_RECORD;
        // Only 0x4L is set and only BR.HIS_RECORD is announced, so observers of item or record get
        // no notification from this call. The title still follows, because executeBindings reads
        // mItem.
        this.mItem = HIS_RECORD;
        this.mRecord = HIS_RECORD;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.HIS_RECORD);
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
            mDirtyFlags = 0;
        }
        ItemHisRecord item = mItem;
        ItemHisRecord record = mRecord;
        ItemHisRecord HIS_RECORD = mHIS_RECORD;
        // The title follows mItem alone, so setRecord changes no text. A later setItem(null) after
        // setHIS_RECORD blanks the title, because setText then gets null.
        if (item != null) {
            TextViewBindingAdapter.setText(this.titleText, item.getDisplayTitle());
        } else {
            TextViewBindingAdapter.setText(this.titleText, null);
        }
    }
}
