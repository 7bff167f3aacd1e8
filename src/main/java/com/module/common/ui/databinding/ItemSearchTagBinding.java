/*
 * Abstract base for the search tag binding: it holds the keyword, exposes it through getKeyword,
 * and leaves setKeyword to the Impl subclass so it can request a rebind.
 */
package com.module.common.ui.databinding;

import android.view.View;

public abstract class ItemSearchTagBinding extends androidx.databinding.ViewDataBinding {
    public String mKeyword;

    public ItemSearchTagBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public String getKeyword() {
        return mKeyword;
    }

    public abstract void setKeyword(String keyword);

}
