// Stand-in for the NetEase IM UI kit class com.netease.nim.uikit.databinding.NimMessageActivityReplyLayoutBindingImpl: binds the
// reply bar's root; the bar has no variables, so nothing is rebound.
package com.netease.nim.uikit.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class NimMessageActivityReplyLayoutBindingImpl extends NimMessageActivityReplyLayoutBinding {

    private long mDirtyFlags = -1;

    public NimMessageActivityReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private NimMessageActivityReplyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
