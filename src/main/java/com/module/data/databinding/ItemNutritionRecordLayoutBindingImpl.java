/*
 * Binds one nutrition record row from four variables: record, lineCount, expand and description
 * each have a setter that sets its own dirty bit and schedules a rebind. None is observed, so
 * changes inside the record show only after setRecord or invalidateAll. executeBindings takes all
 * bits at once and runs three independent blocks: the period text from the record, the description
 * text, and the button visibilities from lineCount and expand. A call to setExpand alone leaves
 * both texts untouched, because their masks miss 0x4L.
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
import com.module.data.model.health_record.ItemNutritionRecord;
import com.module.entities.BR;

/**
 * Binds item_nutrition_record_layout.xml: the record's meal period and time, its description and
 * the expand / collapse action of a description over three lines. Dirty bits: 0x1L record, 0x2L lineCount, 0x4L expand, 0x8L description; 0x10L rebinds everything.
 */
public class ItemNutritionRecordLayoutBindingImpl extends ItemNutritionRecordLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Six id views fill slots 1 to 6; the period text, found by tag, is slot 7 and the root is
     * slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.description_view, 1);
        sViewsWithIds.put(R.id.collapse_button, 2);
        sViewsWithIds.put(R.id.expand_button, 3);
        sViewsWithIds.put(R.id.delete_button, 4);
        sViewsWithIds.put(R.id.media_view, 5);
        sViewsWithIds.put(R.id.nutrition_recycler_view, 6);
    }

    public final LinearLayout mboundView0;
    public final TextView mboundView7;

    public long mDirtyFlags = -1;

    public ItemNutritionRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root, six id views and the period text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ItemNutritionRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (View) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (com.module.customview.std.AddImageRecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.record == variableId) {
            setRecord((ItemNutritionRecord) variable);
        }
        else if (BR.lineCount == variableId) {
            // Boxed values are unboxed here, so a null lineCount or expand throws
            // NullPointerException, and a value of the wrong type throws ClassCastException.
            setLineCount((Integer) variable);
        }
        else if (BR.expand == variableId) {
            setExpand((Boolean) variable);
        }
        else if (BR.description == variableId) {
            setDescription((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecord(ItemNutritionRecord record) {
        this.mRecord = record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.record);
        super.requestRebind();
    }

    @Override
    public void setLineCount(int lineCount) {
        this.mLineCount = lineCount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.lineCount);
        super.requestRebind();
    }

    @Override
    public void setExpand(boolean expand) {
        this.mExpand = expand;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.expand);
        super.requestRebind();
    }

    @Override
    public void setDescription(String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, as nothing is registered for changes.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are copied and cleared in one locked step, so a setter running during the pass
            // keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        ItemNutritionRecord record = mRecord;
        int lineCount = mLineCount;
        boolean expand = mExpand;
        String description = mDescription;
        String recordPeriod = null;
        // Folded means more than three lines: 4 or more counts, exactly 3 does not.
        boolean folded = lineCount > 3;
        // 0x11L is the record bit or the rebind-everything bit.
        if ((dirtyFlags & 0x11L) != 0) {
            if (record != null) {
                // Type name and start time are joined by two spaces, and a null part is dropped:
                // "Breakfast" and "08:00" give "Breakfast  08:00", a null start time gives
                // "Breakfast", and a null type name gives "  08:00".
                recordPeriod = (record.getTypeName() == null ? "" : record.getTypeName())
                        + (record.getStartTime() == null ? "" : "  " + record.getStartTime());
            }
            // A null record sets null, which clears the period text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, recordPeriod);
        }
        // 0x18L is the description bit or the rebind-everything bit.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        // 0x16L covers lineCount, expand and the rebind-everything bit, the inputs of the two
        // visibilities.
        if ((dirtyFlags & 0x16L) != 0) {
            // At most one button shows: lineCount 5 with expand false shows the expand button,
            // lineCount 5 with expand true shows the collapse button, and lineCount 3 hides both.
            this.expandButton.setVisibility(folded && !expand ? View.VISIBLE : View.GONE);
            this.collapseButton.setVisibility(folded && expand ? View.VISIBLE : View.GONE);
        }
    }
}
