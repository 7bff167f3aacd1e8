/*
 * Declares the binding type for fragment_search_obme_ro.xml. Its one view handle is the binding of
 * the included search header, which the implementation fills and keeps bound.
 */
package com.module.common.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of fragment_search_obme_ro.xml that its callers use.
 */
public abstract class FragmentSearchObmeRoBinding extends ViewDataBinding {
    /**
     * Handle to the included header's own binding. Its views are reached through it, not through
     * this class.
     */
    public final LayoutSearchObmeRoHeaderBinding searchHeader;

    public FragmentSearchObmeRoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutSearchObmeRoHeaderBinding searchHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchHeader = searchHeader;
    }
}
