/*
 * Fills a sub-service package row from the ItemSubServicePackage set as subServicePackage: the
 * value of getSn, the remaining count and the root's selected state. That model is registered as
 * observed field 0, so when it notifies selected or _all, onFieldChange marks it dirty and the row
 * is rebound. executeBindings snapshots and clears the dirty bits, then rewrites all three views
 * when the subServicePackage bit or the full-rebind bit is set.
 */
package com.module.data.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.data.R;
import com.module.data.model.special_service.ItemSubServicePackage;
import com.module.entities.BR;

/**
 * Binds item_sub_service_package.xml: the sub-package's code, its remaining count and its selection.
 * Dirty bits: 0x1L subPackage, 0x2L subServicePackage (and its changes); 0x4L rebinds everything.
 */
public class ItemSubServicePackageBindingImpl extends ItemSubServicePackageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to the full-rebind bit.
     */
    public long mDirtyFlags = -1;

    public ItemSubServicePackageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views carry binding tags: index 0 is the root LinearLayout, and 1 and 2 are the
        // two TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ItemSubServicePackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, used for subServicePackage.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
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
        if (BR.subPackage == variableId) {
            setSubPackage((ItemSubServicePackage) variable);
        }
        else if (BR.subServicePackage == variableId) {
            setSubServicePackage((ItemSubServicePackage) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubPackage(ItemSubServicePackage subPackage) {
        this.mSubPackage = subPackage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.subPackage);
        super.requestRebind();
    }

    @Override
    public void setSubServicePackage(ItemSubServicePackage subServicePackage) {
        // Registered so that a change of its selection redraws the row.
        updateRegistration(0, subServicePackage);
        this.mSubServicePackage = subServicePackage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.subServicePackage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any other property id, or any other slot, returns false and causes no rebind; both
        // accepted ids set the same bit as a new model because every view depends on it.
        if (localFieldId == 0 && (fieldId == BR._all || fieldId == BR.selected)) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        ItemSubServicePackage subPackage = mSubPackage;
        ItemSubServicePackage subServicePackage = mSubServicePackage;
        String sn = null;
        CharSequence remainNum = null;
        boolean selected = false;
        // 0x6 covers the subServicePackage bit and the full-rebind bit. A null model clears both
        // texts and unselects the root; a model whose isSelected is true marks the root
        // LinearLayout selected.
        if ((dirtyFlags & 0x6L) != 0) {
            if (subServicePackage != null) {
                sn = subServicePackage.getSn();
                // getRemainNum needs a Context and returns a CharSequence, so the root view's
                // context is passed at bind time.
                remainNum = subServicePackage.getRemainNum(getRoot().getContext());
                selected = subServicePackage.isSelected();
            }
            TextViewBindingAdapter.setText(this.mboundView1, sn);
            TextViewBindingAdapter.setText(this.mboundView2, remainNum);
            this.mboundView0.setSelected(selected);
        }
    }
}
