/*
 * Binds one expertise row of a provider. The constructor maps the root FrameLayout, an icon and a
 * name text, then forces a full rebind. setVariable accepts the expertise under either the
 * expertise or the item id, and setExpertise stores it in both fields and flags bit 0x1. On any
 * pending bit, executeBindings writes the expertise's display comment into the name text.
 */
package com.module.data.databinding;

import com.module.data.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.module.data.model.provider.ItemProviderExpertise;

import com.module.entities.BR;

/**
 * Binds one expertise of the provider: its name (a picked expertise's name or the provider's own
 * text). Dirty bits: 0x1 the expertise, 0x2 invalidateAll.
 */
public class ItemProviderExpertiseBindingImpl extends ItemProviderExpertiseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iconImage, 1);
        // Slot 0 is the root; the icon at slot 1 and the name at slot 2 go to the base
        // constructor.
        sViewsWithIds.put(R.id.nameText, 2);
    }

    public final FrameLayout rootLayout;

    /**
     * All bits stay set until the constructor's invalidateAll leaves only 0x2L.
     */
    public long mDirtyFlags = -1L;

    public ItemProviderExpertiseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemProviderExpertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The list hands the row its item under BR.expertise (ItemProviderExpertise.getDataId).
        if (BR.expertise == variableId || BR.item == variableId) {
            setExpertise((ItemProviderExpertise) variable);
            return true;
        }
        return false;
    }

    public void setExpertise(ItemProviderExpertise expertise) {
        this.expertise = expertise;
        // Storing the expertise in both expertise and mItem keeps the two fields equal after this
        // setter.
        this.mItem = expertise;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.expertise);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed up is 0), so no field change
        // triggers a rebind here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3L covers both defined bits, so any set or invalidateAll rewrites the name; the icon
        // image is not touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null expertise clears the name text.
            TextViewBindingAdapter.setText(this.nameText, expertise == null ? null : expertise.getDisplayComment());
        }
    }
}
