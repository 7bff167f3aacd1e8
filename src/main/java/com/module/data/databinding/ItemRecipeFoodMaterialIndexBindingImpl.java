/*
 * Shows a food-material item name in a single TextView that is also the layout root. setResult
 * registers the result in observable slot 0, stores it and sets bit 0x1. onFieldChange routes
 * slot-0 notifications to onResultChanged, so a whole-object change on the result also sets 0x1.
 * executeBindings snapshots and clears the bits under the lock, then reads itemName and writes it
 * to the TextView.
 */
package com.module.data.databinding;

import android.view.View;

import com.module.entities.ItemResult;

import com.module.entities.BR;

public class ItemRecipeFoodMaterialIndexBindingImpl extends ItemRecipeFoodMaterialIndexBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView textView;

    public ItemRecipeFoodMaterialIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The layout has one bound view, so bindings[0] is the root TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemRecipeFoodMaterialIndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot; slot 0 holds the result registered in setResult.
        super(bindingComponent, root, 1
            );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.result == variableId) {
            setResult((com.module.data.model.health_record.ItemRecipeFoodMaterialResult) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setResult(com.module.data.model.health_record.ItemRecipeFoodMaterialResult Result) {
        // Moves the change listener in slot 0 to the new result, so its later notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Result);
        this.foodMaterial = Result;
        synchronized(this) {
            // Bit 0x1 means the result changed; 0x2 is the bit set by invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.result);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onResultChanged((com.module.data.model.health_record.ItemRecipeFoodMaterialResult) object, fieldId);
        }
        return false;
    }
    public final boolean onResultChanged(com.module.data.model.health_record.ItemRecipeFoodMaterialResult Result, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty. Any other property id
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-bind sets fresh bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // foodMaterial
        ItemResult foodMaterial = null;
        // foodMaterial.itemName
        java.lang.String foodMaterialItemName = null;

        // Mask 0x3 means either a result change (0x1) or invalidateAll (0x2) forces a fresh read;
        // a null result leaves the name null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read foodMaterial
            foodMaterial = this.foodMaterial;


                if (foodMaterial != null) {
                    // read foodMaterial.itemName
                    foodMaterialItemName = foodMaterial.getItemName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The item name is passed as read, with no empty-string fallback.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, foodMaterialItemName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
