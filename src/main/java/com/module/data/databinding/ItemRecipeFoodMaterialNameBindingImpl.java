/*
 * Renders a food-material name row. nameView shows the result's itemName, and the extra view
 * mboundView1 gets its visibility from whether the result is the last one. The result is watched
 * in observable slot 0, but onResultChanged reacts only to whole-object notifications (BR._all).
 * setResult and invalidateAll set bits 0x1 and 0x2 and request a rebind. executeBindings snapshots
 * and clears the bits under the lock and, if either is set, rewrites both views together.
 */
package com.module.data.databinding;

import android.view.View;

import colorbinding.ViewBindingAdapters;

import com.module.entities.BR;

public class ItemRecipeFoodMaterialNameBindingImpl extends ItemRecipeFoodMaterialNameBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.view.View mboundView1;

    public ItemRecipeFoodMaterialNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three bound views: bindings[0] is the root RelativeLayout, bindings[1] is nameView
        // handed to the base constructor, and bindings[2] is mboundView1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemRecipeFoodMaterialNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, used for result.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.view.View) bindings[2];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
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
        // Moves the slot-0 listener to the new result; only its BR._all notifications then mark
        // the row dirty.
        updateRegistration(0, Result);
        this.result = Result;
        synchronized(this) {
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
    private boolean onResultChanged(com.module.data.model.health_record.ItemRecipeFoodMaterialResult Result, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // result
        com.module.data.model.health_record.ItemRecipeFoodMaterialResult result = null;
        // !result.isLast()
        boolean resultIsLast = false;
        // result.itemName
        java.lang.String resultItemName = null;
        // result.itemName != null
        boolean resultItemNameNonNull = false;

        // Mask 0x3 joins a result change (0x1) and invalidateAll (0x2); either one refreshes the
        // name and the extra view together.
        if ((dirtyFlags & 0x3L) != 0) {
            // read result
            result = this.result;


            // read !result.isLast()
            resultIsLast = !(((result != null) ? (result.isLast()) : (false)));


                if (result != null) {
                    // read result.itemName
                    resultItemName = result.getItemName();
                }


                // read result.itemName != null
                resultItemNameNonNull = (resultItemName) != (null);
            // 0x4 and 0x8 mark the null branch in the local copy only and are not read afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(resultItemNameNonNull) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView1, resultIsLast);
            // A null item name is shown as an empty string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, ((resultItemNameNonNull) ? (resultItemName) : ("")));
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
