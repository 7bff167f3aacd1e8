/*
 * Fills the three text views of a blood sugar reading from the bound record: the period label, the
 * time and the value. A record given through setVariable is registered as observable local field
 * 0, so a notification for all its properties raises bit 0x1. The next executeBindings reads the
 * record once and rewrites all three texts whenever the record bit or the rebind bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.R;
import com.module.data.model.health_record.ItemBloodSugarRecord;
import com.module.entities.BR;
import com.module.util.DateUtils;

/**
 * Binds item_blood_sugar_record_layout.xml, one reading of a day in the blood sugar list: its
 * measuring period, its time and its value with the unit. Dirty bits: 0x1L record; 0x2L rebinds
 * everything.
 */
public class ItemBloodSugarRecordLayoutBindingImpl extends ItemBloodSugarRecordLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the three text views, which are found by id; slot 0 is the root.
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
        sViewsWithIds.put(R.id.thirdText, 3);
    }

    /**
     * All bits are set until the constructor's invalidateAll resets the flags to 0x2.
     */
    public long mDirtyFlags = -1;

    public ItemBloodSugarRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three id-mapped texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ItemBloodSugarRecordLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed record; the three texts are handed to the base class,
        // which exposes them as firstText, secondText and thirdText.
        super(bindingComponent, root, 1, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Tags the root so this binding can later be found from the view.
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
            // Reads the flags under the same lock that executeBindings uses when clearing them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This class sets the record only here: it registers the record, stores it, marks it dirty
        // and requests a rebind.
        if (BR.record == variableId) {
            updateRegistration(0, (ItemBloodSugarRecord) variable);
            mRecord = (ItemBloodSugarRecord) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.record);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a notification for all properties counts; a single-property notification returns
        // false and leaves the texts as they are.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBloodSugarRecord record = mRecord;
        if ((dirtyFlags & 0x3L) != 0) {
            // The period label is empty when there is no record or its period id is 0 or below;
            // otherwise getRecordByPeriod maps the id to a string resource, which the root's
            // context resolves.
            TextViewBindingAdapter.setText(firstText, record == null || record.getMeasurePeriodTypeXID() <= 0 ? ""
                    : getRoot().getContext().getString(ItemBloodSugarRecord.getRecordByPeriod(record.getMeasurePeriodTypeXID())));
            // The record's time is passed with the source pattern HH:mm:ss and the target pattern
            // HH:mm, so the seconds are dropped from what is shown.
            TextViewBindingAdapter.setText(secondText, record != null ? DateUtils.convertDateFormat(record.getTime(), "HH:mm:ss", "HH:mm") : null);
            // The record builds its display value itself, using the root's context for resources.
            TextViewBindingAdapter.setText(thirdText, record != null ? record.getDisplayValue(getRoot().getContext()) : null);
        }
    }
}
