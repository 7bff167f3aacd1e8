/*
 * Fills one row from an ItemStructuredDocumentation. setItem stores the item, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and writes
 * the record name and comment into two text views. The constructor marks everything dirty, so the
 * first pass always writes both texts.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.medical_record.ItemStructuredDocumentation;
import com.module.entities.BR;

/**
 * Binds item_patient_health_record2.xml: the record's name (with its family relation) and its
 * comment, as the item_patient_health_record row shows them. Dirty bits: 0x1L item; 0x2L rebinds
 * everything.
 */
public class ItemPatientHealthRecord2BindingImpl extends ItemPatientHealthRecord2Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps remove_button to slot 1 of the four-slot bindings array. The second constructor
        // casts that slot and hands it to the base class. Slots 0, 2 and 3 are the root and the
        // two text views, which mapBindings finds without an id.
        sViewsWithIds.put(R.id.remove_button, 1);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView2;
    public final TextView mboundView3;

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2L.
     */
    public long mDirtyFlags = -1;

    public ItemPatientHealthRecord2BindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemPatientHealthRecord2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, because the full-rebind bit already covers the item
            // bit.
            mDirtyFlags = 0x2L;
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
        // Only BR.item is accepted. Any other id returns false and leaves the state unchanged. A
        // value of another type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((ItemStructuredDocumentation) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemStructuredDocumentation item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            // The flags are copied and zeroed under the lock, so a setter that runs during this
            // pass flags the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemStructuredDocumentation item = mItem;
        String itemDisplayRecordName = null;
        String itemDisplayComment = null;
        // 0x3L is the item bit plus the full-rebind bit. For example, the constructor leaves 0x2L,
        // and 0x2 & 0x3 = 0x2, so the first pass writes both texts even before an item is set.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item both strings stay null and the two text views are blanked.
            // getDisplayRecordName receives the root view's context.
            if (item != null) {
                itemDisplayRecordName = item.getDisplayRecordName(getRoot().getContext());
                itemDisplayComment = item.getDisplayComment();
            }
            TextViewBindingAdapter.setText(this.mboundView2, itemDisplayRecordName);
            TextViewBindingAdapter.setText(this.mboundView3, itemDisplayComment);
        }
    }
}
