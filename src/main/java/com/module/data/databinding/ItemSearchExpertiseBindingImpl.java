/*
 * Shows an expertise's Chinese name in a search row. setExpertise, reached directly or through
 * setVariable under either of two BR ids, stores the value, sets bit 0x1L and requests a rebind.
 * executeBindings then writes getNameCN into nameText. mDirtyFlags is shared by the setter,
 * invalidateAll, hasPendingBindings and executeBindings, and each of them touches it only under
 * the object's lock.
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
import com.module.data.model.provider.ItemExpertise;
import com.module.entities.BR;

/**
 * Binds item_search_expertise.xml: the expertise's name. Dirty bits: 0x1L expertise; 0x4L rebinds everything.
 */
public class ItemSearchExpertiseBindingImpl extends ItemSearchExpertiseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is mapped by id: mapBindings finds slot 0, the root, and slot 1, nameText, by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView nameText;

    /**
     * Holds every bit until the constructor's invalidateAll call replaces it with 0x4L.
     */
    public long mDirtyFlags = -1;

    public ItemSearchExpertiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ItemSearchExpertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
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
        // the row hands itself over as expertiseID (ItemExpertise.getDataId)
        if (BR.expertise == variableId || BR.expertiseID == variableId) {
            setExpertise((ItemExpertise) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setExpertise(ItemExpertise expertise) {
        this.mExpertise = expertise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about BR.expertise even when the value came in under expertiseID.
        notifyPropertyChanged(BR.expertise);
        super.requestRebind();
    }

    /**
     * The observed-field count passed to the base class is 0, so no field is watched and there is
     * never a change to handle here.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter that runs during the pass queues a
            // further rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemExpertise expertise = mExpertise;
        // 0x5L takes the expertise bit and the full-rebind bit 0x4L. After construction the flags
        // are 0x4L, and 0x4L & 0x5L is 4, so the name is written, or null if no expertise has been
        // set yet.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, expertise != null ? expertise.getNameCN() : null);
        }
    }
}
