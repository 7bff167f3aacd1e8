package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.entrance.ItemEntrance;
import com.module.entities.BR;

/**
 * Binds item_entrance_my_valde_to.xml: the entrance's icon and name. Dirty bits: 0x1L entrance; 0x2L rebinds everything.
 */
public class ItemEntranceMyValdeToBindingImpl extends ItemEntranceMyValdeToBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final android.widget.ImageView mboundView1;
    public final android.widget.TextView mboundView2;

    public long mDirtyFlags = -1;

    public ItemEntranceMyValdeToBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemEntranceMyValdeToBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.entrance == variableId) {
            setEntrance((ItemEntrance) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntrance(ItemEntrance entrance) {
        this.mEntrance = entrance;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.entrance);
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
        ItemEntrance entrance = mEntrance;
        int entranceIconId = 0;
        String entranceName = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (entrance != null) {
                entranceIconId = entrance.getIconId();
                entranceName = entrance.getName();
            }
            this.mboundView1.setImageResource(entranceIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, entranceName);
        }
    }
}
