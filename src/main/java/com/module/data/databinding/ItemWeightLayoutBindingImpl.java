/*
 * Binds a weight row: a LinearLayout whose TextView shows the date of an ItemDailyWeight, with a
 * RecyclerView exposed to callers but not bound here. setWeight stores the model and sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings writes the date whenever either bit is present.
 * No observable object is registered, so edits inside the model appear only after setWeight is
 * called again or the binding is invalidated.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.data.R;

import com.module.entities.BR;

public class ItemWeightLayoutBindingImpl extends ItemWeightLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The RecyclerView has an ID but no binding expression, so this map gives it slot 2 in the
        // array built by mapBindings, and the constructor hands that slot to the superclass.
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    public final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView mboundView1;

    public ItemWeightLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemWeightLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests only the mask 0x3.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.weight == variableId) {
            setWeight((com.module.data.model.health_record.ItemDailyWeight) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWeight(com.module.data.model.health_record.ItemDailyWeight Weight) {
        this.mWeight = Weight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.weight);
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
        java.lang.String weightDate = null;
        java.lang.String textViewAndroidTextWeightHealthRecordDate = null;
        boolean boolWeightDateNull = false;
        com.module.data.model.health_record.ItemDailyWeight weight = mWeight;

        if ((dirtyFlags & 0x3L) != 0) {


            if (weight != null) {
                // read weight.date
                weightDate = weight.getDate();
            }


                // read (weight.date) == (null)
                boolWeightDateNull = (weightDate) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(boolWeightDateNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, a null weight, or a weight whose getDate() returns null, yields an
                // empty string, so a reused row does not keep the previous date.
                textViewAndroidTextWeightHealthRecordDate = boolWeightDateNull ? "" : weightDate;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, textViewAndroidTextWeightHealthRecordDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
