/*
 * Declares the index and message text views and the hint variable for a logout hint row. The
 * implementation fills the two views from the hint.
 */
package com.module.data.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.module.data.model.ItemLogoutHint;

public abstract class ItemLogoutHintBinding extends ViewDataBinding {

    // views
    public final TextView indexView;
    public final TextView msgView;
    // variables
    public ItemLogoutHint mHint;

    public ItemLogoutHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView indexView
        , TextView msgView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indexView = indexView;
        this.msgView = msgView;
    }

    /**
     * Returns mHint as last assigned by setHint in the implementation, or null before any hint is
     * set.
     */
    public ItemLogoutHint getHint() {
        return mHint;
    }
}
