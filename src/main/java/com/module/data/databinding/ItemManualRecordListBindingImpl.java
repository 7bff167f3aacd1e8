/*
 * Shows a motion record's date, and shows or hides its expandable section by the record's show
 * flag. setItem registers the record as observed field 0, stores it, sets bit 0x1L and schedules a
 * rebind. When the record later reports a change, onChangeItem turns a whole-object change into
 * 0x1L and a show change into 0x2L. executeBindings takes and clears the bits and writes only what
 * they cover, so toggling show resets visibility without rewriting the date.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.data.R;
import com.module.data.model.health_record.ItemMotionRecord;
import com.module.entities.BR;

/**
 * Binds item_manual_record_list.xml: the day's date, and its sports, notes and add-note action
 * while the record is expanded. Dirty bits: 0x1L item; 0x2L item.show; 0x4L rebinds everything.
 */
public class ItemManualRecordListBindingImpl extends ItemManualRecordListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the four id'd views to slots 1 to 4 of the bindings array; slots 0, 5 and 6 are the
        // root and two views not listed here, seven slots in all.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.sport_recycler, 2);
        sViewsWithIds.put(R.id.note_recycler, 3);
        sViewsWithIds.put(R.id.add_note_view, 4);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView5;
    public final LinearLayout mboundView6;

    public long mDirtyFlags = -1;

    public ItemManualRecordListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ItemManualRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used for the observed record.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.item == variableId) {
            setItem((ItemMotionRecord) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(ItemMotionRecord item) {
        // Registering before storing moves observation from the old record to the new one.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeItem((ItemMotionRecord) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItem(ItemMotionRecord item, int fieldId) {
        // BR._all means the record reported every property changed, so the date and visibility are
        // both redone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.show) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property changes of the record set no bit and return false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemMotionRecord item = mItem;
        String itemDate = null;
        // These defaults stand for a null record: no date and a hidden section.
        int itemShowVisibility = View.GONE;
        if ((dirtyFlags & 0x7L) != 0) {
            if (item != null) {
                itemDate = item.getDate();
                itemShowVisibility = item.isShow() ? View.VISIBLE : View.GONE;
            }
        }
        // 0x5L skips the show-only case; e.g. flags of 0x2L leave the date text alone and only
        // reset visibility.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemDate);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // GONE also removes the section from layout, so a collapsed record takes up no space.
            this.mboundView6.setVisibility(itemShowVisibility);
        }
    }
}
