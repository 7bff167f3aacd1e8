/*
 * Shows a body part's name in a single text view. setBodyPart or invalidateAll sets a dirty bit,
 * and executeBindings then reads the name and writes it, showing null as an empty string. Nothing
 * is observed, so a name change on the same object shows only after another set or invalidate.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.guide.ItemBodyPart;
import com.module.entities.guide.BodyParts;

import com.module.entities.BR;

public class ItemBodyPartBindingImpl extends ItemBodyPartBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    public final TextView mboundView0;

    public ItemBodyPartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 1 sizes the bindings array for the root text view alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Bit 0x1 marks the variable dirty, and the text updates on the next executeBindings pass.
     */
    public void setBodyPart(ItemBodyPart BodyPart) {
        this.bodyPart = BodyPart;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bodyPart);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BodyParts.BodyPart BodyPart = bodyPart;
        // Mask 0x3 covers both the variable bit 0x1 and the full-pass bit 0x2 from invalidateAll.
        long bodyPartFlags = dirtyFlags & 0x3L;
        boolean BodyPartNameNull = false;
        String BodyPartBodyPartNameText = null;
        String BodyPartBodyPartName;

        if (bodyPartFlags != 0) {
            if (BodyPart != null) {
                BodyPartBodyPartName = BodyPart.getBodyPartName();
            } else {
                BodyPartBodyPartName = null;
            }
            // Example: a null body part or a null name gives empty text and sets derived bit 0x8,
            // while a name of "Arm" sets 0x4 and is shown as is.
            BodyPartNameNull = BodyPartBodyPartName == null;
            if (bodyPartFlags != 0) {
                dirtyFlags |= BodyPartNameNull ? 0x8L : 0x4L;
            }
        } else {
            BodyPartBodyPartName = null;
        }
        long textFlags = dirtyFlags & 0x3L;
        if (textFlags != 0) {
            BodyPartBodyPartNameText = BodyPartNameNull ? "" : BodyPartBodyPartName;
        }
        if (textFlags != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, BodyPartBodyPartNameText);
        }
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

    /**
     * Setting 0x2 replaces any pending bits and, because 0x2 is in mask 0x3, forces the text to be
     * written again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.bodyPart == variableId) {
            setBodyPart((ItemBodyPart) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There are zero observed local fields, and the root itself is the text view at index 0.
     */
    public ItemBodyPartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always returns false, since no field is registered for observation.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
