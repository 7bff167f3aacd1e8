package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.appcompat.widget.AppCompatImageView;

import com.module.data.model.followup.ItemFollowupVisit;
import com.module.entities.BR;

/**
 * Binds item_followup_visit.xml: holds the row's visit (BR.visit). Dirty bits: 0x1L visit;
 * 0x2L rebinds everything.
 */
public class ItemFollowupVisitBindingImpl extends ItemFollowupVisitBinding {

    public long mDirtyFlags = -1;

    public ItemFollowupVisitBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    public ItemFollowupVisitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatImageView) root.findViewById(com.module.data.R.id.iconView),
                (TextView) root.findViewById(com.module.data.R.id.primaryText),
                (TextView) root.findViewById(com.module.data.R.id.secondaryText));
        root.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.visit == variableId) {
            mVisit = (ItemFollowupVisit) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.visit);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
