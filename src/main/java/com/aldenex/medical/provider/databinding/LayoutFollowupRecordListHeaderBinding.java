/*
 * Abstract base for the follow-up record list header binding; it only forwards the binding
 * component, root view and local field count.
 */
package com.aldenex.medical.provider.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutFollowupRecordListHeaderBinding extends ViewDataBinding {

    public LayoutFollowupRecordListHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super( _bindingComponent, _root, _localFieldCount);
    }
}
