/*
 * Writes a day's date from an ItemDailyBloodPressure into dateText; callers fill the records list
 * themselves. setPressure flags 0x1L and requests a rebind, and executeBindings reads and clears
 * the mask under the lock before it reads the variable.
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
import com.module.data.model.health_record.ItemDailyBloodPressure;
import com.module.entities.BR;

/**
 * Binds item_daily_blood_pressure_layout.xml. Dirty bits: 0x1L pressure; 0x2L rebinds everything.
 */
public class ItemDailyBloodPressureLayoutBindingImpl extends ItemDailyBloodPressureLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both views are mapped by id into slots 1 and 2, the order the superclass constructor takes
     * them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.date_text, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1;

    public ItemDailyBloodPressureLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root, the date text and the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemDailyBloodPressureLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed slots, so a change inside the pressure object does not refresh the date; only
        // another setPressure call does.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (RecyclerView) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.pressure == variableId) {
            // A value that is not an ItemDailyBloodPressure throws ClassCastException; an unknown
            // id returns false.
            setPressure((ItemDailyBloodPressure) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPressure(ItemDailyBloodPressure pressure) {
        this.mPressure = pressure;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pressure);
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
        ItemDailyBloodPressure pressure = mPressure;
        // 0x3L covers the pressure bit and the full-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null pressure writes nothing, so dateText keeps whatever it showed before.
            if (pressure != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, pressure.getDate());
            }
        }
    }
}
